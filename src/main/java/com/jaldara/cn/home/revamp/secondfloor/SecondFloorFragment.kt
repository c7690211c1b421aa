/*
 * Shows a web page inside a pull-down panel, loading the link from the activity-scoped view
 * model's festival config, and connects the page's bridge callbacks for deep links and sharing to
 * native navigation and a share dialog. Touch drags on the web view are turned into offsets that
 * BackButtonAnimator uses to move the header, and either a header tap or that animator's callback
 * resets the panel and reports to the host through visibilityCallback. Share outcomes come back
 * through the listener and tracking interfaces and are forwarded to tracking calls. The binding is
 * set in onCreateView, so animatePanelIn, loadIfReady and the share callbacks only work once the
 * view has been created.
 */
package com.jaldara.cn.home.revamp.secondfloor

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.jsbridge.plugin.PluginRegistry
import app.logging.Logger
import app.account.navigation2.DeepLinkManager
import app.common.core.baseui.utils.DimenUtils
import app.home.databinding.SecondFloorFragmentBinding
import home.revamp.backbutton.BackButtonAnimator
import app.mobile.android.pay.ui.TrackingCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.jsbridge.model.ShareChannelClickEvent
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.RevampMainViewModel
import com.jaldara.cn.home.revamp.base.BaseFragment
import com.jaldara.cn.services.share.MultiChannelShareDialogFragment
import com.jaldara.cn.services.share.ShareDialogCallback
import java.util.Locale

