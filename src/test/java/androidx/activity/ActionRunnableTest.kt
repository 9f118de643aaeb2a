/*
 * Checks what ActionRunnable does with each kind of argument: it brings the bottom sheet to full
 * height, prepares a ComponentActivity's options menu again, calls the library member matching the
 * argument's type, and calls a camera listener's onOpenAvailable. The library members here are
 * stubs that log their own name under their class's tag, so the log shows which one was reached.
 */
package androidx.activity

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.compose.material.ripple.RippleHostView
import androidx.constraintlayout.helper.widget.Carousel
import com.facebook.GraphRequest
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.util.concurrent.Futures
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.metrics.AppStartTrace
import com.nineyi.base.views.custom.NyBottomSheetDialogFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Robolectric's main looper is paused by default, so posted work waits until a test idles it; that
 * lets each test look at the state before and after.
 */
@RunWith(RobolectricTestRunner::class)
class ActionRunnableTest {

    @Test
    fun bottomSheetOpensExpandedOnceShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sheet = NyBottomSheetDialogFragment()
        sheet.show(activity.fragmentManager, "sheet")
        // show() only queues a transaction; running it now creates and shows the dialog before the
        // checks.
        activity.fragmentManager.executePendingTransactions()
        // Read once and checked again after idling, so the test relies on setLayout changing this
        // same attributes object.
        val attributes = sheet.bottomSheetDialog!!.window!!.attributes
        assertTrue(sheet.bottomSheetDialog!!.isShowing)
        assertEquals(Gravity.BOTTOM, attributes.gravity)
        // Until the looper runs, only the dialog's init layout applies: bottom gravity and content
        // height.
        assertEquals(WRAP_CONTENT, attributes.height)

        // Runs the ActionRunnable posted in onStart, after which the height is MATCH_PARENT, as
        // expand() sets it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MATCH_PARENT, attributes.height)
    }

    /**
     * Counts onPrepareOptionsMenu calls so the test sees whether the menu was prepared again.
     */
    class MenuActivity : ComponentActivity() {
        var prepared = 0

        override fun onPrepareOptionsMenu(menu: Menu): Boolean {
            prepared++
            return true
        }
    }

    @Test
    fun menuRefreshPreparesTheMenuAgain() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().visible().get()
        // Baseline, since setup and visible may already have prepared the menu.
        val before = activity.prepared
        // Run directly rather than posted; idling afterwards lets any posted menu work finish
        // before the count is compared.
        ActionRunnable(activity).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.prepared > before)
    }

    @Test
    fun libraryCallbacksReachTheirMembers() {
        // Each pair is an argument and the log it should cause, written as "Tag member":
        // FlushReason.EXPLICIT should log "e" under AppEventQueue. The argument's type picks the
        // member, which may sit on another class, as a File array reaches FileLruCache.b.
        val cases = listOf(
            ActionRunnable(ComponentDialog()) to "ComponentDialog a",
            ActionRunnable(Futures.immediateFuture(1)) to "DeferrableSurfaces a",
            ActionRunnable(DefaultSurfaceProcessor()) to "DefaultSurfaceProcessor f",
            ActionRunnable(DeferrableSurface()) to "SettableSurface d",
            ActionRunnable(SurfaceProcessorNode()) to "SurfaceProcessorNode b",
            ActionRunnable(RippleHostView()) to "RippleHostView a",
            ActionRunnable(Carousel()) to "Carousel a",
            ActionRunnable(Activity()) to "ActivityCompat a",
            ActionRunnable(FlushReason.EXPLICIT) to "AppEventQueue e",
            ActionRunnable(Bundle()) to "UserDataStore b",
            ActionRunnable(GraphRequest()) to "AppEventsConversionsAPITransformerWebRequests a",
            ActionRunnable(CodelessMatcher()) to "CodelessMatcher a",
            ActionRunnable(ViewObserver()) to "ViewObserver a",
            ActionRunnable(CancellationTokenSource()) to "CancellationTokenSource a",
            ActionRunnable(TaskCompletionSource<Any>()) to "Task e",
            ActionRunnable(FacebookWebFallbackDialog()) to "FacebookWebFallbackDialog d",
            ActionRunnable(object : FetchedAppGateKeepersManager.Callback {}) to "FetchedAppGateKeepersManager a",
            ActionRunnable(object : FetchedAppSettingsManager.FetchedAppSettingsCallback {}) to "FetchedAppSettingsManager b",
            ActionRunnable(FileLruCache()) to "FileLruCache a",
            ActionRunnable(arrayOf<File?>()) to "FileLruCache b",
            ActionRunnable(DeviceAuthDialog()) to "DeviceAuthDialog c3",
            ActionRunnable(WorkInitializer()) to "WorkInitializer b",
            ActionRunnable(DefaultAnalyticsCollector()) to "DefaultAnalyticsCollector f",
            ActionRunnable(SphericalGLSurfaceView()) to "SphericalGLSurfaceView b",
            ActionRunnable(FirebaseInstallations()) to "FirebaseInstallations b",
            ActionRunnable(AppStartTrace()) to "AppStartTrace a"
        )
        for ((runnable, call) in cases) {
            val (tag, member) = call.split(" ")
            // Cleared each time so only this case's log is compared.
            ShadowLog.clear()
            runnable.run()
            // Exactly one message, the member's name, must appear; the case string labels a
            // failure.
            assertEquals(call, listOf(member), ShadowLog.getLogsForTag(tag).map { it.msg })
        }

        var opened = false
        // This interface has no stub member to log, so a captured flag shows that onOpenAvailable
        // was called.
        ActionRunnable(object : CameraStateRegistry.OnOpenAvailableListener {
            override fun onOpenAvailable() {
                opened = true
            }
        }).run()
        assertTrue(opened)
    }
}
