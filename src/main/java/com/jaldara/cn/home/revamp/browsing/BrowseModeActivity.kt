/*
 * Shows a browse-only home screen whose entry views, category menu, star-present card, top-card
 * login button and bottom navigation items all call showPolicyDialog instead of opening their
 * features. showPolicyDialog starts a coroutine that suspends in awaitPolicyAgreement until the
 * terms dialog is answered, or resumes at once if the terms were already shown. On agreement it
 * initializes the terms-dependent startup component, refreshes shortcuts, opens onboarding and
 * finishes this activity. onCreate must set the binding before initViews and setListeners, since
 * both read the lateinit binding.
 */
package com.jaldara.cn.home.revamp.browsing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util3.LanguageManager
import app.util3.setWindowStatusBarStyle
import app.home.repository.HomeRepository
import app.home.databinding.HomeBrowseBinding
import delivery.HomeNavigator
import o.x.a.webview.DynamicShortcuts
import app.pay.dialog.MessageDialog
import app.blur.setupBlur
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.home.R
import com.jaldara.cn.home.launch.OnBoardingActivity
import com.jaldara.cn.home.revamp.data.models.DefaultStarPresent
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.startup.StartupAppPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * Hilt fills homeRepository and dataStore during super.onCreate, so they must not be read before
 * that call.
 */
@NBSInstrumented
@AndroidEntryPoint
class BrowseModeActivity : Hilt_BrowseModeActivity(), AnalyticsContext {

    @Inject
    lateinit var homeRepository: HomeRepository

    @Inject
    lateinit var dataStore: HomeNavigator

    private lateinit var binding: HomeBrowseBinding

