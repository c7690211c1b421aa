/*
 * Builds the member tier screen. onCreate sets the layout, then places a collapsing header at
 * index 0 of coordinator_root and stacks content views, with dividers between some of them, into
 * linear_container. StarLevelFactory makes the header and content views. Header callbacks close
 * the screen, start the cup animation, or open the landing screen for the stored loyalty tier. The
 * lazy delegates use LazyThreadSafetyMode.NONE, so they are only safe to read from the main
 * thread.
 */
package com.jaldara.cn.ui.reward.libra

import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.factory.TierLevelDetailViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.cn.ui.reward.view.TierLevelCollapsingAppbar
import com.jaldara.cn.core.composite.NavigationProvider
import kotlinx.android.synthetic.main.activity_tier_level_detail.*
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class TierLevelDetailActivity : BaseActivity(), NavigationProvider {

    /**
     * Must be injected before viewModel is first read, because the lazy lookup passes it to
     * ViewModelProviders.
     */
    @Inject lateinit var viewModelFactory: TierLevelDetailViewModelFactory

    private val starLevelFactory by lazy(LazyThreadSafetyMode.NONE) { StarLevelFactory(app, this) }
    /**
     * Created once and used by both initHeader and initContent, so the header and the content come
     * from the same provider.
     */
    private val starLevelViewProvider by lazy(LazyThreadSafetyMode.NONE) { starLevelFactory.create() }
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this, viewModelFactory).get(TierLevelDetailViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tier_level_detail)
        sendGaScreenName("Member tier")
        initHeader()
        initContent()
    }

    private fun initHeader() {
        val headerView = starLevelViewProvider.getHeader()

        val layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Index 0 places the header before every child the layout already has.
        coordinator_root.addView(headerView, 0, layoutParams)
        headerView.setOnMsrCollapsingAppbarListener(object: TierLevelCollapsingAppbar.OnMsrCollapsingAppbarListener{
            override fun onCloseListener(it: View) {
                finish()
            }

            override fun onShareListener(it: View) {
                goToMsrCupAnim(this@TierLevelDetailActivity)
                sendGaEvent("MSR", "Member tier", "Tap star cup")
            }

            override fun onRuleClickListener(it: View) {
                sendGaEvent("MSR", "Member tier", "Tap rules")
                // The stored tier is uppercased so it matches getUpperCaseName in any stored case;
                // any other value, including an empty string, reaches the else branch and throws
                // IllegalArgumentException.
                val currentTier = UserPrefsUtil.getCustomerLoyaltyTier(app).uppercase()
                when(currentTier) {
                    MsrEnv.LEVEL.WELCOME.getUpperCaseName() -> goToMsrLanding(this@TierLevelDetailActivity, MsrLandingActivity.GOTO.WELCOME)
                    MsrEnv.LEVEL.GREEN.getUpperCaseName() -> goToMsrLanding(this@TierLevelDetailActivity, MsrLandingActivity.GOTO.GREEN)
                    MsrEnv.LEVEL.GOLD.getUpperCaseName() -> goToMsrLanding(this@TierLevelDetailActivity, MsrLandingActivity.GOTO.GOLD)
                    else -> throw IllegalArgumentException()
                }

            }

        })
    }

    private fun initContent() {
        val list = starLevelViewProvider.getContentView()
        // With 3 views and a divider count of 2, the order is view, divider, view, divider, view.
        for (i in list.indices) {
            val view = list[i]
            val contentLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            linear_container.addView(view, contentLayoutParams)

            // Only the first dividerCount content views are followed by a divider
            if (0 <= i && starLevelViewProvider.getDividerCount() > i) {
                addDivider()
            }
        }
    }

    private fun addDivider() {
        val dividerLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dpToPx(1))
        dividerLayoutParams.apply {
            leftMargin = UiUtil.dpToPx(16)
            topMargin = UiUtil.dpToPx(24)
            rightMargin = UiUtil.dpToPx(16)
        }
        val divider = View(this)
        // parseColor reads this string as #AARRGGBB, so the first pair of digits is the alpha.
        divider.setBackgroundColor(Color.parseColor("#1effffff"))
        linear_container.addView(divider, dividerLayoutParams)
    }
}
