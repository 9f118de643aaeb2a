/*
 * Launches the welcome page with different intents and checks, for each launch, the Analytics log
 * lines in order and the activities it started. Sign-in state is set through the login
 * preferences, and each link or push extra leads to a different target; every launch starts
 * MainActivity first.
 */
package com.nineyi

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import com.nineyi.data.model.NotifyMessage
import login.LoginMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WelcomePageActivityTest {
    private val link = "https://shop.example/p?utm_source=news"
    /**
     * Robolectric gives each test fresh preferences, so a test's first launch logs first_open and
     * later ones log app_open.
     */
    private val first = "logOpenEvent first_open true"
    /**
     * JUnit makes a new instance per test, so edits to push in one test do not reach another.
     */
    private val push = NotifyMessage().apply {
        Title = "Sale"; Content = "Off"; TargetType = "FullUrl"; TargetTypeCode = "3"
        CustomField1 = "https://shop.example/s?utm_id=7"; Cbd = hashMapOf("utm_medium" to "a b")
    }

    private fun open(intent: Intent, analytics: List<String>): List<Intent> {
        val activity = Robolectric.buildActivity(WelcomePageActivity::class.java, intent).setup().get()
        // Runs the routing that onCreate posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(analytics, ShadowLog.getLogsForTag("Analytics").map { it.msg })
        ShadowLog.clear()
        // The most recent start comes out first, so the list is reversed into start order.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()
        assertEquals(MainActivity::class.java.name, started[0].component!!.className)
        assertTrue(started[0].getBooleanExtra("com.nineyi.welcomepageactivity.from.welcomepage", false))
        return started
    }

    /**
     * For example, extra("dynamiclink", link) sets the extra that WelcomeParams reads as
     * dynamicLink.
     */
    private fun extra(name: String, value: String?) = Intent().putExtra("com.nineyi.welcomepageactivity.$name", value)

    @Test
    fun signInRequiredOpensSignInWithTheLinkToFollow() {
        val login = getApplication().getSharedPreferences("login", 0)
        // Required with no token makes LoginChecker.shouldLogin true; commit writes before the
        // launch.
        login.edit().putBoolean("required", true).commit()
        // Home, then sign-in, which gets the link as redirectUrl while LinkRouter keeps it as the
        // pending link; no UTM query is sent.
        val (_, signIn) = open(extra("dynamiclink", link), listOf(first))
        assertEquals(LoginMainActivity::class.java.name, signIn.component!!.className)
        assertEquals(link, signIn.getStringExtra("redirectUrl"))
        assertEquals(link, getApplication().getSharedPreferences("link_router", 0).getString("pending_link", null))

        // With a token, sign-in is skipped, so only home starts and the link's query is tracked.
        login.edit().putString("token", "member").commit()
        assertEquals(1, open(extra("dynamiclink", link), listOf("sendUtmQuery utm_source=news", "logOpenEvent app_open true")).size)
    }

    @Test
    fun pushWithParentOpensItsActivityAndTracksItsUtmAndUrl() {
        val intent = Intent().putExtra("com.nineyi.redirect.activity", LoginMainActivity::class.java)
            .putExtra("com.nineyi.redirect.hasparent", true).putExtra("com.nineyi.gcm.notify.message", push)
        // Order: Cbd's UTM keys as a query with the space encoded, the push open with source push,
        // CustomField1's query, then the open event; hasparent adds the redirect activity after
        // home.
        val (_, target) = open(intent, listOf(
            "sendUtmQuery utm_medium=a%20b", "trackPushOpen Sale Off push 3 {utm_medium=a b}",
            "sendUtmQuery utm_id=7", first
        ))
        assertEquals(LoginMainActivity::class.java.name, target.component!!.className)
        assertEquals("Sale", target.getParcelableExtra<NotifyMessage>("com.nineyi.gcm.notify.message")!!.Title)
    }

    @Test
    fun pushWithoutParentOrUtmKeysHandsItsExtrasHome() {
        // No target type and no UTM key in Cbd, so only the push open is tracked; without
        // hasparent only home starts.
        push.apply { TargetType = null; Cbd = hashMapOf("shop" to "1") }
        val intent = Intent().putExtra("com.nineyi.redirect.activity", MainActivity::class.java)
            .putExtra("com.nineyi.gcm.notify.message", push)
        val (home) = open(intent, listOf("trackPushOpen Sale Off push 3 {shop=1}", first))
        assertTrue(home.hasExtra("com.nineyi.gcm.notify.message"))
    }

    @Test
    fun linksBecomeTheHomeScreensData() {
        // The dynamic link wins over the intent's own data.
        val dynamic = open(extra("dynamiclink", link).setData(Uri.parse("https://other.example")), listOf("sendUtmQuery utm_source=news", first))
        assertEquals(listOf(Uri.parse(link)), dynamic.map { it.data })
        // Home gets exactly these two flags.
        assertEquals(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP, dynamic[0].flags)
        assertTrue(dynamic[0].getBooleanExtra("com.nineyi.welcomepageactivity.from.fdl", false))

        val appLink = open(Intent(Intent.ACTION_VIEW, Uri.parse(link)), listOf("sendUtmQuery utm_source=news", "logOpenEvent app_open true"))
        assertEquals(listOf(Uri.parse(link)), appLink.map { it.data })

        val apps = open(extra("appslink", link), listOf("sendUtmQuery utm_source=news", "logOpenEvent app_open true"))
        assertEquals(Uri.parse(link), apps[0].data)
        assertTrue(apps[0].getBooleanExtra("com.nineyi.welcomepageactivity.from.appslink", false))

        assertEquals(Uri.parse(link), open(extra("url", link), listOf("sendUtmQuery utm_source=news", "logOpenEvent app_open true"))[0].data)
        // A plain launch gives home no data and sends no UTM query.
        assertEquals(null, open(Intent(Intent.ACTION_MAIN), listOf("logOpenEvent app_open true"))[0].data)
    }

    @Test
    fun notifyMessageSurvivesAParcel() {
        val parcel = Parcel.obtain()
        push.writeToParcel(parcel, 0)
        // Rewinds so reading starts at the first written field.
        parcel.setDataPosition(0)
        val copy = NotifyMessage.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("Sale", "Off", "FullUrl", "3", push.CustomField1, push.Cbd),
            listOf(copy.Title, copy.Content, copy.TargetType, copy.TargetTypeCode, copy.CustomField1, copy.Cbd))
    }
}
