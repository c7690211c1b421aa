/*
 * Runs the account settings screen for its hosting activity. Views are looked up lazily; onCreate
 * wires click streams and a fragment result listener, and onResume refreshes the sign-out row, the
 * account-security row and the version text. The password check and the PIN request run on the io
 * scheduler, deliver results on the main thread, and are added to the inherited disposables. The
 * session's hasSetPassword string acts as a cache shared by the security row, the red-point badge
 * and the password prompt. A language change swaps the locale, updates the remote profile and
 * recreates activities, then broadcasts the change after a delay.
 */
package com.jaldara.cn.account.ui.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.HavePasswordResp
import com.jaldara.cn.account.common.model.msr.SendPasswordPinRequestData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.baselib.user.HasSetPassword
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.alvidex.widget.whatsnew.BubbleView
import com.jaldara.cn.common.model.LanguageProfile
import com.jaldara.cn.services.jsbridge.JsBridgeParameters
import com.jaldara.cn.services.provision.model.RuntimeConfigItem
import com.jaldara.cn.services.startup.AggregateStartupManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import java.util.Locale

import app.share2.DialogBuilder
import app.progressoverlay.ProgressOverlay
import app.core.MainApplication
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import app.util3.AppVersionHelper
import app.ui.util.SnackbarUtils
import app.blur.setOnSingleClickListener
import app.account.navigation.AccountNavigator
import app.account.local.RewardsCacheManager
import app.account.settings.tracking.SettingsTracker
import app.account.navigation2.DeepLinkManager
import app.lifecycle.ModuleLifeCycleManager
import app.login.SignInType
import o.x.a.s0.config.ProvisionType
import address.navigation.AddressNavigationProvider
import app.analytics.tracking.AnalyticsContext
import account.service.AccountEntry

