// Stand-in for Facebook's SDK: the members ActionRunnable calls, each logging its call.
package com.facebook.internal

import android.util.Log
import java.io.File

class FacebookWebFallbackDialog {
    companion object {
        fun d(dialog: FacebookWebFallbackDialog?) {
            Log.d("FacebookWebFallbackDialog", "d")
        }
    }
}

class FetchedAppGateKeepersManager {
    interface Callback

    companion object {
        fun a(callback: Callback?) {
            Log.d("FetchedAppGateKeepersManager", "a")
        }
    }
}

class FetchedAppSettingsManager {
    interface FetchedAppSettingsCallback

    companion object {
        fun b(callback: FetchedAppSettingsCallback?) {
            Log.d("FetchedAppSettingsManager", "b")
        }
    }
}

class FileLruCache {
    companion object {
        fun a(cache: FileLruCache?) {
            Log.d("FileLruCache", "a")
        }

        fun b(files: Array<File?>?) {
            Log.d("FileLruCache", "b")
        }
    }
}
