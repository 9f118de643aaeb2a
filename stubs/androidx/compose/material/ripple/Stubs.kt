// Stand-in for Compose Material: the members ActionRunnable calls, each logging its call.
package androidx.compose.material.ripple

import android.util.Log

class RippleHostView {
    companion object {
        fun a(view: RippleHostView?) {
            Log.d("RippleHostView", "a")
        }
    }
}
