/*
 * Shows a coupon's usage rules on a full-screen page. onCreate inflates the binding, binds the
 * view model, records a rule view and then sets up the app bar. bindViewModel hands any coupon
 * from the launching intent to the view model, then observes two LiveData streams; each one fills
 * the same rules text view and hides its container when the text is empty. The remaining lifecycle
 * overrides wrap each super call in NBS tracing hooks.
 */
package com.jaldara.cn.account.revamp.rewards.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.account.databinding.RewardsRulesBinding2
import app.analytics.tracking.AnalyticsContext
import app.pay.view.ViewVisibilityUtils
import app.rewards.coupon.data.CouponTracker
import app.util2.isNotEmptyString
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel

@NBSInstrumented
class RevampRewardsRulesActivity : Hilt_RevampRewardsRulesActivity(), RevampRewardsRulesViewModel.RulesNavigator, AnalyticsContext {

    /**
     * Set in onCreate before bindViewModel reads it, so touching it any earlier throws.
     */
    lateinit var mBinding: RewardsRulesBinding2

    val viewModel: RevampRewardsRulesViewModel by viewModels()

    fun initAppbar() {
        mBinding.appBar.run {
            onNavigationBackClick = { finish() }
        }
        window.statusBarColor = getColor(R.color.account_gray_F2F3F6)
    }

    fun bindViewModel() {
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        viewModel.run {
            // If the extra is missing or is not a Coupon, showCoupon is skipped entirely; the
            // channel extra may be null and is passed on as is.
            intent?.getSerializableExtra("rewards_coupon")
                ?.let { it as? Coupon }?.let { coupon ->
                    val channel = intent?.getStringExtra("rewards_coupon_channel")
                    showCoupon(coupon, channel)
                }
            // The navigator is attached only after showCoupon has run, so the view model has no
            // way to call back into this activity during that call.
            setNavigator(this@RevampRewardsRulesActivity)
        }
        // Both observers write to the same rulesText, so whichever LiveData emits last decides
        // what is shown.
        viewModel.usageInstructionLive.observe(this) { text ->
            showRulesHtml(text)
        }
        viewModel.styledTextLive.observe(this) { text ->
            showRulesText(text)
        }
    }

    private fun showRulesHtml(text: String?) {
        mBinding.includedLayout.run {
            // A null or empty string hides the included layout, and a null is then set as an empty
            // string.
            ViewVisibilityUtils.setVisible(root, isNotEmptyString(text))
            rulesText.setHtmlText(text ?: "")
        }
    }

    private fun showRulesText(text: SpannableStringBuilder) {
        mBinding.includedLayout.run {
            ViewVisibilityUtils.setVisible(root, text.isNotEmpty())
            // Visibility follows the builder's length, and toString passes on only its plain
            // characters, without spans, as the HTML text.
            rulesText.setHtmlText(text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RevampRewardsRulesActivity::class.java.getName());

        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_revamp_rewards_rules, null, false)
        setContentView(mBinding.root)
        bindViewModel()
        // Runs after bindViewModel, so couponDataLive may already hold the coupon from the intent;
        // when it holds nothing, a null coupon number is tracked.
        CouponTracker.trackCouponRuleView(preScreenProperties, (viewModel.couponDataLive.value)?.couponNo)
        initAppbar()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Tracked only after the default back handling has run.
        trackPageBack("CouponRulePage")

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, RevampRewardsRulesActivity::class.java.getName());
        return super.onKeyDown(keyCode, event);
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RevampRewardsRulesActivity::class.java.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RevampRewardsRulesActivity::class.java.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(RevampRewardsRulesActivity::class.java.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RevampRewardsRulesActivity::class.java.getName());
        super.onStop();
    }
}
