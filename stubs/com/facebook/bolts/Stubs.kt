// Stand-in for Facebook's Bolts tasks: the members ActionRunnable calls, each logging its call.
package com.facebook.bolts

import android.util.Log

class CancellationTokenSource {
    companion object {
        fun a(source: CancellationTokenSource?) {
            Log.d("CancellationTokenSource", "a")
        }
    }
}

class Task {
    companion object {
        fun e(source: TaskCompletionSource<*>?) {
            Log.d("Task", "e")
        }
    }
}

class TaskCompletionSource<T>
