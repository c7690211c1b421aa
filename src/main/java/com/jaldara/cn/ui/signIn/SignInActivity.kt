/*
 * Hosts the sign-in flow. On first creation it adds a SignInFragment built from the intent's type
 * and goto extras. Sign-in, registration and a verification result then route by the goto extra to
 * finishWithSuccess, a home-page navigation or a deep link. The signedIn flag, set only by
 * finishWithSuccess, decides whether finish reports a cancelled sign-in to AccountManager. The
 * activity also passes avatar choices and keyboard events to its fragments, offers a subscribe
 * prompt, and reports page lifecycle events to analytics and the NBS instrumentation, while
 * createIntent builds the extras these methods read back.
 */
package com.jaldara.cn.ui.signIn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import o.x.a.appservice.AppServiceApi
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.logging.Logger
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import app.util3.setActivityStatusBarStyle
import app.giftcard.recharge.GiftCardNavigator
import app.login.GotoTarget
import app.login.LoginModule
import app.login.SignInType
import app.login.util.ActionReporter
import app.log.info.LogBaseInfoFactory
import app.logging.LogType
import app.coupon.redeem.listener.AvatarListener
import delivery.HomeNavigator
import app.account.avatar.ActionHandler
import app.account.avatar.AvatarCallback
import app.account.avatar.Refreshable
import app.analytics.subscribe.SubscribePopupTracker
import o.x.a.sso.navigation.NavigationHelper
import app.pay.dialog.MessageDialog
import app.progressoverlay.ProgressOverlay
import app.shared.service.locator.ServiceLocator
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.user.AccountManager
import com.jaldara.cn.common.model.AccountAvatar
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseFragment
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider.goToJsBridgeWebViewActivity
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity(),
    AvatarListener,
    NavigationHelper,
    ProgressOverlay,
    AnalyticsContext {

    /**
     * Set by fragments through setCurrentFragment; the keyboard callbacks cast it to BaseFragment,
     * so any handler stored here must also be a BaseFragment.
     */
    private var currentFragment: ActionHandler? = null

    private val viewModel: SignInViewModel by viewModels()
    /**
     * Only finishWithSuccess sets this; while it stays false, every call to finish reports the
     * sign-in to AccountManager as cancelled.
     */
    private var signedIn = false

    /**
     * Resolved from the service locator under the account service key on first use; only the
     * registration path uses it, to open the profile editor.
     */
    private val accountService: AppServiceApi by lazy {
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
    }

    /**
     * Shows a prompt to turn on subscription messages and runs nextAction whenever the dialog is
     * dismissed, so the caller's flow goes on whatever the member chose; each choice is tracked
     * against screenName.
     */
    fun showSubscribeDialog(screenName: String, nextAction: () -> Unit) {
        SubscribePopupTracker.trackPopupExpo(screenName)
        val dialog = MessageDialog(this)
        dialog.titleText = getString(R.string.login_enable_subscribe_dialog_title)
        dialog.messageText = getText(R.string.login_enable_subscribe_dialog_content)
        dialog.positiveText = getString(R.string.login_enable_subscribe_dialog_positive)
        dialog.negativeText = getString(R.string.login_enable_subscribe_dialog_negative)
        // The negative button is the one that turns subscription on: it calls
        // updateSubscribeInfo(true), tracks success only in that call's callback, and does nothing
        // further when the account service is null.
        dialog.negativeAction = {
            SubscribePopupTracker.trackPopupClick(screenName, "一键开启")
            LoginModule.getInstance().accountService?.updateSubscribeInfo(true) {
                SubscribePopupTracker.trackSuccess(screenName)
            }
        }
        dialog.linkAction = {
            SubscribePopupTracker.trackPopupClick(screenName, "通知")
            openTermsPage()
        }
        // Declining by this button and cancelling the dialog record the same click label, so both
        // count as the same refusal.
        dialog.positiveAction = {
            SubscribePopupTracker.trackPopupClick(screenName, "暂不开启")
        }
        dialog.setOnCancelListener {
            SubscribePopupTracker.trackPopupClick(screenName, "暂不开启")
        }
        dialog.imageBinder = { imageView ->
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.login_icon_notification)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Registered after all the actions, so nextAction follows whichever of them fired.
        dialog.setOnDismissListener { nextAction() }
        dialog.show()
    }

    /**
     * Logs base info, refreshes shortcuts and marks the sign-in done, then routes on goto:
     * DEEPLINK_PAGE hands next_operation to handleDeepLink, FROM returns RESULT_OK to the caller,
     * and anything else, including HOME or a missing extra, clears the task and opens home with
     * next_operation as extra, or an empty string when absent.
     */
    fun onSignInComplete() {
        Logger.log(
            LogType.BASEINFO, Gson().toJson(LogBaseInfoFactory.buildLogBaseInfo(app))
        )

        LoginModule.getInstance().homeService?.updateShortcuts()
        AccountManager.onPostSignIn()
        val gotoExtra = intent.getStringExtra("goto")

        when (gotoExtra) {
            GotoTarget.DEEPLINK_PAGE.name -> {
                handleDeepLink()
            }
            GotoTarget.FROM.name -> {
                finishWithSuccess()
            }
            else -> {
                finishAffinityThen {
                    LoginModule.getInstance().homeService?.goToHomePage(
                        this,
                        clearTask = true,
                        extra = intent.getStringExtra("next_operation") ?: ""
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SignInActivity::class.java.name)
        // setupSignInFragment must come after setContentView, because it adds the fragment to the
        // container in that layout.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        setActivityStatusBarStyle(true)
        setupSignInFragment(savedInstanceState)
        trackPageEnter("login_view")
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun loseFocusEnable(): Boolean = true

    /**
     * Every call to finish tracks the page exit; only when finishWithSuccess has not set signedIn
     * is the attempt also reported to AccountManager as cancelled.
     */
    override fun finish() {
        if (!signedIn) {
            AccountManager.onCancelSignIn()
        }
        trackPageExit("mobile_login_page")
        super.finish()
    }

    /**
     * Forwards the chosen avatar to each attached fragment that implements AvatarCallback; with
     * none attached nothing happens.
     */
    override fun onAvatarSelected(avatar: AccountAvatar) {
        supportFragmentManager.fragments.filterIsInstance<AvatarCallback>().forEach {
            it.onAvatarSelected(avatar)
        }
    }

    override val commonProperties: Map<String, Any?>
        // With Kotlin map plus, a screen_name from preScreenProperties overrides this one.
        get() = mapOf("screen_name" to "mobile_login_page") + preScreenProperties

    /**
     * signedIn is set before finish runs, so finish skips onCancelSignIn, and the starting
     * activity receives RESULT_OK.
     */
    fun finishWithSuccess() {
        signedIn = true
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Assigned only in setupSignInFragment when there is no saved state; after recreation it stays
     * uninitialized, which is why onNewIntent checks isInitialized first.
     */
    lateinit var signInFragment: SignInFragment
    /**
     * Read once from the launch intent on first access; onNewIntent never replaces the activity's
     * intent, so it keeps that value.
     */
    val gotoExtra: String? by lazy {
        intent.getStringExtra("goto")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result for request code 0 that is RESULT_OK and carries FROM under the verification
        // goto key completes the sign-in and returns to the caller; every other result is ignored
        // and the activity stays open.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                val goto = data?.getStringExtra("SecurityVerificationActivity.extra.goto.key")
                if (goto == GotoTarget.FROM.name) {
                    AccountManager.onPostSignIn()
                    finishWithSuccess()
                }
            }
        }
    }

    /**
     * When the top back-stack fragment is Refreshable, back only refreshes it and the activity
     * stays. Otherwise the default back runs; a FROM caller then gets RESULT_CANCELED, and other
     * callers are sent home unless next_operation contains commerce in any case, so next_operation
     * Commerce_cart skips the home navigation.
     */
    override fun onBackPressed() {
        val current = findCurrentFragment()
        if (current != null && current is Refreshable) {
            current.refresh()
        } else {
            super.onBackPressed()
            if (gotoExtra == GotoTarget.FROM.name) {
                setResult(RESULT_CANCELED)
            } else {
                val webPlus = intent.getStringExtra("next_operation").orEmpty()
                if (!webPlus.contains("commerce", true)) {
                    LoginModule.getInstance().homeService?.goToHomePage(this)
                }
            }
        }
    }

    /**
     * Fragments register here to receive keyboard events; passing null stops the forwarding.
     */
    fun setCurrentFragment(currentFragment: ActionHandler?) {
        this.currentFragment = currentFragment
    }

    /**
     * Sends the same event name as onStart and onPause, told apart only by the properties
     * ActionReporter supplies.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackEvent(
            "register_welcome_page_view",
            ActionReporter.pageDestroyProperties()
        )
    }

    override fun onKeyboardShowing() {
        super.onKeyboardShowing()
        // Forwards only while the handler's fragment is visible, so a hidden fragment left
        // registered gets no callback; unlike onKeyboardHiding, the base behaviour runs first.
        if (currentFragment != null && (currentFragment as BaseFragment).isVisible) {
            currentFragment?.onKeyboardShown()
        }
    }

    override fun onKeyboardHiding() {
        if (currentFragment != null && (currentFragment as BaseFragment).isVisible) {
            currentFragment?.onKeyboardHidden()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent is passed to the sign-in fragment as a WeChat authorization result and
        // dropped if the fragment was never created in this instance; getIntent is not replaced,
        // so the extras read elsewhere still come from the launch intent.
        intent?.run {
            if (this@SignInActivity::signInFragment.isInitialized) {
                signInFragment.handleWechatAuthResult(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        trackEvent(
            "register_welcome_page_view",
            ActionReporter.pagePauseProperties()
        )
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SignInActivity::class.java.name)
        super.onResume()
        // The device fingerprint is refreshed on every resume, not only at creation.
        DeviceInfo2.refreshFingerprint()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    fun isBalanceNonZero(): Boolean {
        // True for any points value other than exactly 0f, so 0.5f counts as non-zero.
        return app.session.points() != 0f
    }

    /**
     * Sets the welcome flag, tracks the registration and marks sign-in done, then routes by goto.
     * A FROM caller gets the deep link and an optional profile editor before finishWithSuccess
     * returns RESULT_OK. Otherwise the task is cleared and home opens, with the profile-edit extra
     * when completeProfile is set, else with accountQrCode as its action, followed by the deep
     * link when a code is present.
     */
    fun onRegistrationSuccess(
        accountQrCode: String? = null,
        completeProfile: Boolean = false
    ) {

        // The androidx edit extension applies the change with its default commit=false, so the
        // write happens asynchronously.
        getSharedPreferences("register_key", Context.MODE_PRIVATE)
            .edit {
                putBoolean("show_welcome_key", true)
            }

        trackEvent("registration_success", mapOf())
        AccountManager.onPostSignIn()
        if (intent.getStringExtra("goto") == GotoTarget.FROM.name) {
            if (accountQrCode != null) {
                DeepLinkManager.handleDeepLink(this, accountQrCode)
            }
            if (completeProfile) {
                accountService.goToProfileEditorActivity(
                    this,
                    true
                )
            }
            finishWithSuccess()
        } else {
            if (completeProfile) {
                // RESULT_CANCELED is set before the task is cleared; home, the deep link and the
                // profile editor are then started from this finishing activity, in that order.
                setResult(Activity.RESULT_CANCELED)
                finishAffinity()
                LoginModule.getInstance().homeService?.goToHomePage(
                    this,
                    extra = "key_goto_profile_edit"
                )
                if (accountQrCode != null) {
                    DeepLinkManager.handleDeepLink(this, accountQrCode)
                }
                accountService.goToProfileEditorActivity(
                    this,
                    true
                )
            } else {
                finishAffinity()
                LoginModule.getInstance().homeService?.goToHomePage(
                    this,
                    action = accountQrCode
                )
                if (accountQrCode != null) {
                    DeepLinkManager.handleDeepLink(this, accountQrCode)
                }
            }
        }
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SignInActivity::class.java.name)
        super.onStart()
        // Start, pause and destroy all send this event name, each with its own ActionReporter
        // properties.
        trackEvent(
            "register_welcome_page_view",
            ActionReporter.pageStartProperties()
        )
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Matches the top back-stack entry's name against each attached fragment's simple class name,
     * so a fragment is found only if it was pushed under that name; with an empty back stack or no
     * match it returns null.
     */
    fun findCurrentFragment(): Fragment? {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val name = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
            return supportFragmentManager.fragments.find { it::class.java.simpleName == name }
        } else {
            return null
        }
    }

    // Clears the whole task before running the follow-up navigation.
    fun finishAffinityThen(nextAction: () -> Unit) {
        finishAffinity()
        nextAction()
    }

    fun handleDeepLink() {
        // With no next_operation nothing happens and the activity stays open. The value
        // gotoAddGiftCard marks the gift card flow as coming from an external browser, opens
        // openAddPhysicalCard and finishes only this activity; any other value clears the task and
        // opens home with the value as its action.
        intent.getStringExtra("next_operation")?.let { next_operation ->
            if (next_operation == "gotoAddGiftCard") {
                LoginModule.getInstance().giftCardService?.setFromExternalBrowser(true)
                openAddPhysicalCard(this)
                finish()
            } else {
                finishAffinityThen {
                    LoginModule.getInstance().homeService?.goToHomePage(
                        this,
                        clearTask = true,
                        action = next_operation
                    )
                }
            }
        }
    }

    private fun setupSignInFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // The type extra is an ordinal into SignInType.values(): a missing extra or null
            // intent gives 0, the first constant, and the value must be a valid ordinal or the
            // lookup throws. With saved state the fragment manager restores the fragment, so none
            // is added again.
            val signInType = SignInType.values()[intent?.getIntExtra("SignInActivity.type.key", 0) ?: 0]
            signInFragment = SignInFragment.newInstance(
                signInType,
                intent.getStringExtra("goto") ?: GotoTarget.HOME.name
            )

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, signInFragment)
            transaction.commit()
        }
    }

    fun openTermsPage() {
        // Opens the terms page in the JS-bridge web view, choosing the Chinese or English page by
        // the current app language.
        goToJsBridgeWebViewActivity(
            this,
            title = getString(R.string.starbucks_china),
            targetUrl = if (LanguageManager.isChineseLanguage(this))
                "https://www.help-center.example/mobile-view/cn/help/terms/rule/index.html?id=CommunicationDetails"
            else "https://www.help-center.example/mobile-view/en/help/terms/rule/index.html?id=CommunicationDetails",
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SignInActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SignInActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SignInActivity::class.java.name)
        super.onStop()
    }

    /**
     * Where the older screens send the member after sign-in; none is a GotoTarget name but HOME,
     * so each ends at home, as an unknown goto does.
     */
    enum class GOTO { HOME, DELIVERY, GIFTCARD, ACCNOUNT, INBOX }

    companion object {
        /** The extras of createIntent, under the names the older screens give them. */
        const val INTENT_EXTRA_KEY_GOTO = "goto"
        const val INTENT_EXTRA_KEY_NEXT_OPERATION = "next_operation"

        /**
         * Null arguments fall back: goto to HOME and loginType to SIGH_IN_BY_MOBILE, whose ordinal
         * setupSignInFragment reads back; nextOperation, username and password are stored as
         * given, null included.
         */
        fun createIntent(
            context: Context,
            goto: GotoTarget? = null,
            loginType: SignInType? = null,
            nextOperation: String? = null,
            username: String? = null,
            password: String? = null
        ): Intent {
            return Intent(context, SignInActivity::class.java).apply {
                putExtra("goto", goto?.name ?: GotoTarget.HOME.name)
                putExtra("next_operation", nextOperation)
                putExtra("SignInActivity.type.key", (loginType ?: SignInType.SIGH_IN_BY_MOBILE).ordinal)
                putExtra("extra_user_name", username)
                putExtra("extra_password", password)
            }
        }
    }

}
