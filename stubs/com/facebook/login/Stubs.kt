// Stand-in for Facebook's login library: the members ActionRunnable calls, each logging its call.
package com.facebook.login

import android.util.Log

class DeviceAuthDialog {
    companion object {
        fun c3(dialog: DeviceAuthDialog?) {
            Log.d("DeviceAuthDialog", "c3")
        }
    }
}
