// Stand-in for Firebase Performance: the members ActionRunnable calls, each logging its call.
package com.google.firebase.perf.metrics

import android.util.Log

class AppStartTrace {
    companion object {
        fun a(trace: AppStartTrace?) {
            Log.d("AppStartTrace", "a")
        }
    }
}
