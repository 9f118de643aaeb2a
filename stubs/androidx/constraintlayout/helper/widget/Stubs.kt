// Stand-in for ConstraintLayout: the members ActionRunnable calls, each logging its call.
package androidx.constraintlayout.helper.widget

import android.util.Log

class Carousel {
    companion object {
        fun a(carousel: Carousel?) {
            Log.d("Carousel", "a")
        }
    }
}
