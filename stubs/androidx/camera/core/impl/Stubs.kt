// Stand-in for the CameraX core library: the members ActionRunnable calls, each logging its call.
package androidx.camera.core.impl

import android.util.Log
import com.google.common.util.concurrent.ListenableFuture

class CameraStateRegistry {
    interface OnOpenAvailableListener {
        fun onOpenAvailable()
    }
}

class DeferrableSurface

class DeferrableSurfaces {
    companion object {
        fun a(future: ListenableFuture<*>?) {
            Log.d("DeferrableSurfaces", "a")
        }
    }
}
