// Stand-in for Facebook's login library (com.facebook.login): only the members that ActionRunnable calls, each logging its call.
package com.facebook.login

import android.util.Log

class DeviceAuthDialog {
    companion object {
        fun c3(dialog: DeviceAuthDialog?) {
            Log.d("DeviceAuthDialog", "c3")
        }
    }
}
