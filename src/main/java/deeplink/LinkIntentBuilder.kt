package deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.nineyi.MainActivity
import java.lang.ref.WeakReference

/** Builds the one intent that opens the home screen with a link; null once the activity is gone. */
class LinkIntentBuilder(private val activityReference: WeakReference<Activity>) {
    val activity: Activity?
        get() = activityReference.get()

    private val intent = activity?.let { Intent(it, MainActivity::class.java) }

    fun buildIntent(): Intent? = if (activity == null) null else intent

    fun putExtras(extras: Bundle?) {
        if (extras != null) intent?.putExtras(extras)
    }

    fun setLinkUri(uri: Uri) {
        intent?.data = uri
    }
}
