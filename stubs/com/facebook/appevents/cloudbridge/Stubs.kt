// Stand-in for Facebook's SDK: the members ActionRunnable calls, each logging its call.
package com.facebook.appevents.cloudbridge

import android.util.Log
import com.facebook.GraphRequest

class AppEventsConversionsAPITransformerWebRequests {
    companion object {
        fun a(request: GraphRequest?) {
            Log.d("AppEventsConversionsAPITransformerWebRequests", "a")
        }
    }
}
