package analytics

import android.util.Log

/** The app's analytics; its services can't be had here, so each call writes one line to the device log. */
class Analytics private constructor() {
    val tracker: Tracker? = Tracker()

    fun trackPushOpen(title: String?, content: String?, source: String, targetTypeCode: String?, cbd: Map<String, String>?) =
        log("trackPushOpen", title, content, source, targetTypeCode, cbd)

    fun logOpenEvent(name: String, notificationsEnabled: Boolean) = log("logOpenEvent", name, notificationsEnabled)

    companion object {
        private val instance = Analytics()

        fun instance() = instance
    }
}

class Tracker {
    fun sendUtmQuery(query: String) = log("sendUtmQuery", query)
}

private fun log(call: String, vararg arguments: Any?) {
    Log.d("Analytics", (listOf(call) + arguments).joinToString(" "))
}
