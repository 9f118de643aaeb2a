// Stand-in for ConstraintLayout (androidx.constraintlayout.helper.widget): only the members that ActionRunnable calls, each logging its call.
package androidx.constraintlayout.helper.widget

import android.util.Log

class Carousel {
    companion object {
        fun a(carousel: Carousel?) {
            Log.d("Carousel", "a")
        }
    }
}
