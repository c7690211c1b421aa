/*
 * Shows a rewards coupon list screen backed by RevampRewardsViewModel. onCreate stores the coupon
 * count from the launching Intent, binds the layout to the view model, wires toolbar clicks and
 * list paging, and slides in an optional subscription bubble once layout has run. The view model
 * reports to the screen through LiveData (tabsLoaded, the rewards tab data, profileUpdateResult).
 * It calls back through the Navigator methods close, openTabs and navigateHome. The lifecycle
 * overrides wrap their super calls in tracing hooks, and every analytics event goes through
 * trackEvent and trackButtonClick.
 */
package com.jaldara.cn.account.revamp.rewards.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.services.dialog.DialogManager
import o.x.a.appservice.AppServiceApi
import app.account.databinding.RevampRewardsLayoutBinding
import app.account.navigation.AccountNavigator
import app.rewards.coupon.data.CouponTracker
import app.analytics.tracking.AnalyticsContext
import app.util2.dpToPx
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util3.setActivityStatusBarStyle
import app.blur.setViewVisible
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder

@NBSInstrumented
class RevampRewardsActivity : Hilt_RevampRewardsActivity(),
    RevampRewardsViewModel.Navigator,
    AnalyticsContext {

    companion object {

        /**
         * A mutable companion property, so one value is shared by every instance of this screen.
         * It is the bubble's final vertical offset, added to the status bar inset in
         * showNotificationBubble.
         */
        var bubbleTopMargin = 74.dpToPx()

        /**
         * Builds an Intent for RevampRewardsRulesActivity, not for this class. It carries the
         * coupon and its channel under the keys "rewards_coupon" and "rewards_coupon_channel".
         */
        fun createIntent(activity: Activity, coupon: Coupon?, couponChannel: String?): Intent {
            val intent = Intent(activity, RevampRewardsRulesActivity::class.java)
            intent.putExtra("rewards_coupon", coupon)
            intent.putExtra("rewards_coupon_channel", couponChannel)
            return intent
        }
    }

    private lateinit var binding: RevampRewardsLayoutBinding

    /**
     * The same page name is passed to trackPageExit in finish.
     */
    override val commonProperty = CommonProperty("CouponListPage")

    val viewModel: RevampRewardsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RevampRewardsActivity::class.java.getName())
        super.onCreate(savedInstanceState)

        // couponCount
        val couponCount = intent.getStringExtra("couponCount")
        // The digits-only check turns values like "-3" or "1a" into 0. toIntOrNull also maps an
        // overflowing string such as "99999999999", which passes the check, to 0 instead of
        // throwing.
        if (couponCount?.let { TextUtils.isDigitsOnly(it) }.toBooleanOrFalse()) {
            viewModel.setCouponCount((couponCount ?: "0").toIntOrNull() ?: 0)
        } else {
            viewModel.setCouponCount(0)
        }

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_revamp_rewards, null, false)
        setContentView(binding.root)
        this.setActivityStatusBarStyle(true)

        // setupBinding must run before initView so the view model's navigator is set before any
        // callbacks or observers can fire.
        setupBinding()
        initView()
        // Posting defers the bubble until after the first layout pass, when the bubble's height
        // and the window insets it uses are known.
        binding.root.post {
            showNotificationBubble()
        }

        trackEvent("PAGE_VIEW", refererScreenProperties)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun setupBinding() = with(binding) {
        lifecycleOwner = this@RevampRewardsActivity
        setViewModel(viewModel)
        viewModel.setNavigator(this@RevampRewardsActivity)
        viewModel.reloadTabs()
    }

    private fun initView() = with(binding) {
        // Both locals are captured by the observers below, so they keep their values across
        // emissions for the life of this screen.
        var lastLoading = false
        var scrollListener: RecyclerView.OnScrollListener? = null
        viewModel.messageListener = { element ->
            trackButtonClick(element)
        }
        header.toolbar.apply {
            onLinkClick = {
                trackButtonClick("绑定星礼卡")
                viewModel.navigateHome()
            }
            onNavigationBackClick = {
                trackButtonClick("返回")
                viewModel.closePage()
            }
        }

        starLoadingView.setViewVisible(true)
        // Hide the loading view once a load finishes after having started
        viewModel.tabsLoaded.observe(this@RevampRewardsActivity) { loading ->
            if (loading == false && lastLoading) {
                starLoadingView.setViewVisible(false)
            }
            lastLoading = loading
        }

        viewModel.getRewardsTabData().observe(this@RevampRewardsActivity) { data ->
            val contentRecyclerView = footer.recyclerView
            // Each new tab data replaces the previous listener, so only one listener is attached
            // and it reads the latest data's isQueryAll.
            scrollListener?.let { contentRecyclerView.removeOnScrollListener(it) }
            val listener = object : RecyclerView.OnScrollListener() {
                private var stopHide = false
                private var firstInvisibleItem: View? = null

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Records whether the most recent scroll moved the content downward (dy > 0).
                    // onScrollStateChanged uses this so that reaching the end by scrolling back up
                    // does not load more.
                    stopHide = dy > 0
                    if (recyclerView.childCount > 0) {
                        firstInvisibleItem = recyclerView.getChildAt(0)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Paging runs only when isQueryAll is explicitly false; null data or a null
                    // flag disables it.
                    if (data?.isQueryAll == false) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                            ?: return
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) { //RecyclerView滚动 Idle 状态
                            // Example: with 20 items, load more fires when position 19 is visible,
                            // the list has just gone idle, and the last scroll was downward.
                            if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                                if (stopHide) {
                                    viewModel.loadMoreCoupons()
                                }
                            }
                        }
                    }
                }
            }
            contentRecyclerView.addOnScrollListener(listener)
            scrollListener = listener
        }
    }

    private fun showNotificationBubble() {
        with(binding.notificationBubble) {
            closeCallback = {
                visibility = View.GONE
            }
            buttonClickCallback = {
                viewModel.updateProfile()
                CouponTracker.trackListEvent("Subscribe_Component_Click")
            }

            // With no bubble config, only the callbacks are set and no animation or exposure event
            // happens.
            viewModel.getCouponBubble()?.let { bubbleConfig ->
                setView(bubbleConfig)
                val rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(binding.root)
                // The top system-bar inset pushes the bubble below the status bar or notch.
                val notchHeight = rootWindowInsetsCompat?.getInsets(WindowInsetsCompat.Type.systemBars())?.top.intOrZero()

                // Slide the bubble down from just above its own position
                val startTranslationY = -height.toFloat()
                // Example: with height 120 it starts at -120 and ends at bubbleTopMargin plus the
                // inset.
                val endTranslationY = bubbleTopMargin + notchHeight
                translationY = startTranslationY

                ObjectAnimator
                    .ofFloat(this, View.TRANSLATION_Y, startTranslationY, endTranslationY).apply {
                        startDelay = 200
                        duration = 300
                        addListener(object: Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {
                                // Visibility is switched on only when the delayed animation
                                // starts, so the bubble does not flash at its laid-out position
                                // during the 200 ms delay.
                                visibility = View.VISIBLE
                            }
                            override fun onAnimationEnd(animator: Animator) {
                            }
                            override fun onAnimationCancel(animator: Animator) {
                            }
                            override fun onAnimationRepeat(animator: Animator) {
                            }

                        })
                        start()
                    }
                CouponTracker.trackListEvent("Subscribe_Component_Expo")
            }
        }

        // The observer is registered whether or not a bubble was shown. A true result shows the
        // opt-in popup, starts the customer job on the account service if one is found, and hides
        // the bubble. Any other result shows a general error toast.
        viewModel.profileUpdateResult.observeNonNull { isSuccess ->
            if (isSuccess == true) {
                DialogManager.showPopupDialog(
                    "OptinPopup_MyRewards", this@RevampRewardsActivity, true
                )
                ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.startCustomerJob()
                binding.notificationBubble.visibility = View.GONE

                CouponTracker.trackListEvent("Subscribe_Component_OpenSuccess")
            } else {
                val message = getLocalizedString(R.string.err_general)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * close() also goes through here, so navigator-driven closes record the page exit too.
     */
    override fun finish() {
        super.finish()
        trackPageExit("CouponListPage")
    }

    private fun trackButtonClick(name: String) {
        trackEvent(
            "PAGE_ACTION",
            mapOf(
                "ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to name,
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    override fun close() {
        finish()
    }

    override fun openTabs() {
        // The event name is the localized button hint, so it varies with the device language. No
        // result handler is shown in this class.
        trackButtonClick(getString(R.string.rewards_list_btn_hint))
        AccountNavigator.openGiftCardCatalogForResult(this)
    }

    /**
     * Opens the add-physical-card screen through the deep link router.
     */
    override fun navigateHome() {
        DeepLinkIntentBuilder(
            this,
            "sbux://giftcard.activity/add_physical_card"
        ).start()
    }

    /**
     * The tracing hook runs before the default key handling, and its return value is passed
     * through unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, RevampRewardsActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }

    /**
     * In this and the next overrides, begin hooks run before super and end hooks after, so the
     * traced span covers the framework's work.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RevampRewardsActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RevampRewardsActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(RevampRewardsActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RevampRewardsActivity::class.java.getName())
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending runnables on the root view's handler, such as the posted bubble setup if
        // the screen is destroyed before it runs. If the view is detached and has no handler,
        // nothing is removed.
        binding.root.handler?.removeCallbacksAndMessages(null)
    }
}
