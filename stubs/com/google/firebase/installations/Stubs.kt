// Stand-in for Firebase Installations: the members ActionRunnable calls, each logging its call.
package com.google.firebase.installations

import android.util.Log

class FirebaseInstallations {
    companion object {
        fun b(installations: FirebaseInstallations?) {
            Log.d("FirebaseInstallations", "b")
        }
    }
}
