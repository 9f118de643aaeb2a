// Stand-in for AndroidX Core: the members ActionRunnable calls.
// NotificationManagerCompat hands on to Android's NotificationManager.
package androidx.core.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.util.Log

class ActivityCompat {
    companion object {
        fun a(activity: Activity?) {
            Log.d("ActivityCompat", "a")
        }
    }
}

class NotificationManagerCompat private constructor(private val context: Context) {
    fun areNotificationsEnabled(): Boolean =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()

    companion object {
        fun from(context: Context) = NotificationManagerCompat(context)
    }
}
