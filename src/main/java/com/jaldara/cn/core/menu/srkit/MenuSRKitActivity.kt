/*
 * Shows the detail page for one SR kit. start() puts a MenuSRKitDetail and an optional MenuSRKit
 * into the intent, and onCreate reads them back lazily, binds them to the layout, fills three
 * recycler lists and sets up a header that fades in as the page scrolls. Tag and coupon rows open
 * a bottom info dialog only when both its title and its text are non-blank. A view event is
 * tracked during setup and a page-end event on finish. The other lifecycle overrides only wrap the
 * super calls with NBS instrumentation hooks.
 */
package com.jaldara.cn.core.menu.srkit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.KeyEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import app.menu.adapter.srkit.AppliedModuleAdapter
import app.menu.adapter.srkit.CouponDetailAdapter
import app.menu.adapter.srkit.SRKitTagAdapter
import app.common.core.baseui.utils.DimenUtils
import app.mop.common.format.PriceFormatter
import app.drarovan.databinding.ActivityMenuSrkitBinding
import app.drarovan.ext.setTermsText
import app.ui.dialog.DialogInfo2
import app.util2.isNotBlank
import app.util3.DimensionUtils
import app.util3.setWindowStatusBarStyle
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baseui.dialog.sheet.information.SbuxBottomInfoDialog
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import kotlin.math.abs
import kotlin.math.min

@NBSInstrumented
class MenuSRKitActivity : BaseActivity() {

    /**
     * The referrer is an empty string when preScreenProperties has no referer_screen_name entry or
     * holds null for it.
     */
    override val commonProperty = CommonProperty(
        screenName = "SrkitDetailPage",
        otherProperties = mapOf(
            "REFER_SCREEN" to (preScreenProperties.get(
                "referer_screen_name") as String? ?: "")
        )
    )


    val binding by lazy { ActivityMenuSrkitBinding.inflate(layoutInflater) }

    /**
     * The keys must match those written by start(). Both values are null if the activity is
     * launched another way, so every later use goes through a safe call.
     */
    val menuSRKitDetail by lazy { intent.getParcelableExtra<MenuSRKitDetail>("menu_sr_kit_detail") }

