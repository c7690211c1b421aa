/*
 * Shows a task page in a web view inside a frame layout. A bridge plugin's callbacks toggle this
 * view's visibility, resize the web view and fire an exposure event. loadTaskUrl attaches the
 * bridge plugins, then either loads a new URL or, for the same URL, has refreshIfStale send a
 * resume lifecycle event at most once per three seconds. Touch interception asks the parent not to
 * intercept mostly horizontal drags.
 */
package com.jaldara.cn.home.revamp.taskcenter

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.core.MainApplication
import app.home.databinding.HomeTaskCenterBinding
import app.home.taskcenter.TaskCenterEntry
import app.jsbridge.BridgePluginManager
import app.jsbridge.plugin.BridgePlugin
import app.jsbridge.plugin.WebViewNotificationPlugin
import app.account.navigation2.DeepLinkManager
import app.util2.dpToPx
import app.util2.findActivity
import app.util2.runIfAlive
import com.jaldara.cn.baselib.jsbridge.model.LifeCycleEvent

/**
 * 任务中心
 */
class HomeTaskCenterView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(
            context,
            attrs,
            defStyleAttr,
        ) {
        // Inflating with attachToRoot true adds the layout's children to this view, and because
        // the binding is lazy that happens on first access.
        private val viewBinding: HomeTaskCenterBinding by lazy {
            HomeTaskCenterBinding.inflate(LayoutInflater.from(context), this, true)
        }

        // Visibility is set before trackIfShown because the web view's isShown also depends on
        // this ancestor being visible.
        fun buildCallbacks(): WebViewNotificationPlugin =
            WebViewNotificationPlugin(
                onLoadResult = { visible ->
                    setViewVisible(visible)
                    this@HomeTaskCenterView.trackIfShown()
                },
                onHeightUpdate = { setWebViewHeightPx(it) },
                onHideWebView = { setHidden(it) },
            )

        // Starts at 0, so the first refresh passes the 3000 ms check.
        private var lastShowTime = 0L
        private val trackTaskCenter by lazy { TaskCenterEntry() }

        fun trackIfShown() {
            // isShown is false when the web view or any ancestor is not visible, so hidden pages
            // record no exposure.
            if (!viewBinding.webView.isShown) {
                return
            }
            this.trackTaskCenter.exposeOperationEvent(this, this, Unit)
        }

        fun setViewVisible(visible: Boolean) {
            this.isVisible = visible
        }

        private fun setHidden(hidden: Boolean) {
            this.isVisible = !hidden
        }

        /**
         * Sends a resume event to the web page, at most once every 3 seconds.
         */
        internal fun refreshIfStale(checkIsShown: Boolean = false) {
            if (!MainApplication.get().hasSessionToken()) {
                return
            }
            val ts = System.currentTimeMillis()
            val diff = ts - lastShowTime
            // With lastShowTime 10000, a call at 12500 gives a diff of 2500 and is skipped, while
            // one at 13001 sends. The window only resets inside the post, after the shown check
            // passes.
            if (diff > 3000) {
                runIfAlive(context.findActivity()) { _ ->
                    viewBinding.webView.post {
                        if (checkIsShown && !viewBinding.webView.isShown) {
                            return@post
                        }
                        lastShowTime = ts
                        viewBinding.webView.sendLifeCycle(LifeCycleEvent.resumeEvent("")) {
                        }
                    }
                }
            }
        }

        internal fun loadTaskUrl(url: String) {
            viewBinding.webView.also { webView ->
                BridgePluginManager.attach(
                    webView,
                    deepLinkCallback = { deepLink: String ->
                        runIfAlive(context.findActivity()) { activity ->
                            DeepLinkManager.handleDeepLink(activity, deepLink)
                        }
                    },
                    extraPlugins = arrayOf<BridgePlugin>(buildCallbacks()),
                )
                // A URL equal to originalUrl is refreshed instead of reloaded.
                if (url != viewBinding.webView.originalUrl) {
                    webView.loadUrl(url)
                } else {
                    refreshIfStale()
                }
            }
        }

        private fun setWebViewHeightPx(cH: Int) {
            viewBinding.webView.updateLayoutParams {
                // The incoming height is converted with dpToPx before it is applied as the layout
                // height.
                this.height = cH.dpToPx().toInt()
            }
        }

        private var touchDownPoint = PointF()

        private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }


        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Move deltas are measured from this down point.
                    touchDownPoint = PointF(ev.x, ev.y)
                }
                MotionEvent.ACTION_UP -> {
                    // Gives interception back to the parent once the gesture ends.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    // With slop 16, dx 30 and dy 10 pass both tests and the parent is blocked,
                    // while dx 30 and dy 20 fail 30 > 40 and the parent may still scroll.
                    val dx = Math.abs(ev.x - touchDownPoint.x)
                    val dy = Math.abs(ev.y - touchDownPoint.y)
                    // Keep mostly horizontal drags inside this view
                    if ((dx >= touchSlop || dy >= touchSlop) && dx > dy * 2) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // This view never intercepts through its own logic; only the parent's behaviour
            // changes.
            return super.onInterceptTouchEvent(ev)
        }

    }
