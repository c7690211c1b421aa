/*
 * Decides whether a campaign landing page ad should pop up at launch, preloads its H5 page in a
 * hidden WebView, and shows that page in a dialog once it has loaded. The helper registers itself
 * as a local broadcast receiver, and onReceive completes the deferred handed out by loadData when
 * the ad download broadcast arrives. showDialog picks the first eligible ad, builds a bridge
 * WebView, attaches it invisibly to the activity's content view, loads the URL and races the load
 * against a 4-second timer. The first load callback to arrive builds the dialog through
 * showDialogWhenLoaded. dialogDismissSignal is completed on dismiss, load error, a timeout with no
 * visible dialog, or an abandoned show, so the launch sequence can move on.
 */
package com.jaldara.cn.home.launch.dialog

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkMatcher
import app.util2.dpToPx
import app.util2.toBooleanOrFalse
import app.jsbridge.BridgePluginManager
import app.network.http.NetworkUtils.getNetworkType
import app.util3.DateUtils2
import landing.LandingPageType
import app.home.util.OperationalPlacementTracker
import app.home.util.pageName
import app.services.advertisement.readcache.AdvertisementUtil
import o.x.a.s0.config.ProvisionType
import giftcard.show.DialogType
import giftcard.show.LaunchDialogProvider
import o.x.a.webview.ExternalLinkWebViewClient
import app.pay.dialog.BaseDialog
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.services.provision.model.AdvertisementItem
import com.jaldara.cn.services.provision.model.clickTrackInfo
import com.jaldara.cn.services.provision.model.expoTrackInfo
import com.jaldara.cn.services.webview.SbuxWebView
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class LandingPageDialogHelper(private val app: MainApplication) : BroadcastReceiver(), LaunchDialogProvider, CoroutineScope,
    AnalyticsContext {

    /**
     * Registration happens on construction through LocalBroadcastManager, so only in-process
     * broadcasts with this action and the default category reach onReceive.
     */
    init {
        val filter = IntentFilter("INTENT_DOWNLOAD_AD").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(this, filter)
    }

    /**
     * Replaced on every loadData call, so onReceive completes only the most recent deferred. A
     * broadcast that arrives before any loadData call is lost.
     */
    private var loadDataSignal: CompletableDeferred<Boolean>? = null
    /**
     * Null until showDialog finds a URL. A fresh instance is made per showDialog call, and its
     * completion marks the launch dialog step as finished.
     */
    private var dialogDismissSignal: CompletableDeferred<Boolean>? = null

    /**
     * async blocks and callbacks run on the main thread, where WebView and view hierarchy calls
     * belong.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override val dialogType: DialogType
        get() = DialogType.LADING_PAGE

    override fun dialogDismissDeferred(): CompletableDeferred<Boolean>? {
        return dialogDismissSignal
    }

    /**
     * The deferred has no timeout of its own. It completes with true only when the ad download
     * broadcast arrives.
     */
    override fun loadData(): Deferred<*> {
        Log.d(logTag, "loadData: ")
        val deferred = CompletableDeferred<Boolean>()
        loadDataSignal = deferred
        return deferred
    }

    /**
     * True only when an eligible item has an h5Url that passes the "campaign" whitelist check.
     * showDialog itself checks only that the URL is present.
     */
    override val isNeedToShow: Boolean
        get() {
        val h5Url = findLandingPageItem()?.landingPage?.h5Url
        return h5Url != null && DeepLinkMatcher.isUrlWhiteListed(h5Url, "campaign")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // the ad data download has finished
        Log.d(logTag, "onReceive: load data complete")
        // complete on an already completed deferred does nothing, so repeated broadcasts are
        // harmless.
        loadDataSignal?.complete(true)
    }

    /**
     * Returns the first item, in provision order, that is a landing page, has not passed its end
     * date and is allowed by shouldDisplay. Returns null when the ads provision is absent.
     */
    private fun findLandingPageItem(): AdvertisementItem? {
        val items = ProvisionManager.INSTANCE.getProvision<List<AdvertisementItem>>(ProvisionType.ADS.value) ?: return null
        for (adItem in items) {
            if (adItem.category == LandingPageType.LANDING_PAGE.type
                    && !DateUtils2.isBeforeNow(adItem.endDate)
                    && AdvertisementUtil.shouldDisplay(adItem.id, adItem.dailyCondition, adItem.displayStrategy)) {
                return adItem
            }
        }
        return null
    }

    /**
     * Returns false only when there is no item or URL, before any dismiss signal is created.
     * Otherwise it returns true at once, and the load outcome is reported only through
     * dialogDismissSignal. startTime is shared by all callbacks; zero means nothing is left to
     * report, so each load is tracked at most once.
     */
    override suspend fun showDialog(activity: Activity): Boolean {
        var startTime = 0L
        val dialogRef = Ref.ObjectRef<Dialog?>()

        val item = findLandingPageItem()
        val h5Url = item?.landingPage?.h5Url ?: return false
        // prepare webView but not attach to Activity
        val createStartTime = System.currentTimeMillis()
        val bridgeWebView = SbuxWebView(activity)
        val createDuration = System.currentTimeMillis() - createStartTime
        bridgeWebView.bridgeUtils.trackWebViewInit(createDuration)

        // The first lambda handles a deep link raised by the page: it closes the dialog, tracks
        // the click, records the previous screen and routes the URL. The second lambda only closes
        // the dialog.
        BridgePluginManager.attach(bridgeWebView, { url ->
            dialogRef.element?.dismiss()
            OperationalPlacementTracker.trackOperationClick(this,
                item.landingPage?.clickTrackInfo ?: mapOf(), "\u56fe\u7247")
            if (activity is AnalyticsContext) {
                val tab = (activity as? RevampMainActivity)?.currentTab
                activity.setPreScreenProperty(tab.pageName(), "Popup")
            }
            DeepLinkManager.handleDeepLink(activity, url, DeepLinkChannel.JSBRIDGE)
        }, {
            dialogRef.element?.dismiss()
        })
        // attachWebView replaces these params with 1x1 ones, which is why showDialogWhenLoaded
        // sets the 366dp height again.
        bridgeWebView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 366.dpToPx().toInt())
        bridgeWebView.setBackgroundColor(Color.TRANSPARENT)
        bridgeWebView.webViewClient = ExternalLinkWebViewClient(bridgeWebView)
        // Progress 100 is one of two success paths, the other being the load-finished handler
        // below. Both may fire. The dialogRef check in showDialogWhenLoaded stops a second dialog,
        // and the zeroed startTime stops a second tracking event.
        bridgeWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.d(logTag, "onProgressChanged: " + newProgress)
                if (newProgress == 100) {
                    detachWebView(activity, bridgeWebView)
                    trackLoadingEvent(result = "success", message = "progressFinished", startTime = startTime)
                    startTime = 0
                    showDialogWhenLoaded(activity, dialogRef, this@LandingPageDialogHelper, bridgeWebView, item)
                }
            }
        }
        // The error handler completes the dismiss signal, so a success callback that arrives later
        // finds it completed and shows nothing.
        bridgeWebView.setHandlers({
            Log.d(logTag, "showDialog registerLoadFinishedCallback.")
            detachWebView(activity, bridgeWebView)
            trackLoadingEvent(result = "success", message = "LoadFinishedCallback", startTime = startTime)
            startTime = 0
            showDialogWhenLoaded(activity, dialogRef, this@LandingPageDialogHelper, bridgeWebView, item)
        }, { code, failingUrl ->
            Log.d(logTag, "showDialog: failure, $code, $failingUrl")
            dialogDismissSignal?.complete(true)
            trackLoadingEvent(result = "failure", message = "onReceivedError: code $code, url $failingUrl", startTime = startTime)
            startTime = 0
        })
        // Created before loading starts so that every callback above sees the signal of this call.
        dialogDismissSignal = CompletableDeferred()
        // The WebView is given a place in the window while still hidden. startTime is set just
        // before loadUrl, so durations measure the page load only.
        val webViewLoadDeferred = async {
            attachWebView(activity, bridgeWebView)
            startTime = System.currentTimeMillis()
            Log.d(logTag, "showDialog loadUrl=$h5Url")
            bridgeWebView.loadUrl(h5Url)
            JSHookAop.loadUrl(bridgeWebView, h5Url)
        }
        // stop waiting for the page after 4 seconds
        async {
            // Cancelling has no effect if the load block already finished. Removing the WebView
            // from the content view does nothing once it has moved into the dialog.
            delay(4000)
            webViewLoadDeferred.cancel()
            Log.d(logTag, "showDialog: time up")
            detachWebView(activity, bridgeWebView)
            // Example: if the page loaded at 2.5s and the dialog is showing, the signal is left
            // for the dismiss listener. If nothing is showing at 4s, the signal completes here,
            // and a later load callback then declines to show.
            takeUnless { dialogRef.element?.isShowing.toBooleanOrFalse() }?.let {
                dialogDismissSignal?.complete(true)
            }
            // No dialog was built, so no dismiss listener will release the WebView.
            if (dialogRef.element == null) {
                bridgeWebView.destroy()
            }
        }
        return true
    }

    /**
     * Skipped when the activity is finishing or destroyed, or has no content view. The WebView
     * then loads without being attached.
     */
    private fun attachWebView(activity: Activity, bridgeWebView: SbuxWebView) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            if (contentView != null) {
                Log.d(logTag, "showDialog: attach webView to Activity contentView.")
                bridgeWebView.visibility = View.GONE
                // GONE together with a 1x1 size keeps the preloading page off screen.
                contentView.addView(bridgeWebView, ViewGroup.LayoutParams(1, 1))
            }
        }
    }

    private fun detachWebView(activity: Activity, bridgeWebView: SbuxWebView) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            if (contentView != null) {
                Log.d(logTag, "showDialog: remove bridgeWebView to Activity contentView.")
                contentView.removeView(bridgeWebView)
            }
        }
    }

    /**
     * A zero startTime means the event was already sent or the load never started. The item is
     * looked up again to get its exposure track info. Keys from the second map override same-named
     * keys in the track info.
     */
    private fun trackLoadingEvent(result: String, message: String, startTime: Long) {
        if (startTime == 0L) {
            return
        }
        val duration = System.currentTimeMillis() - startTime
        val landingPageItem = findLandingPageItem()
        trackEvent("dev_landing_page_loading_event",
            (landingPageItem?.landingPage?.expoTrackInfo ?: mapOf()).plus(
                mapOf("result" to result,
                    "message" to message,
                    "duration" to duration,
                    "network" to getNetworkType(MainApplication.instance).name))
        )
    }

    companion object {

        private val logTag = "LaunchDialog_" + LandingPageDialogHelper::class.simpleName

        /**
         * The guards run in order. An existing dialog returns at once. A completed signal or a
         * dead activity completes the signal and returns. Only after both checks is the dialog
         * built. recordRead runs before show, so display frequency counts this appearance.
         */
        private fun showDialogWhenLoaded(activity: Activity, dialogRef: Ref.ObjectRef<Dialog?>,
                                         helper: LandingPageDialogHelper, bridgeWebView: WebView,
                                         item: AdvertisementItem) {
            val isActivityDead = activity.isFinishing || activity.isDestroyed
            if (dialogRef.element != null) {
                Log.d(logTag, "dialog already has one")
                return
            }
            if (helper.dialogDismissSignal?.isCompleted.toBooleanOrFalse().or(isActivityDead)) {
                Log.d(logTag, "dialog is cancelled or context is invalid")
                helper.dialogDismissSignal?.complete(true)
                return
            }
            // The WebView becomes the dialog content at full width and 366dp height, and is made
            // visible. Closing and every bridge-triggered dismissal end in the dismiss listener.
            dialogRef.element = BaseDialog(activity).apply {
                val lp = bridgeWebView.layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = 366.dpToPx().toInt()
                bridgeWebView.layoutParams = lp
                bridgeWebView.visibility = View.VISIBLE
                setContentView(bridgeWebView)
                setCloseButtonVisible(true)
                setOnCloseListener {
                    OperationalPlacementTracker.trackOperationClick(helper, item.landingPage?.clickTrackInfo ?: mapOf(), "\u5173\u95ed")
                }
                setOnDismissListener {
                    onDialogDismissed(helper, bridgeWebView, it)
                }
            }
            AdvertisementUtil.recordRead(item.id)
            dialogRef.element?.show()
            OperationalPlacementTracker.trackOperationExpo(helper, item.landingPage?.expoTrackInfo ?: mapOf())
            Log.d(logTag, "dialog is displaying")
        }

        /**
         * Every dismissal path ends here: the launch sequence is released first, then the WebView
         * is destroyed, since the dialog owns it from this point on.
         */
        private fun onDialogDismissed(helper: LandingPageDialogHelper,
                                      bridgeWebView: WebView, di: DialogInterface?) {
            Log.d(logTag, "dismissDialog: ")
            helper.dialogDismissSignal?.complete(true)
            bridgeWebView.destroy()
        }
    }
}
