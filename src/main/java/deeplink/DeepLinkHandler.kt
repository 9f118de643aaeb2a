package deeplink

import android.app.Activity
import android.net.Uri
import analytics.Analytics

/** The links that the app was opened with. */
class DeepLinkHandler(
    val activity: Activity,
    val dynamicLink: String?,
    val facebookLink: String?,
    val appsLink: String?
) {
    enum class LinkType { ShouldLogin, Redirect, DynamicLink, FacebookAppLink, AppsLink, Other }

    /** Sends the url's query, when it has one, as a UTM query. */
    fun trackLink(url: String?) {
        val query = Uri.parse(url ?: return).encodedQuery ?: return
        Analytics.instance().tracker?.sendUtmQuery(query)
    }
}
