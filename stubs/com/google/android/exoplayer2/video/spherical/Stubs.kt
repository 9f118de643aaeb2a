// Stand-in for ExoPlayer (com.google.android.exoplayer2.video.spherical): the members ActionRunnable calls, each logging its call.
package com.google.android.exoplayer2.video.spherical

import android.util.Log

class SphericalGLSurfaceView {
    companion object {
        fun b(view: SphericalGLSurfaceView?) {
            Log.d("SphericalGLSurfaceView", "b")
        }
    }
}