@NBSInstrumented
class SecondFloorFragment : BaseFragment(), n.b.a.b_2,
    TrackingCallback {

    private val viewModel: RevampMainViewModel by activityViewModels()

    /**
     * Lazy, so the cast happens on first use; it stays null if the fragment sits in another
     * activity, which turns off sharing and deep links.
     */
    private val hostActivity: RevampMainActivity? by lazy {
        activity as? RevampMainActivity
    }

    /**
     * False from page start until page finish, so loadIfReady skips reloading while a load is
     * still running.
     */
    private var isPageReady = false
    /**
     * Receives true when the reset came from a header tap and false when it came from a drag.
     */
    var visibilityCallback: (Boolean) -> Unit = {}
    /**
     * Lets only the first login-and-return deep link through for this fragment's lifetime.
     */
    private var loginReturnHandled = false
    /**
     * The raw screen Y where the current drag began, with 0 meaning no drag is being tracked.
     */
    var dragOffset = 0f

    private lateinit var binding: SecondFloorFragmentBinding

    private val pullInfoPageLink: String?
        get() = viewModel.getFestivalConfig()?.pullInfoPageLink

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SecondFloorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setUpListeners()
    }

    private fun initView() {
        binding.webView.apply {
            // The deep-link callback logs a click for tracking before routing the link, so taps
            // are counted even when routing is skipped.
            PluginRegistry.attach(
                this,
                deepLinkHandlerCallback = { deepLink: String ->
                    trackH5ButtonClick("DROPDOWN_PAGE", "DROPDOWN")
                    handleNewDeepLink(deepLink)
                },
                closeCallback = { Logger.baseInfo("closeCallback called") },
                shareCallback = { shareParams, resultCallback ->
                    Logger.baseInfo("shareParams: $shareParams")
                    hostActivity?.let { hostActivity ->
                        MultiChannelShareDialogFragment.showSharingDialog(
                            hostActivity,
                            shareParams,
                            this@SecondFloorFragment,
                            resultCallback,
                            ShareDialogCallback({ shareChannel: String ->
                                binding.webView.sendShareChannelClick(ShareChannelClickEvent(shareChannel)) {}
                            })
                        )
                    }
                }
            )

            setHandlers(
                onPageStarted = ::onPageStarted,
                onPageFinished = ::onPageFinished
            )
        }
        // Loaded straight after the handlers are set, so the first page's start and finish events
        // update isPageReady.
        loadPullInfoPage()
    }

    private fun setUpListeners() {
        binding.titleText.setOnClickListener { onHeaderClick(it) }
        binding.webView.setOnScrollChangeListener(::onScrollChanged)
        binding.webView.setOnTouchListener(::handleTouch)
    }

    private fun onPageStarted(url: String?) {
        isPageReady = false
    }

    private fun onPageFinished(style: Int, url: String?) {
        isPageReady = true
    }

    private fun loadPullInfoPage() {
        binding.webView.run {
            // A null link from a missing config is passed on as an empty string.
            val link = pullInfoPageLink ?: ""
            loadUrl(link)
        }
    }

    fun animatePanelIn() {
        // Slides the title up by 101 dp, converted to pixels, over 400 ms.
        ObjectAnimator.ofFloat(
            binding.titleText,
            View.TRANSLATION_Y,
            0f,
            -DimenUtils.dpToPx(101).toFloat()
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                // Clears any sideways shift and makes the title fully opaque as the slide begins,
                // undoing the alpha 0 left by applyReset.
                override fun onAnimationStart(animation: Animator) {
                    binding.titleText.translationX = 0f
                    binding.titleText.alpha = 1f
                }
            })
            duration = 400
        }.also { it.start() }
    }

    private fun onHeaderClick(view: View) {
        postReset(true)
    }

    private fun onScrollChanged(view: View, x: Int, y: Int, oldX: Int, oldY: Int) {
        BackButtonAnimator.onScrollChanged(binding, y)
    }

    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                BackButtonAnimator.setAutoScrollEnabled(false)
                // Drags count only at the page's end, on an unmeasured page, or once a drag has started.
                if (binding.webView.scrollY == binding.webView.realHeight ||
                    binding.webView.realHeight == 0 || dragOffset != 0f
                ) {
                    if (dragOffset == 0f) {
                        // The first qualifying move only records where the finger is and drives no
                        // animation.
                        dragOffset = event.rawY
                    } else {
                        // Positive when the finger moves up: a drag that starts at rawY 500 and
                        // reaches 420 gives 80.
                        val offset = dragOffset - event.rawY
                        BackButtonAnimator.onOffsetChanged(binding, offset) {
                            postReset(false)
                        }
                    }
                    // Returning false lets the web view still handle the touch itself.
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a real lift counts as a click; a cancelled gesture does not.
                if (event.action == MotionEvent.ACTION_UP) view.performClick()
                dragOffset = 0f
                BackButtonAnimator.setAutoScrollEnabled(true)
                BackButtonAnimator.resetHeader(binding)
            }
        }
        return false
    }

    private fun postReset(fromClick: Boolean) {
        // Posted to the title view's queue, so the reset runs after the current touch or click
        // handling has finished.
        binding.titleText.post { applyReset(fromClick) }
    }

    private fun applyReset(fromClick: Boolean) {
        // The host is told before the views are reset.
        visibilityCallback(fromClick)
        binding.run {
            titleText.alpha = 0f
            webView.translationY = 0f
            subtitleText.alpha = 0f
            backIcon.translationY = 0f
            // Clearing the drag start here means the next move begins a new drag.
            dragOffset = 0f
            webView.scrollTo(0, 0)
        }
    }

    private fun handleNewDeepLink(link: String) {
        val host = Uri.parse(link).host?.lowercase(Locale.ROOT)
        // Repeated login-and-return links are dropped before any other check, and the host is
        // compared in lowercase.
        if (host == "login-and-returnh5" && loginReturnHandled) return

        val hostActivity = hostActivity
        if (hostActivity == null || hostActivity.isDestroyed || hostActivity.isFinishing) {
            return
        }
        if (host == "login-and-returnh5") {
            // The flag is set only when the activity can open the link, so a link dropped for a
            // closing activity can still go through later.
            loginReturnHandled = true
        }
        DeepLinkManager.open(hostActivity, link)
    }

    fun loadIfReady() {
        if (isPageReady) {
            loadPullInfoPage()
        }
    }

    /**
     * Each share callback ignores a null platform and forwards the rest, together with the root
     * view, to tracking.
     */
    override fun onCancel(platform: n.b.a.a?, i: Int) {
        platform?.let {
            trackCancel(binding.root, it, i, app)
        }
    }

    override fun onComplete(platform: n.b.a.a?, i: Int, hashMap: HashMap<String?, Any?>?) {
        platform?.let {
            trackComplete(binding.root, it, i, app)
        }
    }

    override fun onError(platform: n.b.a.a?, i: Int, throwable: Throwable?) {
        platform?.let {
            trackError(binding.root, it, i, app)
        }
    }
}