    val menuSRKit by lazy { intent.getParcelableExtra<MenuSRKit>("menu_sr_kit") }


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MenuSRKitActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // This first access inflates the lazy binding, so the views exist before setupViews and
        // setupScrollListener touch them.
        setContentView(binding.root)
        window.setWindowStatusBarStyle(true, binding.root)
        setupViews()
        setupScrollListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The price is divided by 100 before formatting: 1990 becomes formatDecimalFloat(19.9), shown
     * after "¥ ". The span starts at index 1, so the ¥ keeps the TextView's style while the rest
     * takes T3. A missing kit or a negative price returns null.
     */
    fun buildPriceText(): SpannableString? {
        return menuSRKit?.getSrKitPrice()?.takeIf { it >= 0 }?.let {
            SpannableString(PriceFormatter.formatDecimalFloat(it / 100f).let { strPrice ->
                "¥ $strPrice"
            }).apply {
                setSpan(
                    TextAppearanceSpan(this@MenuSRKitActivity, R.style.AppRes_Widget_Text_T3),
                    1,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun setupScrollListener() {
        binding.menuHeaderView.setBackgroundColor(Color.WHITE)
        // The white color must be set first so that a background drawable exists; alpha 0 makes
        // the header fully transparent at the top.
        binding.menuHeaderView.background.alpha = 0
        val threshold = DimensionUtils.dpToPx(100)
        // Fades the header background in while the content scrolls through the first 100dp.
        binding.menuScroll.setOnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY <= DimenUtils.dpToPx(100)) {
                (min((abs(scrollY.toFloat() / threshold) * 255), 255f)).toInt().let {
                    // For example, with a 300px threshold, scrollY 150 gives min(0.5 × 255, 255) =
                    // 127.5, which is truncated to 127. The abs and min calls keep the value
                    // within 0 to 255.
                    binding.menuHeaderView.background.alpha = it
                }
            } else {
                // Past the range the header stays fully opaque, so a fling that skips over the
                // threshold still ends at 255.
                binding.menuHeaderView.background.alpha = 255
            }
        }
    }

    /**
     * Tags and coupons with blank names are dropped, and the lists are empty when the detail is
     * null. Each row click passes that row's own title and text to showInfoDialog.
     */
    fun setupRecyclerViews() {
        binding.menuDetailRecycler.adapter =
            SRKitTagAdapter(menuSRKitDetail?.marketingTagList?.filter { it.name.isNotBlank() }
                ?: emptyList()) {
                showInfoDialog(it.descriptionTitle, it.description)
            }
        binding.menuSectionRecycler.adapter =
            CouponDetailAdapter(menuSRKitDetail?.couponList?.filter { it.name.isNotBlank() }
                ?: emptyList()) {
                showInfoDialog(it.alertTitle, it.alertContent)
            }

        // The scene list is taken as getNotNullSceneList returns it, with no name filtering.
        binding.menuRecycler.adapter = AppliedModuleAdapter(menuSRKitDetail?.getNotNullSceneList() ?: emptyList())
    }

    fun setupViews() {

        // The binding variables are set first so the layout's expressions have data before the
        // recyclers and tracking run.
        binding.menuSrkitDetail = menuSRKitDetail
        binding.menuSrkit = menuSRKit
        binding.menuIcon.setOnClickListener {
            // Going through finish() also records the page-end event in the override below. The
            // click is reported after that.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Only the detail's terms carry text; the other text arguments are empty and the joiner is
        // a single space.
        binding.termsText.setTermsText(
            "",
            menuSRKitDetail?.terms,
            "",
            termsAnd = " "
        )
        binding.priceText.text = buildPriceText()
        // buildPriceText runs a second time here only to decide visibility, so a null result hides
        // the price view.
        binding.priceText.visibility =
            if (buildPriceText().isNullOrBlank()) View.GONE else View.VISIBLE
        binding.menuPullScale.setViews(binding.backgroundImage, binding.contentLayout)
        setupRecyclerViews()
        trackViewEvent()
    }

    fun showInfoDialog(title: String?, content: String?) {
        // Both strings must be non-blank; isNotBlank here takes nullable strings. The ?: ""
        // fallbacks only satisfy DialogInfo2's non-null parameters.
        if (title.isNotBlank() && content.isNotBlank()) {
            val dialogInfo2 = DialogInfo2(title ?: "", content ?: "", "")
            SbuxBottomInfoDialog.createInstance(dialogInfo2).show(
                supportFragmentManager, "BottomInfoDialog"
            )
        }
    }

    fun trackViewEvent() {
        // Sends the kit's sku and name, each as an empty string when the detail is missing.
        trackEvent(
            "SrkitDetail_View",
            mapOf(
                "SRKIT_ID" to (menuSRKitDetail?.sku ?: ""),
                "SRKIT_NAME" to (menuSRKitDetail?.name ?: "")
            )
        )
    }

    override fun finish() {
        // Recording before super.finish means every finish path, including the back icon, logs the
        // page end.
        trackPageEnd("SrkitDetailPage")
        super.finish()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MenuSRKitActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MenuSRKitActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        val applicationStateMonitor: NBSApplicationStateMonitor =
            NBSApplicationStateMonitor.getInstance()
        // The monitor is told before super.onStart runs, just as onStop reports before
        // super.onStop.
        applicationStateMonitor.activityStarted(MenuSRKitActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        val applicationStateMonitor: NBSApplicationStateMonitor =
            NBSApplicationStateMonitor.getInstance()
        applicationStateMonitor.activityStopped(MenuSRKitActivity::class.java.name)
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, MenuSRKitActivity::class.java.name)
        // The key press is logged and then passed on unchanged, so key handling stays with the
        // base class.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * The detail is required, while the kit may be null, in which case the page shows no
         * price.
         */
        fun start(
            context: Context,
            menuSRKitDetail: MenuSRKitDetail,
            menuSRKit: MenuSRKit?
        ) {
            context.startActivity(
                Intent(context, MenuSRKitActivity::class.java).apply {
                    putExtra("menu_sr_kit_detail", menuSRKitDetail)
                    putExtra("menu_sr_kit", menuSRKit)
                }
            )
        }

        /** The form that the delivery and group-order menus call: launcher.start(context, product, srKitOnMenu). */
        val launcher = Launcher
    }

    /**
     * Delegates to the companion's start, so both call forms build the same intent.
     */
    object Launcher {
        fun start(context: Context, product: MenuSRKitDetail, srKitOnMenu: MenuSRKit?) =
            Companion.start(context, product, srKitOnMenu)
    }

}
