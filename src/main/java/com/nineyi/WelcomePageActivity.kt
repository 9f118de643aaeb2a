/*
 * Gathers the launch intent's link inputs into WelcomeParams on first access, and from onCreate
 * posts an ActionRunnable for this activity, which the tests show starting the next screens and
 * finishing the activity.
 */
package com.nineyi

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ActionRunnable

/** The launcher screen: routes how the app was opened (see ActionRunnable), then finishes. */
class WelcomePageActivity : Activity() {

    class WelcomeParams(val appLinkUri: Uri?, val dynamicLink: String?, val appsLink: String?)

    val welcomeParams by lazy {
        WelcomeParams(
            intent.data,
            intent.getStringExtra("com.nineyi.welcomepageactivity.dynamiclink"),
            intent.getStringExtra("com.nineyi.welcomepageactivity.appslink")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted rather than run, so it starts only after onCreate has returned.
        Handler(Looper.getMainLooper()).post(ActionRunnable(this))
    }
}
