// Stand-in for Facebook's SDK: the members ActionRunnable calls, each logging its call.
package com.facebook.appevents.codeless

import android.util.Log

class CodelessMatcher {
    companion object {
        fun a(matcher: CodelessMatcher?) {
            Log.d("CodelessMatcher", "a")
        }
    }
}
