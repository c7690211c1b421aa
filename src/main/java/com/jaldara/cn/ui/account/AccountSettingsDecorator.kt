/*
 * Shows the account settings screen and wires its controls: sign-out, the account and security
 * entry, the language picker, notification and sound switches, and the app version text. onCreate
 * binds the click, switch and spinner streams once and collects them in disposables, and onResume
 * redraws the parts that depend on sign-in and notification state. Switching language saves the
 * locale, restarts the locale-dependent jobs, broadcasts LANGUAGE_CHANGED_ACTION and recreates
 * every activity. Sign-out and the security page both ask the server whether the user has a
 * password, with a progress overlay shown while the call runs. mListening is shared between
 * initOrUpdateState and the notification switch subscriber.
 */
package com.jaldara.cn.ui.account

import app.login.SignInType
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.uikit.util.SnackBarUtil
import com.jaldara.uikit.widget.SBSpinner
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("RxSubscribeOnError")
class AccountSettingsDecorator(internal val mActivity: AccountSettingsActivity) : BaseDecorator(),
        SystemNotificationProvider, AccessTokenExpiredHandler, ProgressOverlayProvider, NavigationProvider {
    
    internal val mRoot: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root)
    }

    private val mConstraintNotification: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.constraint_notification)
    }

    private val mSoundSwitchButton: SwitchButton by lazy {
        mActivity.findViewById<SwitchButton>(R.id.soundSwitchButton)
    }

    private val mLayoutLanguage: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.layout_language)
    }

    internal val mChosenLanguage: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_chosen_language)
    }

    private val mSpinnerLanguage: SBSpinner by lazy {
        mActivity.findViewById<SBSpinner>(R.id.spinner_language)
    }

    /**
     * Index order is the spinner position: 0 is English and 1 is Chinese. initLanguageSpinner and
     * the selection listener both rely on this order.
     */
    internal val mLanguages: List<String> = listOf(ENGLISH, CHINESE)

    private val mDialogSignOut: MaterialDialog by lazy {
        SignOutDialogFactory(this)()
    }

    /**
     * Both dialogs are built on first show, with this decorator passed to their factory.
     */
    private val dialogSetPassword: MaterialDialog by lazy(LazyThreadSafetyMode.NONE) {
        SetPasswordDialogFactory(this)()
    }

    /**
     * Set to false by initOrUpdateState while it sets the notification switch from code, so the
     * switch subscriber can tell those changes from user taps.
     */
    internal var mListening: Boolean = true

    /**
     * initBinding runs before initLanguageSpinner. The selection listener is therefore already
     * subscribed when the spinner gets its adapter and initial selection.
     */
    override fun onCreate() {
        initAppbar()
        initBinding()
        initLanguageSpinner()

        sendGaScreenName("Account - Settings")
    }

    override fun onResume() {
        super.onResume()
        initOrUpdateState()
        // The notification row is shown only to signed-in users, and this is checked again on
        // every resume.
        mConstraintNotification.visibility = if (app.isSignedIn()) View.VISIBLE else View.GONE
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 0 is handled. It shows a snackbar when the result is RESULT_OK, and
        // every other code or result does nothing.
        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.cf_s3_0))
                }
            }
        }
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity as BaseActivity)
    }

    /**
     * Before signing out, checks whether the account has a password. Only an explicit false in the
     * response body opens the set-password dialog. A true value, a missing body or a failed
     * request all go straight to doLogOut.
     */
    internal fun handleLogout() {
        showProgressOverlay(mActivity as DaggerAppCompatActivity)
        disposables.add(mActivity.msrApi
                .havePassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissProgressOverlay(mActivity as DaggerAppCompatActivity)
                    if (it.body()?.userPasswordExist == false) {
                        dialogSetPassword.show()
                    } else {
                        doLogOut()
                    }
                }, {
                    dismissProgressOverlay(mActivity as DaggerAppCompatActivity)
                    doLogOut()
                    dismissProgressOverlay(mActivity as DaggerAppCompatActivity)
                }))
    }

    /**
     * The steps run inside the signOut callback: the activity stack is cleared with
     * finishAffinity, then the home and sign-in screens are opened in that order.
     */
    private fun doLogOut() {
        app.executor.signOut {
            SoundUtil.playSound(7)
            mActivity.finishAffinity()
            mActivity.executor.goToHome(mActivity as BaseActivity)
            mActivity.executor.goToSignIn(mActivity, SignInType.SIGN_IN_BY_USERNAME)
        }
    }

    private fun initAppbar() {
        mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar)
                .toolbar
                .setNavigationOnClickListener(View.OnClickListener {
                    mActivity.onBackPressed()
                })
    }

    private fun initLanguageSpinner() {
        mSpinnerLanguage.adapter = GravityLeftSpinnerAdapters.buildAdapter(
                mActivity,
                "",
                mLanguages)

        // mChosenLanguage is set before setSelection on purpose. The selection event that
        // setSelection triggers then matches the shown text, and the listener ignores it instead
        // of changing the locale again. For example, if the app is Chinese, the text becomes
        // CHINESE and position 1 maps to CHINESE, so nothing happens.
        if (app.isChinese()) {
            mChosenLanguage.text = CHINESE
            mSpinnerLanguage.setSelection(1)
            sendGaEvent("App management", "App information",
                    "Settings under account - Tap to toggle language to chinese")
        } else {
            mChosenLanguage.text = ENGLISH
            mSpinnerLanguage.setSelection(0)
            sendGaEvent("App management", "App information",
                    "Settings under account - Tap to toggle language to english")
        }
    }

    /**
     * Runs on every resume. Sign-out and the security row follow the sign-in state, and the
     * notification switch shows on only when system notifications are enabled and at least one of
     * the coupon or product preferences is on.
     */
    private fun initOrUpdateState() {
        if (app.isSignedIn()) {
            mActivity.findViewById<TextView>(R.id.buttonSignOut).visibility = View.VISIBLE
            mActivity.findViewById<LinearLayout>(R.id.accountAndSecurityLayout).visibility = View.VISIBLE
        } else {
            mActivity.findViewById<TextView>(R.id.buttonSignOut).visibility = View.GONE
            mActivity.findViewById<LinearLayout>(R.id.accountAndSecurityLayout).visibility = View.GONE
        }

        mActivity.findViewById<TextView>(R.id.textVersion).text = getVersionText()

        // The writes to isChecked below emit checked changes. With mListening false, the
        // subscriber returns before it plays sounds or calls the network config methods.
        mListening = false

        if (this.app.getNotificationManager().areNotificationsEnabled() &&
                (UserPrefsUtil.getNotificationCouponEnabled(this.app) ||
                        UserPrefsUtil.getNotificationProductEnabled(this.app))) {
            mActivity.findViewById<TextView>(R.id.notificationState)
                    .text = mActivity.getString(R.string.Turned_on)
            mActivity.findViewById<SwitchButton>(R.id.notificationSwitchButton)
                    .isChecked = true
        } else {
            mActivity.findViewById<TextView>(R.id.notificationState)
                    .text = mActivity.getString(R.string.Closed)
            mActivity.findViewById<SwitchButton>(R.id.notificationSwitchButton)
                    .isChecked = false
        }

        mListening = true
    }

    /**
     * The format string gets versionName first and versionCode second, so the placeholders in
     * T_version must match that order and those types.
     */
    private fun getVersionText(): String {
        val sb = StringBuilder()
        sb.append(mActivity.getString(R.string.you_r_up_to_date))
        sb.append(String.format(mActivity.getString(R.string.T_version), app.getInfo().versionName,
                app.getInfo().versionCode))
        return sb.toString()
    }

    private fun initBinding() {
        // Kept as a lambda and invoked when added to disposables further down.
        val initLanguageSpinnerItemSelectionListener = {
            RxAdapterView.itemSelections(mSpinnerLanguage)
                    .subscribe { position ->
                        // Ignore selections that do not change the current language
                        val language = mLanguages.getOrNull(position) ?: return@subscribe
                        // The check compares against the visible text, not the stored locale, so
                        // mChosenLanguage must stay in sync with the active language.
                        if (language == mChosenLanguage.text.toString()) return@subscribe
                        // Position 0 is English and any other valid position (only 1) is Chinese.
                        // The locale is saved before the APIs are refreshed, so the refreshed jobs
                        // and the recreated activities use the new language.
                        if (position == 0) {
                            app.saveAppLocaleToEnglish()
                            refreshLocalizedApis()
                            sendLanguageChangeBroadCast()
                            recreateAfterLanguageChanged()
                            sendGaEvent("App management", "App information",
                                    "Settings under account - Tap to toggle language to english confirm")
                        } else {
                            app.saveAppLocaleToChinese()
                            refreshLocalizedApis()
                            sendLanguageChangeBroadCast()
                            recreateAfterLanguageChanged()
                            sendGaEvent("App management", "App information",
                                    "Settings under account - Tap to toggle language to chinese confirm")
                        }
                    }
        }

        disposables.add(RxView.clicks(mActivity.findViewById<LinearLayout>(R.id.accountAndSecurityLayout))
                .map { Unit }
                .subscribe {
                    sendGaEvent("Account management", "Security settings", "Account - Tap on security section")
                    SoundUtil.playSound(0)
                    enterSecurityPageIfAvailable()
                })

        // Tapping the language row opens the spinner's dropdown, so the spinner itself is only the
        // picker behind that row.
        disposables.add(RxView.clicks(mLayoutLanguage)
                .map { Unit }
                .subscribe {
                    mSpinnerLanguage.performClick()
                })

        disposables.add(initLanguageSpinnerItemSelectionListener.invoke())

        disposables.add(RxView.clicks(mConstraintNotification)
                .map { Unit }
                .subscribe {
                    sendGaEvent("App management", "App information",
                            "Settings under account - Tap to open notifications settings")
                    mActivity.executor.goToAccountSettingsNotification(mActivity)
                })

        disposables.add(RxView.clicks(mActivity.findViewById(R.id.buttonSignOut))
                .map { Unit }
                .subscribe {
                    sendGaEvent("Account management", "Sign out from account", "Account - Tap on sign out button")
                    SoundUtil.playSound(8)
                    mDialogSignOut.show()
                })

        // Set before the subscription below. checkedChanges emits the current state when
        // subscribed, so that first emission repeats the stored preference instead of changing it.
        // It still runs the matching branch once, including SoundUtil.init when sound is on.
        mSoundSwitchButton.isChecked = AppPrefsUtil.isSoundEnabled(app)

        disposables.add(RxCompoundButton.checkedChanges(mActivity.findViewById<SwitchButton>(R.id.notificationSwitchButton))
                .skipInitialValue()
                .subscribe { checked ->
                    // Skip changes made programmatically in initOrUpdateState
                    if (!mListening) return@subscribe
                    if (checked) {
                        SoundUtil.playSound(SoundUtil.SOUND_TURN_ON_NOTIFICATION)
                        // Turning on updates the network config and initializes it, while turning
                        // off updates it and cancels it. In both cases the setting is then
                        // uploaded.
                        app.getExecutor().updateNetworkConfigAndInit()
                    } else {
                        SoundUtil.playSound(SoundUtil.SOUND_TURN_OFF_NOTIFICATION)
                        app.getExecutor().updateNetworkConfigAndCancel()
                    }

                    this@AccountSettingsDecorator.app.getExecutor().updateAndUploadNotificationSetting()
                })

        disposables.add(RxCompoundButton.checkedChanges(mSoundSwitchButton)
                .subscribe { checked: Boolean ->
                    if (checked) {
                        AppPrefsUtil.setSoundEnabled(app, true)
                        SoundUtil.enabled = true
                        SoundUtil.init(mActivity)
                        sendGaEvent("App management", "App information",
                                "Settings under account - Tap to toggle sounds on")
                    } else {
                        AppPrefsUtil.setSoundEnabled(app, false)
                        SoundUtil.enabled = false
                        sendGaEvent("App management", "App information",
                                "Settings under account - Tap to toggle sounds off")
                    }
                })

        // Swallow clicks on the overlay
        disposables.add(RxView.clicks(mActivity.findViewById(R.id.blackView))
                .map { Unit }
                .subscribe { })
    }

    /**
     * A cached non-null answer opens the security page at once. A null cache means the answer is
     * unknown, so it is fetched from the server.
     */
    private fun enterSecurityPageIfAvailable() {
        val hadSetPassword = UserPrefsUtil.hadSetPassword(MobileApp.instance())

        if (hadSetPassword != null) {
            mActivity.executor.goToAccountSecurity(mActivity, null, hadSetPassword)
        } else {
            showProgressOverlay(mActivity as DaggerAppCompatActivity)
            disposables.add(mActivity.msrApi
                    .havePassword()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        dismissProgressOverlay(mActivity as DaggerAppCompatActivity)
                        // Only a non-null answer is cached. The page still opens with a null value
                        // when the body or its field is missing.
                        it.body()?.userPasswordExist?.let {
                            UserPrefsUtil.setHadSetPassword(MobileApp.instance(), it)
                        }
                        mActivity.executor.goToAccountSecurity(mActivity, null, it.body()?.userPasswordExist)
                    }, {
                        // On failure only a general error snackbar is shown, and the security page
                        // is not opened.
                        dismissProgressOverlay(mActivity as DaggerAppCompatActivity)
                        SnackBarUtil.show(mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root),
                                R.string.err_general)
                    }))
        }
    }

    internal fun recreateAfterLanguageChanged() {
        // Recreates every activity, not just this one, so all open screens reload their resources
        // in the new locale.
        BaseActivity.recreateAll()
    }

    /**
     * Restarts the store sync, home title and shopping cart work after a locale change. The home
     * title is initialized or updated through the app executor before its job is started.
     */
    internal fun refreshLocalizedApis() {
        mActivity.executor.startStoresSyncJob()
        app.executor.initOrUpdateHomeTitle()
        mActivity.executor.startHomeTitleJob()
        mActivity.executor.startShoppingCartJob()
    }

    internal fun sendLanguageChangeBroadCast() {
        val intent = Intent()
        intent.action = LANGUAGE_CHANGED_ACTION
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // app's process see LANGUAGE_CHANGED_ACTION.
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
    }

    companion object {
        /**
         * These strings are the spinner entries and the text compared in the selection listener,
         * so changing one changes both the display and the matching.
         */
        const val CHINESE: String = "中文（简体）"
        const val ENGLISH: String = "English"
        const val LANGUAGE_CHANGED_ACTION: String = "com.jaldara.cn.LANGUAGE_CHANGED"
    }
}
