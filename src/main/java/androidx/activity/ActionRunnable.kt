/*
 * Pairs one target object with an integer kind so that a later call to run can act on that object
 * from anywhere a Runnable is accepted. Each public constructor takes one target type and fixes
 * the kind for it, and run switches on that kind, casts the target back and either passes it to a
 * static method of the named class or calls a member on it. Most kinds are a single forwarding
 * call. Kind 28 holds the whole launch routing for WelcomePageActivity: it classifies the incoming
 * link, records analytics, builds intents, starts them and then finishes the activity. run reads
 * only the two immutable fields, so running an instance again repeats the same work.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SettableSurface
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.compose.material.ripple.RippleHostView
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.metrics.AppStartTrace
import com.nineyi.WelcomePageActivity
import com.nineyi.base.utils.LinkRouter
import com.nineyi.base.views.custom.NyBottomSheetDialogFragment
import com.nineyi.data.model.NotifyMessage
import com.nineyi.nineyirouter.RouteMeta

import java.io.File
import java.lang.ref.WeakReference

import deeplink.DeepLinkHandler
import deeplink.DeepLinkHandler.LinkType
import deeplink.LinkIntentBuilder

import util.ArrayUtils

import utm.UtmKey

import auth.LoginChecker

import app.res.string.StringIds
import app.res.drawable.BundleExtras

import analytics.Analytics

import startup.FirstOpenChecker
import push.TargetType
import login.LoginApplication

/**
 * The primary constructor is private, so kind and target only ever arrive paired by one of the
 * typed secondary constructors below. The casts in run depend on that pairing, and a mismatched
 * pair would throw ClassCastException.
 */
