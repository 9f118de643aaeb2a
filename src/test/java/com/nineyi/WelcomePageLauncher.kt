package com.nineyi

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The start: opens the app's launcher screen under Robolectric, which stands in for Android.
 * `mvn -q test -Dtest=WelcomePageLauncher [-Dlink=URI]`; prints the device log and each intent
 * that the welcome page started.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomePageLauncher {
    @Test
    fun launch() {
        ShadowLog.stream = System.out
        val link = System.getProperty("link")
        val intent = if (link.isNullOrEmpty()) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(WelcomePageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed().forEach {
            println("started ${it.component?.className} data=${it.data} flags=${it.flags} extras=${it.extras}")
        }
    }
}
