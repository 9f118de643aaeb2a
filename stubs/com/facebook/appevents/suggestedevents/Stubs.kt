// Stand-in for Facebook's SDK: the members ActionRunnable calls, each logging its call.
package com.facebook.appevents.suggestedevents

import android.util.Log

class ViewObserver {
    companion object {
        fun a(observer: ViewObserver?) {
            Log.d("ViewObserver", "a")
        }
    }
}
