// Stand-in for Google's datatransport runtime: the members ActionRunnable calls, each logging its call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.util.Log

class WorkInitializer {
    companion object {
        fun b(initializer: WorkInitializer?) {
            Log.d("WorkInitializer", "b")
        }
    }
}
