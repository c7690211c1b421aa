/*
 * Runs the launch screen by suspending through a fixed chain. First it waits for the startup
 * privacy terms to be accepted, showing a dialog with two clickable asset links if they were never
 * shown. Next it waits for a passcode lock screen when one is enabled. Finally it either loads the
 * launch config or opens onboarding. After that, the view model drives navigation: its skip flow
 * and deeplink LiveData either defer to the default launch fragment or open the main activity and
 * finish, and the skip button takes the same route.
 */
package com.jaldara.cn.home.revamp.launch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import app.util3.setActivityStatusBarStyle
import app.home.databinding.RevampLaunchBinding
import app.pickup.settings.ConsentManager
import app.passcode.PassCodeManager
import delivery.HomeNavigator
import o.x.a.webview.DynamicShortcuts
import app.pay.dialog.MessageDialog
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.home.R
import com.jaldara.cn.home.launch.OnBoardingActivity
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.browsing.BrowseModeActivity
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.startup.StartupAppPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RevampLaunchActivity : Hilt_RevampLaunchActivity(), AnalyticsContext {

    @Inject
    lateinit var homeService: HomeNavigator

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<RevampLaunchViewModel>()

    override val commonProperty: CommonProperty = CommonProperty("HomePage")

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RevampLaunchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_revamp_launch)

        // control status bar theme by light theme flag.
        setActivityStatusBarStyle(isLightStatusBar = true)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        // 是否需要提示对话框以及加载数据
        showDialogIfNeedAndLoadData()

        // The click is tracked before skipping, while the launch config is still readable.
        binding.skipView.onNoDoubleClick {
            trackSkipButtonClick()
            skipLaunchFragment()
        }

        // Collection pauses below STARTED; only a true emission skips, while null or false is
        // ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.skipAdFinishedFlow.collect {
                if (it == true) {
                    skipLaunchFragment()
                }
            }
        }

        // Passed as a method reference; null or empty deeplinks are ignored inside
        // openMainWithDeeplink.
        viewModel.deeplinkLive.observe(this, ::openMainWithDeeplink)
    }

    /**
     * The activity itself is handed over so the span can read this activity's resources when
     * drawing.
     */
    private fun createTermsSpan(activity: Activity, titleRes: Int, url: String): TermsLinkSpan {
        return TermsLinkSpan(url, activity, titleRes, this)
    }

    /**
     * The terms-agreed initializer runs and shortcuts refresh before the consent check. If consent
     * is missing, onboarding starts but this activity is not finished.
     */
    private fun checkTermsAndNavigate() {
        AppInitializer.getInstance(MainApplication.getInstance())
                .initializeComponent(StartupAgreeTermsInitializer::class.java)
        DynamicShortcuts.refreshShortcuts()
        if (ConsentManager.isAgreed()) {
            viewModel.loadLaunchConfig()
        } else {
            startActivity(Intent(this, OnBoardingActivity::class.java))
        }
    }

    /**
     * A missing nav host or any other fragment falls to the else branch, which opens the main
     * activity and finishes. The default launch fragment instead gets loadBackgroundBitmap and
     * decides itself.
     */
    private fun skipLaunchFragment() {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val currentFragment = navHost?.childFragmentManager?.primaryNavigationFragment
        if (currentFragment is RevampDefaultLaunchFragment) {
            currentFragment.loadBackgroundBitmap()
        } else {
            startActivity(Intent(this, RevampMainActivity::class.java))
            finish()
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled on destroy. If the privacy result is false, the
     * lock screen and terms check are both skipped.
     */
    private fun showDialogIfNeedAndLoadData() = lifecycleScope.launch {
        if (awaitPrivacyAgreement(this@RevampLaunchActivity)) {
            awaitOpeningAds()
            checkTermsAndNavigate()
        }
    }

    /**
     * Reads the second element of the launch config pair; both values are null when no config has
     * loaded yet.
     */
    private fun trackSkipButtonClick() = trackEvent(
            "OperationalPlacement_Click",
            viewModel.launchConfigLive.value?.second?.saBase,
            viewModel.launchConfigLive.value?.second?.saEvent, mapOf(
        "operation_button_name" to "跳过",
        "sequence" to 1,
        "operation_sequence" to 1))

    /**
     * The observed value only gates this path. The link passed to DeepLinkManager is read from the
     * launch config, or an empty string when that is null.
     */
    private fun openMainWithDeeplink(deeplink: String?) {
        if (!deeplink.isNullOrEmpty()) {
            startActivity(Intent(this, RevampMainActivity::class.java))
            trackClick("HomePage", "OPENINGSCREENADS")
            DeepLinkManager.handleDeepLink(this, viewModel.launchConfigLive.value?.second?.data?.deeplink
                    ?: "")
            finish()
        }
    }

    /**
     * If the terms were already shown, it resumes true at once; otherwise the coroutine resumes
     * only when one of the dialog buttons runs.
     */
    private suspend fun awaitPrivacyAgreement(activity: Activity): Boolean = suspendCoroutine { con ->
        if (StartupAppPreference.hasShownStartupTerms()) {
            con.resume(true)
        } else {
            val messageSpannable =
                SpannableString(activity.getString(R.string.privacy_content_v2))
            val spanTermsRes = R.string.starbucks_terms
            val spanPrivacyRes = R.string.Privacy_Policy
            val spanTermsStart: Int
            val spanTermsEnd: Int
            val spanPrivacyStart: Int
            val spanPrivacyEnd: Int
            val privacySpan: TermsLinkSpan
            val termsSpan: TermsLinkSpan
            // The offsets are character indexes into the localized privacy_content_v2 text and
            // must change with it. For example, the Chinese terms link covers indexes 14 to 26,
            // which is 13 characters because the end is exclusive. setSpan throws if an end
            // exceeds the text length.
            if (LanguageManager.isChineseLanguage(activity)) {
                spanTermsStart = 14
                spanTermsEnd = 27
                spanPrivacyStart = 28
                spanPrivacyEnd = 35
                termsSpan =
                    createTermsSpan(activity, spanTermsRes, "file:///android_asset/privacy/terms_zh.html")
                privacySpan =
                    createTermsSpan(activity, spanPrivacyRes, "file:///android_asset/privacy/privacy_zh.html")
            } else {
                spanTermsStart = 17
                spanTermsEnd = 46
                spanPrivacyStart = 55
                spanPrivacyEnd = 69
                termsSpan =
                    createTermsSpan(activity, spanTermsRes, "file:///android_asset/privacy/terms_en.html")
                privacySpan =
                    createTermsSpan(activity, spanPrivacyRes, "file:///android_asset/privacy/privacy_en.html")
            }
            // With exclusive-exclusive flags, text typed at either edge does not extend the link.
            messageSpannable.setSpan(
                termsSpan,
                spanTermsStart,
                spanTermsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            messageSpannable.setSpan(
                privacySpan,
                spanPrivacyStart,
                spanPrivacyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The exposure event is sent before the dialog is built, once per showing.
            trackEvent("SystemPopup_Expo", mapOf(
                    "popup_name" to "隐私权政策弹窗",
                    "is_new_policy" to false,
                    "screen_name" to "HomePage"))

            val dialog = MessageDialog(activity).apply {
                titleText = activity.getString(R.string.Reminder_of_Terms_of_Starbucks_Mobile_App_and_Privacy_Policy)
                messageText = messageSpannable
                // The negative button is the agree action: it stores agreedVersion and resumes
                // true, so the chain continues.
                negativeText = activity.getString(R.string.privacy_agree)
                negativeAction = {
                    trackEvent("SystemPopup_Click", mapOf(
                            "popup_name" to "隐私权政策弹窗",
                            "button_name" to "同意并继续",
                            "is_new_policy" to false,
                            "screen_name" to "HomePage"))
                    StartupAppPreference.agreedVersion = "9"
                    con.resume(true)
                }
                positiveText = activity.getString(R.string.privacy_disagree)
                // The positive button is the disagree action: it starts browse mode and resumes
                // false, which leaves this activity open without loading config.
                positiveAction = {
                    trackEvent("SystemPopup_Click", mapOf(
                            "popup_name" to "隐私权政策弹窗",
                            "button_name" to "退出APP",
                            "is_new_policy" to false,
                            "screen_name" to "HomePage"))
                    startActivity(Intent(this@RevampLaunchActivity, BrowseModeActivity::class.java))
                    con.resume(false)
                }
            }
            dialog.show()
        }
    }

    /**
     * Waits for the lock screen callback only when a passcode is enabled. Every path resumes true,
     * and the caller ignores the result.
     */
    private suspend fun awaitOpeningAds(): Boolean = suspendCoroutine { con ->
        if (PassCodeManager.isEnabled) {
            homeService.lockScreenOnStart(this, {
                con.resume(true)
            })
        } else {
            con.resume(true)
        }
    }

    /**
     * Link span for the privacy dialog text; it holds the asset url, the page title resource and
     * both activities it needs for navigation and styling.
     */
    internal class TermsLinkSpan(private val url: String, private val activity: Activity, private val titleRes: Int, private val launchActivity: RevampLaunchActivity) : ClickableSpan() {

        /**
         * Opens the terms or privacy asset page in the JS-bridge web view under the given title.
         */
        override fun onClick(v: View) {
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                activity,
                title = activity.getString(titleRes),
                targetUrl = url
            )
        }

        /**
         * Super first sets the default link color and underline; the lines after it override the
         * underline, size and color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // The text size is converted from a pixel dimension and read from launchActivity
            // resources, while the color comes from the passed activity.
            ds.textSize = launchActivity.resources.getDimensionPixelSize(R.dimen.appres_text_size_b1).toFloat()
            ds.color = ContextCompat.getColor(activity, R.color.appres_starbucks_app_green)
        }
    }
}