@SuppressLint("RxSubscribeOnError")
class AccountSettingsDecorator(activityContext: Context) : BaseDecorator(), ProgressOverlay,
    AnalyticsContext {

    /**
     * The cast throws ClassCastException for any other context, so only AccountSettingsActivity
     * can host this decorator.
     */
    private val activity = activityContext as AccountSettingsActivity
    /**
     * Each lazy view runs findViewById on its first read, so none of them may be read before the
     * activity's content view is set. onCreate is the earliest caller.
     */
    private val coordinatorRoot: CoordinatorLayout by lazy { activity.findViewById(R.id.coordinator_root) }
    private val constraintNotification: LinearLayout by lazy { activity.findViewById(R.id.constraint_notification) }
    private val layoutLanguage: ConstraintLayout by lazy { activity.findViewById(R.id.layout_language) }
    private val textChosenLanguage: TextView by lazy { activity.findViewById(R.id.text_chosen_language) }
    private val redPoint: BubbleView by lazy { activity.findViewById(R.id.red_point) }

    /**
     * Index 0 is the English label and index 1 the Chinese label. onLanguageSelected and
     * bindChoicesAndListeners both depend on this order.
     */
    private val languageNames = listOf(
        "English",
        "\u4e2d\u6587\uff08\u7b80\u4f53\uff09"
    )

    /**
     * Runs just before sign-out so that cached addresses from this session are dropped.
     */
    private fun clearSessionData() {
        AddressNavigationProvider.clearCachedAddresses()
    }

    /**
     * Navigation runs only in the sign-out completion callback, so it cannot start before sign-out
     * finishes. It closes every activity in the task, then opens sign-in by username.
     */
    private fun startSignInFlow() {
        ModuleLifeCycleManager.getInstance().signOut {
            activity.finishAffinity()
            AccountNavigator.launchSignIn(activity, SignInType.SIGN_IN_BY_USERNAME)
        }
    }

    /**
     * A cached SET or NOT_SET opens account security at once. Only UNKNOWN triggers a request, and
     * its answer is written into the session so later taps skip the network.
     */
    private fun checkHasPassword() {
        if (MainApplication.getInstance().session.hasSetPassword != HasSetPassword.UNKNOWN.name) {
            AccountNavigator.openAccountSecurity(activity, null)
        } else {
            showProgressOverlay(activity)
            disposables.add(activity.unifiedBffApiService
                .checkHasPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        dismissProgressOverlay(activity)
                        // A successful response with a null body, null data or null
                        // userPasswordExist leaves the cache at UNKNOWN. Nothing opens and no
                        // error is shown.
                        if (res.isSuccess()) {
                            res.body()?.let {
                                it.data?.userPasswordExist?.let { isUserPasswordExist: Boolean ->
                                    MainApplication.getInstance().session.hasSetPassword = (
                                        if (isUserPasswordExist) HasSetPassword.SET.name else HasSetPassword.NOT_SET.name
                                    )
                                    AccountNavigator.openAccountSecurity(activity, null)
                                }
                            }
                        } else {
                            // A response that is not a success shows the general error and does
                            // not open account security.
                            SnackbarUtils.showSnackbar(
                                activity.findViewById(R.id.coordinator_root),
                                R.string.err_general
                            )
                        }
                    },
                    {
                        // Stream errors also dismiss the overlay before showing the general error.
                        dismissProgressOverlay(activity)
                        SnackbarUtils.showSnackbar(
                            activity.findViewById(R.id.coordinator_root),
                            R.string.err_general
                        )
                    }
                ))
        }
    }

    /**
     * Built on first read, which happens only when the sign-out check reports no password. The
     * first button sends a PIN so the user can set a password; the second button only logs. NONE
     * mode is used because every read happens on the main thread.
     */
    private val passwordDialog by lazy(LazyThreadSafetyMode.NONE) {
        val builder = DialogBuilder(activity)
        builder.setTitleAndIcon(activity.getString(R.string.as_s4_0))
        builder.setMessage(activity.getString(R.string.account_setting_password_content))
        builder.setSecondButton(activity.getString(R.string.account_back)) {
            Log.d("SbuxDialogDemoActivity", "positive clicked")
        }
        builder.setFirstButtonColor(activity.resources.getColor(R.color.green_00754a))
        builder.setFirstButton(activity.getString(R.string.account_set_now)) {
            sendPasswordPin()
        }
        builder.setSecondButtonColor(activity.resources.getColor(R.color.black))
        builder.show()
    }

    /**
     * Built once on first read and reused. Confirming clears cached addresses, then signs out, in
     * that order. Cancel only closes the dialog.
     */
    private val signOutDialog by lazy {
        val builder = DialogBuilder(activity)
        builder.setTitleAndIcon(activity.getString(R.string.Sign_out))
        builder.setMessage(activity.getString(R.string.alvidex_sign_out_confirm_text))
        builder.setFirstButton(activity.getString(R.string.Sign_out)) {
            clearSessionData()
            startSignInFlow()
        }
        builder.setFirstButtonColor(activity.getColor(R.color.theme_color))
        builder.setSecondButton(activity.getString(R.string.Cancel)) {
        }
        builder.show()
    }

    /**
     * Handles the check made before sign-out. On success it clears the rewards cache for the
     * device language, falling back to "zh" when none is reported, and clears the welcome popup
     * link; then it picks a dialog. A failed response still offers the sign-out confirmation.
     */
    private fun onPasswordCheckResult(res: Response<BffResponseWrapper<HavePasswordResp>>) {
        dismissProgressOverlay(activity)
        if (res.isSuccess()) {
            val languageCode: String = DeviceInfo2.createDeviceEntity(MainApplication.getInstance()).language ?: "zh"

            RewardsCacheManager.clearRewardsCache(app, languageCode)
            JsBridgeParameters.setWelcomePopupLink(null)

            // The flag is true only when the server explicitly reports false. For example, data
            // {userPasswordExist:false} gives the password dialog; true, a null body or null data
            // gives the sign-out dialog.
            val hasSetPassword = res.body()?.data?.userPasswordExist == false
            if (hasSetPassword) {
                passwordDialog.show()
            } else {
                signOutDialog.show()
            }
        } else {
            signOutDialog.show()
            dismissProgressOverlay(activity)
        }
    }

    /**
     * A failed request does not block sign-out; the user still gets the confirmation dialog.
     */
    private fun onPasswordCheckError(e: Throwable) {
        dismissProgressOverlay(activity)
        signOutDialog.show()
        dismissProgressOverlay(activity)
    }

    /**
     * Reads the int that the language picker stored under key_selected_language. The label always
     * updates, but the locale work runs only when the choice differs from the current app
     * language. A value matching neither profile changes nothing.
     */
    private fun onLanguageSelected(requestKey: String, result: Bundle) {
        val selectedLanguage = result.getInt("key_selected_language")
        if (selectedLanguage == LanguageProfile.ENGLISH.value) {
            textChosenLanguage.text = languageNames[0]
            if (LanguageManager.isChineseLanguage(app)) {
                // The order is: activity locale, enable flag, app locale, remote profile, startup
                // data reload, activity recreation. The broadcast and widget refresh come last.
                LanguageManager.setLocale(activity, Locale.US)
                LanguageManager.setEnabled(true)
                MainApplication.getInstance().updateLocale(Locale.US)
                updateLanguageProfile(LanguageProfile.ENGLISH)
                AggregateStartupManager.INSTANCE.loadAggregateStartupDataWhenAppLanguageChanged()
                reloadStartupData()
                // The broadcast and widget refresh are posted 1000 ms later on the root view's
                // handler, after recreation has already been requested.
                coordinatorRoot.postDelayed({ onEnglishLanguageApplied() }, 1000)
            }
        } else if (selectedLanguage == LanguageProfile.CHINESE.value) {
            textChosenLanguage.text = languageNames[1]
            if (!LanguageManager.isChineseLanguage(app)) {
                LanguageManager.setLocale(activity, Locale.CHINA)
                LanguageManager.setEnabled(true)
                MainApplication.getInstance().updateLocale(Locale.CHINA)
                updateLanguageProfile(LanguageProfile.CHINESE)
                AggregateStartupManager.INSTANCE.loadAggregateStartupDataWhenAppLanguageChanged()
                reloadStartupData()
                coordinatorRoot.postDelayed({ onChineseLanguageApplied() }, 1000)
            }
        }
    }

    /**
     * Same steps as onChineseLanguageApplied: a local broadcast, then a widget refresh if a home
     * service is registered.
     */
    private fun onEnglishLanguageApplied() {
        broadcastLanguageChanged()
        AccountEntry.getInstance().homeService?.updateWidget(activity)
    }

    private fun onChineseLanguageApplied() {
        broadcastLanguageChanged()
        AccountEntry.getInstance().homeService?.updateWidget(activity)
    }

    /**
     * The click and the previous-screen property are both recorded before the message and privacy
     * screen starts.
     */
    private fun onMessagePrivacyClicked() {
        SettingsTracker.trackSystemSettingClick(activity.getString(R.string.account_message_and_privacy))
        setPreScreenProperty(
            "SystemSettingPage",
            "",
            activity.getString(R.string.account_message_and_privacy)
        )
        activity.startActivity(Intent(activity, AccountMessagePrivacyActivity::class.java))
    }

    private fun onSignOutClicked() {
        SettingsTracker.trackSystemSettingClick(activity.getString(R.string.account_sign_out))
        signOut()
    }

    private fun onAccountSecurityClicked() {
        SettingsTracker.trackSystemSettingClick(activity.getString(R.string.Account_And_Security))
        setPreScreenProperty(
            "SystemSettingPage",
            "",
            activity.getString(R.string.Account_And_Security)
        )
        // The badge is hidden on tap whatever the cached state is. Only a later
        // refreshPasswordState run that finds NOT_SET shows it again.
        hideRedPoint()
        checkHasPassword()
    }

    /**
     * The picker does not return its choice here. It answers through the key_result fragment
     * result registered in bindChoicesAndListeners.
     */
    private fun onLanguageClicked() {
        SettingsTracker.trackSystemSettingClick(activity.getString(R.string.Language))
        val fragment = LanguageFragment.newInstance()
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        fragment.show(fragmentManager, "")
    }

    /**
     * Does nothing without a session token. SET hides the badge and NOT_SET shows it. Any other
     * value fetches the state, stores it and calls this method once more, which then takes one of
     * the first two branches. A failed request or an unusable response leaves the badge as it was.
     */
    private fun refreshPasswordState() {
        if (app.hasSessionToken()) {
            val state: String? = MainApplication.getInstance().session.hasSetPassword
            if (state == HasSetPassword.SET.name) {
                redPoint.visibility = View.GONE
            } else if (state == HasSetPassword.NOT_SET.name) {
                redPoint.visibility = View.VISIBLE
            } else {
                disposables.add(activity.unifiedBffApiService
                    .checkHasPassword()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { res ->
                            if (res.isSuccess()) {
                                res.body()?.let { response ->
                                    response.data?.userPasswordExist?.let { isSet ->
                                        MainApplication.getInstance().session.hasSetPassword = (
                                            if (isSet) HasSetPassword.SET.name else HasSetPassword.NOT_SET.name
                                        )
                                        refreshPasswordState()
                                    }
                                }
                            }
                        },
                        { ignoreError(it) }
                    ))
            }
        }
    }

    /**
     * Skipped for signed-out users. Otherwise the account service, if registered, stores the
     * profile name remotely and starts the customer job in its callback.
     */
    private fun updateLanguageProfile(targetLanguage: LanguageProfile) {
        if (!app.hasSessionToken()) {
            return
        }
        AccountEntry.getInstance().accountService?.let { accountService ->
            accountService.updateLanguage(targetLanguage.profileName) {
                accountService.startCustomerJob()
            }
        }
    }

    private fun hideRedPoint() {
        redPoint.visibility = View.GONE
    }

    /**
     * The sign-out button and the account-security row are visible only while a session token
     * exists. Running on every resume means a session change made on another screen shows up on
     * return.
     */
    private fun refreshAccountViews() {
        if (app.hasSessionToken()) {
            activity.findViewById<TextView>(R.id.buttonSignOut).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.accountAndSecurityLayout).visibility =
                View.VISIBLE
        } else {
            activity.findViewById<TextView>(R.id.buttonSignOut).visibility = View.GONE
            activity.findViewById<ConstraintLayout>(R.id.accountAndSecurityLayout).visibility =
                View.GONE
        }
        activity.findViewById<TextView>(R.id.textVersion).text = getVersionText()
    }

    // Compares the installed version with the latest one published in the runtime provision.
    private fun getVersionText(): String {
        var versionText = activity.getString(R.string.you_r_up_to_date)
        // The runtime provision is cast to a list of RuntimeConfigItem. A null provision, or no
        // appLatestVersion entry, keeps the up-to-date text.
        val latestVersion = (ProvisionManager.INSTANCE.getProvision(ProvisionType.RUNTIME.value) as List<RuntimeConfigItem>?)?.let { runtimeConfigs ->
            runtimeConfigs.find { it.name == "appLatestVersion" }?.value
        }
        if (!latestVersion.isNullOrBlank()) {
            val currentVersion = app.packageInfo.versionName
            // Versions are compared as codes from AppVersionHelper rather than as strings. Only a
            // strictly newer published version switches the text.
            if (AppVersionHelper.toVersionCode(currentVersion) < AppVersionHelper.toVersionCode(latestVersion)) {
                versionText = activity.getString(R.string.new_version_available)
            }
        }
        // Both strings are used as format patterns, with the installed versionName as the
        // argument.
        return String.format(versionText, app.packageInfo.versionName)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 0 with RESULT_OK shows the cf_s3_0 snackbar; every other result is
        // ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            showSnackbar(coordinatorRoot, activity.getString(R.string.cf_s3_0))
        }
    }

    // Before signing out, users without a password are offered to set one.
    private fun signOut() {
        // This path does not use the cached session value; it always makes a fresh request. Both
        // result handlers dismiss the overlay.
        showProgressOverlay(activity)
        disposables.add(activity.unifiedBffApiService
            .checkHasPassword()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPasswordCheckResult(it) },
                { onPasswordCheckError(it) }
            ))
    }

    private fun setupAppBarAndBeian() {
        // The back tap is tracked before it is handed to onBackPressed.
        activity.findViewById<SbuxLightAppBar>(R.id.account_setting_appbar)
            .onNavigationBackClick = {
                SettingsTracker.trackSystemSettingClick(activity.getString(R.string.account_back))
                activity.onBackPressed()
            }

        redPoint.setBackgroundResource(R.drawable.view_circle_bg_red)
        activity.window.statusBarColor = activity.getColor(R.color.appres_cool_neutral)
        // A single-click listener opens the filing record page through an external-open deep link.
        activity.findViewById<TextView>(R.id.app_beian_info).setOnSingleClickListener {
            DeepLinkManager.handleDeepLink(
                activity,
                "sbuxcn://openExternal?url=https://beian.miit.gov.cn"
            )
        }
    }

    private fun bindChoicesAndListeners() {
        // The initial label follows the current app language, using the index order of
        // languageNames.
        val languageText = if (LanguageManager.isChineseLanguage(app)) {
            languageNames[1]
        } else {
            languageNames[0]
        }
        textChosenLanguage.text = languageText

        val accountAndSecurityLayout = activity.findViewById<ConstraintLayout>(R.id.accountAndSecurityLayout)
        // Each click subscription is added to disposables, alongside the network calls.
        disposables.add(accountAndSecurityLayout.clicks()
            .subscribe { onAccountSecurityClicked() })

        val layoutLanguage = this.layoutLanguage
        disposables.add(layoutLanguage.clicks()
            .subscribe { onLanguageClicked() })

        // The activity is passed as lifecycle owner, so FragmentManager delivers results only
        // while the activity is at least started and removes the listener when it is destroyed.
        activity.supportFragmentManager.setFragmentResultListener(
            "key_result",
            activity,
            FragmentResultListener { requestKey, result ->
                onLanguageSelected(requestKey, result)
            }
        )

        val constraintNotification = this.constraintNotification
        disposables.add(constraintNotification.clicks()
            .subscribe { onMessagePrivacyClicked() })

        val buttonSignOut = activity.findViewById<TextView>(R.id.buttonSignOut)
        disposables.add(buttonSignOut.clicks()
            .subscribe { onSignOutClicked() })

        // Runs after all bindings so the badge reflects the session cache at creation time.
        refreshPasswordState()
    }

    /**
     * Sets up the app bar and views first, then binds choices and listeners, which also triggers
     * the first badge refresh.
     */
    override fun onCreate() {
        setupAppBarAndBeian()
        bindChoicesAndListeners()
    }

    override fun onResume() {
        // The base onResume runs first, then the account views and version text are refreshed.
        super.onResume()
        refreshAccountViews()
    }

    /**
     * Asks the activity tracker to recreate the tracked activities, so they are rebuilt after the
     * locale change.
     */
    private fun reloadStartupData() =
        app.activityTracker.recreateActivities()

    /**
     * Sends the LANGUAGE_CHANGED action through LocalBroadcastManager, so only receivers
     * registered with it in this process get it.
     */
    private fun broadcastLanguageChanged() {
        val intent = Intent().apply {
            action = "com.jaldara.cn.LANGUAGE_CHANGED"
        }
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
    }

    /**
     * Builds the PIN request from the session cellphone, a password-cn or password-en tag chosen
     * by the current language, an empty third field and device info.
     */
    private fun sendPasswordPin() {
        val phoneNumber = app.session.cellphone
        val actionLocalization = if (LanguageManager.isChineseLanguage(app)) "password-cn" else "password-en"
        val deviceEntity = DeviceInfo2.createDeviceEntity(app)
        val request = SendPasswordPinRequestData(phoneNumber, actionLocalization, "", deviceEntity)
        showProgressOverlay(activity)
        disposables.add(activity.unifiedBffApiService
            .sendPasswordPin(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res -> onSetPasswordSent(phoneNumber, res) },
                { onSetPasswordError(it) }
            ))
    }

    /**
     * The response body is never read, so any payload type is accepted. Success opens password
     * verification in set_password_and_logout mode with the same phone number that was sent.
     */
    private fun <T> onSetPasswordSent(phoneNumber: String, res: Response<BffResponseWrapper<T>>) {
        dismissProgressOverlay(activity)
        if (res.isSuccess()) {
            AccountNavigator.openPasswordVerification(
                activity,
                "",
                phoneNumber,
                "set_password_and_logout"
            )
        } else {
            showGeneralErrorSnackbar(coordinatorRoot)
        }
    }

    /**
     * Transport errors are passed to the base network-exception handler, which shows its message
     * on the coordinator root.
     */
    private fun onSetPasswordError(e: Throwable) {
        dismissProgressOverlay(activity)
        handleNetworkException(activity, coordinatorRoot, e)
    }

    /**
     * Supplies the fixed screen name for AnalyticsContext. A new map is built on every read.
     */
    override val commonProperties: Map<String, Any?> get() {
        return mapOf("screen_name" to "account_settings_page")
    }

    /**
     * Used only by the badge refresh, so a failed check leaves the badge unchanged and shows
     * nothing.
     */
    private fun ignoreError(e: Throwable) {
    }

}
