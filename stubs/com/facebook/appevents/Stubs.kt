// Stand-in for Facebook's SDK: the members ActionRunnable calls, each logging its call.
package com.facebook.appevents

import android.os.Bundle
import android.util.Log

class AppEventQueue {
    companion object {
        fun e(reason: FlushReason?) {
            Log.d("AppEventQueue", "e")
        }
    }
}

enum class FlushReason {
    EXPLICIT
}

class UserDataStore {
    companion object {
        fun b(parameters: Bundle?) {
            Log.d("UserDataStore", "b")
        }
    }
}
