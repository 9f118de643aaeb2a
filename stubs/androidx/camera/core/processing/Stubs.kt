// Stand-in for the CameraX core library: the members ActionRunnable calls, each logging its call.
package androidx.camera.core.processing

import android.util.Log
import androidx.camera.core.impl.DeferrableSurface

class DefaultSurfaceProcessor {
    companion object {
        fun f(processor: DefaultSurfaceProcessor?) {
            Log.d("DefaultSurfaceProcessor", "f")
        }
    }
}

class SettableSurface {
    companion object {
        fun d(surface: DeferrableSurface?) {
            Log.d("SettableSurface", "d")
        }
    }
}

class SurfaceProcessorNode {
    companion object {
        fun b(node: SurfaceProcessorNode?) {
            Log.d("SurfaceProcessorNode", "b")
        }
    }
}