class ActionRunnable private constructor(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        // Each kind value matches exactly one branch, so branch order has no effect. Forwarding
        // kinds pass a possibly null target straight to the static method. Kinds 0, 2, 28 and the
        // fallback call a member through !!, so a null target throws NullPointerException there.
        when (kind) {
            9 -> ActivityCompat.a(target as Activity?)
            10 -> AppEventQueue.e(target as FlushReason?)
            20 -> FileLruCache.a(target as FileLruCache?)
            21 -> FileLruCache.b(target as Array<File?>?)
            12 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest?)
            14 -> ViewObserver.a(target as ViewObserver?)
            13 -> CodelessMatcher.a(target as CodelessMatcher?)
            15 -> CancellationTokenSource.a(target as CancellationTokenSource?)
            18 -> FetchedAppGateKeepersManager.a(target as FetchedAppGateKeepersManager.Callback?)
            22 -> DeviceAuthDialog.c3(target as DeviceAuthDialog?)
            19 -> FetchedAppSettingsManager.b(target as FetchedAppSettingsManager.FetchedAppSettingsCallback?)
            17 -> FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog?)
            16 -> Task.e(target as TaskCompletionSource<*>?)
            23 -> WorkInitializer.b(target as WorkInitializer?)
            11 -> UserDataStore.b(target as Bundle?)
            26 -> FirebaseInstallations.b(target as FirebaseInstallations?)
            // The listener is invoked directly rather than through a helper, so a null listener
            // fails on this line.
            2 -> (target as CameraStateRegistry.OnOpenAvailableListener?)!!.onOpenAvailable()
            5 -> SettableSurface.d(target as DeferrableSurface?)
            3 -> DeferrableSurfaces.a(target as ListenableFuture<*>?)
            4 -> DefaultSurfaceProcessor.f(target as DefaultSurfaceProcessor?)
            6 -> SurfaceProcessorNode.b(target as SurfaceProcessorNode?)
            27 -> AppStartTrace.a(target as AppStartTrace?)
            0 -> (target as ComponentActivity?)!!.invalidateMenu()
            1 -> ComponentDialog.a(target as ComponentDialog?)
            28 -> {
                // A null WelcomePageActivity throws at the !! on the next line, before any routing
                // or analytics.
                val activity = target as WelcomePageActivity?
                val fromWebUrl = activity!!.welcomeParams.appLinkUri?.toString()
                val params = activity.welcomeParams
                val link =
                    DeepLinkHandler(activity, params.dynamicLink, fromWebUrl, params.appsLink)

                // Classification takes the first match: a required login outranks every link, then
                // the redirect extra, then dynamic, Facebook app and apps links in that order. For
                // example, with no login needed and both dynamicLink and appsLink set, the result
                // is DynamicLink and the apps link is ignored for both tracking and routing.
                val linkType = if (LoginChecker.shouldLogin()) {
                    LinkType.ShouldLogin
                } else {
                    val isRedirect =
                        link.activity.intent?.extras?.containsKey("com.nineyi.redirect.activity") == true
                    if (isRedirect) {
                        LinkType.Redirect
                    } else if (link.dynamicLink != null) {
                        LinkType.DynamicLink
                    } else if (link.facebookLink != null) {
                        LinkType.FacebookAppLink
                    } else if (link.appsLink != null) {
                        LinkType.AppsLink
                    } else {
                        LinkType.Other
                    }
                }

                //Analytics
                when (linkType) {
                    LinkType.Redirect -> {
                        val mutiliteCategoryMessage = link.activity.intent?.extras
                            ?.getParcelable<NotifyMessage>("com.nineyi.gcm.notify.message")
                        // A redirect without a NotifyMessage extra skips push tracking but still
                        // tracks the dynamic link further down.
                        if (mutiliteCategoryMessage != null) {
                            val analytics = Analytics.instance()
                            val cbd = mutiliteCategoryMessage.Cbd
                            val queryBuilder = Uri.Builder()
                            if (cbd != null) {
                                for ((k, v) in cbd) {
                                    // Only the seven UtmKey keys are kept. Suppose Cbd holds one
                                    // of those keys with a value plus an unrelated key: the query
                                    // gets one parameter and the other entry is dropped. A
                                    // matching key whose value is null is skipped as well.
                                    if (k == UtmKey.UTM_CAMPAIGN.key ||
                                        k == UtmKey.UTM_SOURCE.key ||
                                        k == UtmKey.UTM_MEDIUM.key ||
                                        k == UtmKey.UTM_CONTENT.key ||
                                        k == UtmKey.UTM_TERM.key || k == UtmKey.TRIP_ID.key ||
                                        k == UtmKey.UTM_ID.key
                                    ) {
                                        if (v != null) {
                                            queryBuilder.appendQueryParameter(
                                                k,
                                                Uri.encode(v)
                                            )
                                        }
                                    }
                                }
                            }
                            var query = queryBuilder.build().query

                            // Uri.Builder yields a null query when nothing was appended. Folding
                            // the empty case into null means sendUtmQuery only ever receives at
                            // least one parameter.
                            if (query.isNullOrEmpty()){
                                query = null
                            }

                            if (query != null) {
                                analytics.tracker?.sendUtmQuery(query)
                            }
                            // Push opens are tracked whenever the message exists, with the full
                            // unfiltered Cbd map, whether or not a UTM query was sent.
                            Analytics.instance().trackPushOpen(
                                mutiliteCategoryMessage.Title,
                                mutiliteCategoryMessage.Content,
                                "push",
                                mutiliteCategoryMessage.TargetTypeCode,
                                mutiliteCategoryMessage.Cbd
                            )

                            // Only full-URL push targets have CustomField1 tracked as a link.
                            if (TargetType.from(mutiliteCategoryMessage.TargetType) == TargetType.FullUrl) {
                                link.trackLink(
                                    mutiliteCategoryMessage.CustomField1
                                )
                            }
                        }

                        // This runs for every redirect, including those that carried no notify
                        // message.
                        link.dynamicLink?.also {
                            link.trackLink(it)
                        }
                    }

                    LinkType.DynamicLink -> link.dynamicLink?.also {
                        link.trackLink(it)
                    }

                    LinkType.FacebookAppLink -> link.facebookLink?.also {
                        link.trackLink(it)
                    }

                    LinkType.AppsLink -> link.appsLink?.also {
                        link.trackLink(it)
                    }

                    // ShouldLogin falls through to the empty else below, so a login-gated launch
                    // tracks no link at all.
                    LinkType.Other -> {
                        link.activity.intent.extras?.getString("com.nineyi.welcomepageactivity.url")
                            ?.also { url ->
                                link.trackLink(url)
                            }
                    }

                    else -> {}
                }

                //Firebase analytic
                if (!FirstOpenChecker.hasOpenedBefore(link.activity)) {
                    // First and later opens log the same call shape, differing only in the string
                    // resource passed as the event name. Each includes whether notifications are
                    // currently enabled.
                    Analytics.instance()
                        .logOpenEvent(
                            link.activity.getString(StringIds.fa_first_open),
                            NotificationManagerCompat
                                .from(link.activity)
                                .areNotificationsEnabled()
                        )
                } else {
                    Analytics.instance()
                        .logOpenEvent(
                            link.activity.getString(StringIds.fa_app_open), NotificationManagerCompat
                                .from(link.activity)
                                .areNotificationsEnabled()
                        )
                }

                //linkages
                val intentBuilder = LinkIntentBuilder(WeakReference(link.activity))

                // Mark the target intent as opened from the welcome page
                intentBuilder.buildIntent()
                    ?.putExtra("com.nineyi.welcomepageactivity.from.welcomepage", true)

                // Only ShouldLogin and a redirect with a parent produce a separate intent here.
                // Every other branch configures intentBuilder and yields null.
                val intent: Intent? = when (linkType) {

                    //ShouldLogin
                    LinkType.ShouldLogin -> {
                        // Before login, the dynamic link is saved as pending through LinkRouter
                        // and also written into the bundle as redirectUrl. The other route keys
                        // are written with null values.
                        Intent(link.activity, LoginApplication.getInstance().loginManager.loginMainClass).also { intent ->
                            if (link.dynamicLink != null) {
                                LinkRouter(link.activity).savePendingLink(link.dynamicLink!!)
                            }
                            val redirectUrl = link.dynamicLink
                            val bundle = Bundle()
                            BundleExtras.putExtra(RouteMeta::class.java, bundle, null, "afterfDestination", null, 8)
                            BundleExtras.putExtra(String::class.java, bundle, null, "realFragmentName", null, 8)
                            BundleExtras.putExtra(String::class.java, bundle, null, "realScheme", null, 8)
                            BundleExtras.putExtra(Bundle::class.java, bundle, null, "realArguments", null, 8)
                            BundleExtras.putExtra(String::class.java, bundle, null, "authToken", null, 8)
                            BundleExtras.putExtra(String::class.java, bundle, redirectUrl, "redirectUrl", null, 8)
                            intent.putExtras(bundle)
                        }
                    }

                    //Redirect
                    LinkType.Redirect -> {
                        // With the hasparent key present, the class stored under the redirect
                        // activity key is launched with all the original extras. Precondition:
                        // extras exist and that key holds a Class, otherwise the !! or the cast
                        // throws.
                        val hasParentActivity =
                            link.activity.intent?.extras?.containsKey("com.nineyi.redirect.hasparent") == true
                        if (hasParentActivity) {
                            Intent(
                                link.activity,
                                link.activity.intent.extras!!.get("com.nineyi.redirect.activity") as Class<*>
                            ).also { i ->
                                i.putExtras(link.activity.intent)
                            }
                        } else {
                            // Without a parent, the original extras go onto the builder's intent
                            // and no extra intent is produced.
                            intentBuilder.putExtras(link.activity.intent.extras)
                            null
                        }
                    }

                    //DynamicLink
                    LinkType.DynamicLink -> {
                        val bundle = Bundle()
                        // This boolean extra marks the launch as coming from a dynamic link, next
                        // to the link URI set below.
                        bundle.putBoolean("com.nineyi.welcomepageactivity.from.fdl", true)
                        intentBuilder.putExtras(bundle)
                        // The !! relies on classification choosing DynamicLink only when
                        // dynamicLink was non-null. The same holds for the Facebook and apps link
                        // branches.
                        intentBuilder.setLinkUri(Uri.parse(link.dynamicLink!!))
                        intentBuilder.buildIntent()?.run {
                            // New-task and clear-top flags are applied to what buildIntent returns
                            // once the link URI is set.
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        null
                    }

                    //FacebookAppLink
                    LinkType.FacebookAppLink -> {
                        // A Facebook app link only sets the URI and adds no marker extra, unlike
                        // the dynamic and apps link branches.
                        intentBuilder.setLinkUri(Uri.parse(link.facebookLink!!))
                        null
                    }
                    //AppsLink
                    LinkType.AppsLink -> {
                        val bundle = Bundle()
                        // This boolean extra marks the launch as coming from an apps link.
                        bundle.putBoolean("com.nineyi.welcomepageactivity.from.appslink", true)
                        intentBuilder.putExtras(bundle)
                        intentBuilder.setLinkUri(Uri.parse(link.appsLink!!))
                        null
                    }
                    LinkType.Other -> {
                        // Other copies all incoming extras and, when the URL extra exists, uses it
                        // as the link URI. Without that extra the builder keeps only the copied
                        // extras.
                        intentBuilder.putExtras(link.activity.intent.extras)
                        link.activity.intent?.extras?.getString("com.nineyi.welcomepageactivity.url")
                            ?.also { url ->
                                intentBuilder.setLinkUri(Uri.parse(url))
                            }
                        null
                    }
                }

                // intentBuilder holds the activity through a WeakReference. When that reference
                // yields null, nothing is started, but the activity below is still finished.
                val startingActivity = intentBuilder.activity
                if (startingActivity != null) {
                    // startActivities puts the last intent on top of the stack. So the builder's
                    // intent goes first and the branch intent, when present, lands above it.
                    // filterNotNull drops either entry that is null.
                    val allIntents =
                        ArrayUtils.filterNotNull(arrayOf(intentBuilder.buildIntent(), intent))
                    startingActivity.startActivities(allIntents.toTypedArray())
                }
                // Finishing happens on every path, whichever link type was chosen and whether or
                // not anything started.
                link.activity.finish()
            }

            // Kinds 7, 8, 24 and 25 forward their target unchanged to a static method, like the
            // earlier forwarding kinds.
            7 -> RippleHostView.a(target as RippleHostView?)
            8 -> Carousel.a(target as Carousel?)
            24 -> DefaultAnalyticsCollector.f(target as DefaultAnalyticsCollector?)
            25 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView?)
            else -> (target as NyBottomSheetDialogFragment?)!!.bottomSheetDialog?.expand()
        }
    }

    /**
     * Overload resolution picks the kind from the argument's static type. The same object passed
     * under a different declared type therefore selects a different branch, and a bare null
     * literal is ambiguous because every overload accepts null.
     */
    constructor(target: Activity?) : this(9, target)
    constructor(target: Bundle?) : this(11, target)
    constructor(target: CameraStateRegistry.OnOpenAvailableListener?) : this(2, target)
    constructor(target: ComponentActivity?) : this(0, target)
    constructor(target: ComponentDialog?) : this(1, target)
    constructor(target: DeferrableSurface?) : this(5, target)
    constructor(target: ListenableFuture<*>?) : this(3, target)
    constructor(target: DefaultSurfaceProcessor?) : this(4, target)
    constructor(target: SurfaceProcessorNode?) : this(6, target)
    constructor(target: RippleHostView?) : this(7, target)
    constructor(target: Carousel?) : this(8, target)
    constructor(target: GraphRequest?) : this(12, target)
    constructor(target: FlushReason?) : this(10, target)
    constructor(target: CodelessMatcher?) : this(13, target)
    constructor(target: ViewObserver?) : this(14, target)
    constructor(target: CancellationTokenSource?) : this(15, target)
    constructor(target: TaskCompletionSource<*>?) : this(16, target)
    constructor(target: FacebookWebFallbackDialog?) : this(17, target)
    constructor(target: FetchedAppGateKeepersManager.Callback?) : this(18, target)
    constructor(target: FetchedAppSettingsManager.FetchedAppSettingsCallback?) : this(19, target)
    /**
     * Kinds 20 and 21 both route to FileLruCache: this one takes a cache instance, while the File
     * array constructor at the end reaches a different static method.
     */
    constructor(target: FileLruCache?) : this(20, target)
    constructor(target: DeviceAuthDialog?) : this(22, target)
    constructor(target: WorkInitializer?) : this(23, target)
    constructor(target: DefaultAnalyticsCollector?) : this(24, target)
    constructor(target: SphericalGLSurfaceView?) : this(25, target)
    constructor(target: FirebaseInstallations?) : this(26, target)
    constructor(target: AppStartTrace?) : this(27, target)
    /**
     * Kind 28 is the only kind whose run body is written inline rather than delegated.
     */
    constructor(target: WelcomePageActivity?) : this(28, target)
    /**
     * Kind 29 has no explicit branch and reaches run's fallback. That fallback expands the
     * fragment's bottom sheet dialog if one exists and throws on a null fragment.
     */
    constructor(target: NyBottomSheetDialogFragment?) : this(29, target)
    /**
     * Both the array and its elements may be null, and the array is forwarded as is.
     */
    constructor(target: Array<File?>?) : this(21, target)
}