    /**
     * Link span for the terms text: a tap opens url in the JS bridge web view, titled with the
     * string from titleRes, and drawing removes the underline and applies the size and color from
     * resources.
     */
    @NBSInstrumented
    inner class TermsLinkSpan(
        private val url: String,
        private val activity: android.app.Activity,
        private val titleRes: Int
    ) : ClickableSpan() {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v, this)
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                activity,
                activity.getString(titleRes),
                url
            )
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.run {
                isUnderlineText = false
                // TextPaint has no resources property, so this resolves to the enclosing
                // activity's resources because the class is inner.
                textSize = resources.getDimensionPixelSize(R.dimen.appres_text_size_b1).toFloat()
                color = ContextCompat.getColor(activity, R.color.appres_starbucks_app_green)
            }
        }
    }

    /**
     * Takes the arguments in a different order from the TermsLinkSpan constructor, so callers pass
     * the title before the url.
     */
    private fun createTermsSpan(activity: android.app.Activity, titleRes: Int, url: String): TermsLinkSpan {
        return TermsLinkSpan(url, activity, titleRes)
    }

    /**
     * The terms-dependent startup component is initialized through AndroidX Startup before
     * onboarding opens; AppInitializer runs each component once and returns the cached result on
     * later calls.
     */
    private fun navigateToOnBoarding() {
        AppInitializer.getInstance(MainApplication.get())
            .initializeComponent(StartupAgreeTermsInitializer::class.java)
        DynamicShortcuts.refreshShortcuts()
        startActivity(Intent(this, OnBoardingActivity::class.java))
    }

    @SensorsDataInstrumented
    private fun onEntryClick(view: View) {
        showPolicyDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Shows the collapsed entry bar once the scroll passes the expanded card
    private fun onContentScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val collapseView = binding.coreBusinessEntryCollapse
        // firstCard.y is its pixel offset inside the scrolled content. For example, with y = 600f,
        // scrollY 599 hides the collapsed bar and 600 shows it.
        val isVisible = scrollY >= binding.firstCard.y
        collapseView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // This must run before initViews and setListeners, because both dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browse_mode)
        window?.let {
            it.setWindowStatusBarStyle(true, binding.root)
        }
        initViews()
        setListeners()

        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun setListeners() {
        // A single lambda is shared by all eight views; Kotlin converts it to View.OnClickListener
        // at each setOnClickListener call.
        val clickListener = {v: View -> onEntryClick(v)}

        listOf(
            binding.locationBlur,
            binding.inboxMessageBlurView,
            binding.pickupEntryLayout,
            binding.deliveryEntryLayout,
            binding.mallEntryLayout,
            binding.pickupEntryLayoutCollapse,
            binding.deliveryEntryLayoutCollapse,
            binding.mallEntryLayoutCollapse
        ).forEach {
            it.setOnClickListener(clickListener)
        }

        binding.homeTopCard.onCLickLoginButton = {
            showPolicyDialog()
        }

        binding.secondCategoryMenu.onMenuClickListener = {
            showPolicyDialog()
        }

        binding.starPresentCard.onItemClick = {
            showPolicyDialog()
        }

        // Only scrollY is used downstream; the listener fires on every scroll step, so
        // onContentScrollChanged stays cheap.
        binding.contentScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onContentScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        binding.bottomNavigation.itemClickListener = (object : SbuxBottomNavigationView.OnItemClickListener {
            override fun onItemClick(menuItem: MenuItem) {
                showPolicyDialog()
            }
        })

    }

    private fun initViews() {
        binding.locationBlur.setupBlur(binding.frameContainer)
        binding.inboxMessageBlurView.setupBlur(binding.frameContainer)

        // The category menu shows the business entrances returned by the repository, but a tap on
        // any of them only shows the policy dialog.
        binding.secondCategoryMenu.showEntrances(homeRepository.getBusinessEntrances())

        // star presents
        binding.starPresentCard.setStarPresents(DefaultStarPresent.values().map { it.starPresent })

        // Highlights the home tab; selecting any tab afterwards still only shows the policy
        // dialog.
        binding.bottomNavigation.setItemSelected(R.id.action_home)
    }

    /**
     * 显示隐私政策对话框
     *
     */
    private fun showPolicyDialog() {
        // Each call starts a new coroutine in lifecycleScope. If the terms have not been shown
        // yet, each call also opens a new dialog.
        lifecycleScope.launch {
            if(awaitPolicyAgreement(this@BrowseModeActivity)) {
                navigateToOnBoarding()
                // Finishing after startActivity removes this screen from the back stack, so Back
                // from onboarding does not return here.
                finish()
            }
        }
    }

    /**
     * suspendCoroutine must be resumed exactly once; a second resume throws IllegalStateException.
     * Each path below resumes once: the early return or one of the two dialog actions.
     */
    private suspend fun awaitPolicyAgreement(activity: Activity): Boolean = suspendCoroutine { continuation ->
        if (StartupAppPreference.hasShownStartupTerms()) {
            continuation.resume(true)
            return@suspendCoroutine
        }
        val privacyContent = SpannableString(activity.getString(R.string.privacy_content_v2))
        // The spans use fixed character offsets into privacy_content_v2: Chinese links cover 14–27
        // (13 chars) and 28–35 (7 chars), and every other language uses 17–46 (29 chars) and 55–69
        // (14 chars). These offsets must match the translated string. setSpan throws if an end
        // exceeds the string length.
        if (LanguageManager.isChineseLanguage(activity)) {
            val spanTerms = createTermsSpan(activity, R.string.starbucks_terms, "file:///android_asset/privacy/terms_zh.html")
            val spanPrivacy = createTermsSpan(activity, R.string.Privacy_Policy, "file:///android_asset/privacy/privacy_zh.html")
            privacyContent.setSpan(spanTerms, 14, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            privacyContent.setSpan(spanPrivacy, 28, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val spanTerms = createTermsSpan(activity, R.string.starbucks_terms, "file:///android_asset/privacy/terms_en.html")
            val spanPrivacy = createTermsSpan(activity, R.string.Privacy_Policy, "file:///android_asset/privacy/privacy_en.html")
            privacyContent.setSpan(spanTerms, 17, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            privacyContent.setSpan(spanPrivacy, 55, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val dialog = MessageDialog(activity)
        dialog.titleText = activity.getString(R.string.Reminder_of_Terms_of_Starbucks_Mobile_App_and_Privacy_Policy)
        dialog.messageText = privacyContent
        // The negative button carries the agree label and the positive button the disagree label,
        // so the agree logic sits in negativeAction.
        dialog.negativeText = activity.getString(R.string.privacy_agree)

        // Agreeing logs the popup click, stores agreedVersion, then resumes with true, which leads
        // showPolicyDialog into onboarding.
        dialog.negativeAction = {
            trackEvent("SystemPopup_Click", mapOf(
                Pair("popup_name", "隐私权政策弹窗"),
                Pair("button_name", "同意并继续"),
                Pair("is_new_policy", false),
                Pair("screen_name", "HomePage")
            ))
            StartupAppPreference.agreedVersion = "9"
            continuation.resume(true)
        }
        dialog.positiveText = activity.getString(R.string.privacy_disagree)

        // Disagreeing resumes with false, so showPolicyDialog does nothing more and the user stays
        // on this screen.
        dialog.positiveAction = {
            continuation.resume(false)
        }
        dialog.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This and the following lifecycle overrides wrap the super call with NBS tracing hooks:
        // begin hooks run before super and end hooks after it, so the measured time covers the
        // framework work.
        NBSActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The state monitor is told before super.onStart and super.onStop, matching the calls in
        // onStart and onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
