// Stand-in for ExoPlayer (com.google.android.exoplayer2.analytics): the members ActionRunnable calls, each logging its call.
package com.google.android.exoplayer2.analytics

import android.util.Log

class DefaultAnalyticsCollector {
    companion object {
        fun f(collector: DefaultAnalyticsCollector?) {
            Log.d("DefaultAnalyticsCollector", "f")
        }
    }
}
