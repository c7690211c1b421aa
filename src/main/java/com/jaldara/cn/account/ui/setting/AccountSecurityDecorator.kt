/*
 * Drives the account-security settings screen of AccountSecurityActivity: it looks up the screen's
 * views lazily, turns their clicks and switch changes into Rx subscriptions held in disposables,
 * and reacts by opening other screens, dialogs or bottom sheets. onCreate binds the app bar and
 * listeners first, then loads the password status and asks the server whether the username may
 * still be changed; onResume re-reads session and settings values into the rows and switches.
 * Every switch handler checks the shared listenEnabled flag, and code that sets a switch itself
 * clears the flag first so the handlers ignore those writes. passwordStatus, filled by
 * loadPasswordStatus, decides whether the password row, fingerprint switch and passcode switch go
 * ahead or first ask the user to set a password.
 */
package com.jaldara.cn.account.ui.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.component.AccountSettingMenuItemView
import com.jaldara.cn.account.common.component.SecurityItemView
import com.jaldara.cn.account.common.model.BindMobileResult
import com.jaldara.cn.account.common.model.msr.SendPasswordPinRequestData
import com.jaldara.cn.account.ui.setting.email.ChangeEmailActivity
import com.jaldara.cn.account.ui.setting.mobile.BindMobileNumberActivity
import com.jaldara.cn.account.ui.setting.mobile.ChangeBindMobileActivity
import com.jaldara.cn.account.ui.setting.passcode.SecurityPasscodeBottomSheetDialogFragment
import com.jaldara.cn.account.ui.setting.password.ChangePasswordActivity
import com.jaldara.cn.account.ui.setting.username.ChangeUsernameActivity
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baselib.user.HasSetPassword
import com.jaldara.cn.baselib.user.credential.FingerprintLoginCache
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.alvidex.widget.whatsnew.BubbleView
import app.account.navigation.AccountNavigator
import app.account.navigation2.DeepLinkManager
import app.account.profile.EventBus
import app.account.profile.SecretSessionManager
import app.account.settings.tracking.SettingsTracker
import app.core.MainApplication
import app.fingerprint.FingerprintUtils
import app.login.SignInNavigator
import app.progressoverlay.ProgressOverlay
import app.ui.dialog2.createDialog
import app.shared.service.locator.ServiceLocator
import app.share2.DialogBuilder
import app.ui.util.SnackbarUtils
import app.util2.isNotBlank
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import app.util3.MaskUtils
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.RxCompoundButton

@SuppressLint("RxSubscribeOnError")
class AccountSecurityDecorator(activityContext: Context) : BaseDecorator(), ProgressOverlay {

    /**
     * The constructor requires the context to be an AccountSecurityActivity; any other Context
     * makes this cast throw a ClassCastException when the decorator is built.
     */
    val activity: AccountSecurityActivity = activityContext as AccountSecurityActivity

    /**
     * Each view below is looked up on first access rather than at construction, so none of them
     * may be read before the activity has set its content view.
     */
    val coordinatorRoot by lazy { activity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    val scroller by lazy { activity.findViewById<NestedScrollView>(R.id.scroller) }
    val userNameItem by lazy { activity.findViewById<SecurityItemView>(R.id.form_user_name) }
    val emailItem by lazy { activity.findViewById<SecurityItemView>(R.id.form_email) }
    val mobileItem by lazy { activity.findViewById<SecurityItemView>(R.id.form_mobile) }
    val changePasswordLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.changePasswordLayout) }
    val paymentPassCodeContainer by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_pay_pass_code) }
    val switchButton by lazy { activity.findViewById<SwitchButton>(R.id.switch_button) }
    val switchButtonFp by lazy { activity.findViewById<SwitchButton>(R.id.switch_ft) }
    val switchButtonFpUnlock by lazy { activity.findViewById<SwitchButton>(R.id.switch_ft_unlock) }
    val fpContainer by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_fp) }
    val fpUnlockContainer by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_fp_unlock) }
    val changePassCodeLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_change_pass_code) }
    val accessSettingsLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.account_setting_item_access_settings) }
    val exportPersonalInfo by lazy { activity.findViewById<AccountSettingMenuItemView>(R.id.account_setting_item_export_info) }
    val accountCancellation by lazy { activity.findViewById<AccountSettingMenuItemView>(R.id.account_setting_item_account_cancellation) }
    val appBar by lazy { activity.findViewById<SbuxLightAppBar>(R.id.account_security_appbar) }
    val popupWindow by lazy { activity.findViewById<ConstraintLayout>(R.id.popupWindow) }
    val popupBackground by lazy { activity.findViewById<View>(R.id.popupBackgroundView) }
    val popupTextView by lazy { activity.findViewById<TextView>(R.id.okTextView) }
    val accountBindStatus by lazy { activity.findViewById<TextView>(R.id.accountBindStatus) }
    val setPasswordHint by lazy { activity.findViewById<TextView>(R.id.set_password_hint) }
    val redPoint by lazy { activity.findViewById<BubbleView>(R.id.red_point) }

    /**
     * When false, the checked-change handlers of all three switches do nothing; it is cleared
     * around every programmatic isChecked write so that a sync is not mistaken for a user toggle.
     */
    var listenEnabled = true
    /**
     * Disposed in onPause; a disposed CompositeDisposable at once disposes anything added to it
     * later, so it cannot be reused after the first pause.
     */
    val localDisposables by lazy { io.reactivex.disposables.CompositeDisposable() }
    /**
     * Starts as NOT_SET, so until loadPasswordStatus assigns it, the password row and both
     * security switches treat the user as having no password.
     */
    var passwordStatus = HasSetPassword.NOT_SET
    var passcodeDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    /**
     * Built once on first use and then reused; autoDismiss closes it after either button, and the
     * positive button opens BindMobileNumberActivity.
     */
    val bindMobileDialog: com.afollestad.materialdialogs.MaterialDialog by lazy {
        val builder = createDialog(activity)
        builder.autoDismiss(true)
        builder.customView(R.layout.dialog_confirm_bind_mobile, true)
        builder.positiveText(activity.getString(R.string.start_bind))
        builder.negativeText(activity.getString(R.string.Cancel))
        builder.onPositive { _, _ ->
            activity.startActivity(Intent(activity, BindMobileNumberActivity::class.java))
        }
        return@lazy builder.build()
    }

    // 是否绑定过邮箱
    var hasEmail = false

    /**
     * Listeners are bound before the two status loads, so the rows already respond while the
     * requests are in flight; loadPasswordStatus may update the password row at once from the
     * cached session value.
     */
    override fun onCreate() {
        bindAppBar()
        bindRxClicks()
        bindClicks()
        loadPasswordStatus()
        checkUsernameStatus()
    }

    /**
     * Shows the progress overlay and asks the server whether the username may still be changed;
     * only a successful response with changeStatus true unlocks the row, while false, null or a
     * failed response all lock it. A thrown error goes to showGeneralError, which dismisses the
     * overlay and also locks the row.
     */
    fun checkUsernameStatus() {
        showProgressOverlay(activity)
        disposables.add(activity.unifiedBffApiService.getUsernameStatus()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    dismissProgressOverlay(activity)
                    if (response.isSuccess()) {
                        // A missing body, missing data or null changeStatus all give null here,
                        // and the == true test below sends them to the locked branch.
                        val isChangeStatus = response.body()?.data?.changeStatus
                        if (isChangeStatus == true) {
                            userNameItem.findViewById<ImageView>(R.id.itemLock).visibility = View.GONE
                            userNameItem.findViewById<TextView>(R.id.itemDesp).visibility = View.VISIBLE
                            userNameItem.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.VISIBLE
                        } else {
                            // A disabled view does not run its click listener, so this also stops
                            // the username dialog set up in bindClicks from opening.
                            userNameItem.isEnabled = false
                            userNameItem.findViewById<ImageView>(R.id.itemLock).setImageResource(R.drawable.account_icon_lock)
                            userNameItem.findViewById<ImageView>(R.id.itemLock).visibility = View.VISIBLE
                            // 隐藏文案
                            userNameItem.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
                            // 隐藏箭头
                            userNameItem.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.GONE
                        }
                    } else {
                        userNameItem.isEnabled = false
                        userNameItem.findViewById<ImageView>(R.id.itemLock).setImageResource(R.drawable.account_icon_lock)
                        userNameItem.findViewById<ImageView>(R.id.itemLock).visibility = View.VISIBLE
                        // 隐藏文案
                        userNameItem.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
                        // 隐藏箭头
                        userNameItem.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.GONE
                    }
                },
                {
                    showGeneralError()
                }
            ))
    }

    /**
     * Both the dimmed background and the OK text close the popup in the same way through
     * hidePopup.
     */
    fun bindPopupClicks() {
        disposables.add(popupBackground.clicks()
                .subscribe {
                    hidePopup()
                })

        disposables.add(popupTextView.clicks()
                .subscribe {
                    hidePopup()
                })
    }

    /**
     * Only localDisposables is released here; the click and event subscriptions in disposables
     * stay alive across pause and resume.
     */
    override fun onPause() {
        super.onPause()
        passcodeDialog?.dismiss()
        localDisposables.dispose()
    }

    /**
     * listenEnabled is cleared for the whole refresh so that the isChecked writes in syncSwitches
     * are not handled as user toggles; it is set back once the switches match the stored state.
     */
    override fun onResume() {
        super.onResume()
        listenEnabled = false
        refreshItems()
        syncSwitches()
        listenEnabled = true
    }

    /**
     * Fills the rows from the current session each time the screen resumes, so edits made on the
     * screens it opens show up on return. hasEmail, set here, decides whether the email click
     * opens the change flow or the set flow.
     */
    fun refreshItems() {
        userNameItem.setTextValue(app?.session?.username ?: "")
        userNameItem.setFocusable(false)
        val email = app.session.email ?: ""
        if (email.isNotEmpty()) {
            emailItem.setTextValue(maskEmail(email))
            emailItem.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.VISIBLE
            emailItem.findViewById<TextView>(R.id.itemDesp).visibility = View.VISIBLE
            hasEmail = true
        } else {
            emailItem.setTextValue(activity.getString(R.string.account_change_not_set))
            emailItem.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.VISIBLE
            emailItem.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
            hasEmail = false
        }
        emailItem.setFocusable(false)
        mobileItem.setTextValue(MaskUtils.maskPhoneNumber(app.session.cellphone))
        mobileItem.setFocusable(false)
    }

    /**
     * 对邮箱进行脱敏
     */
    fun maskEmail(email: String): String {
        // Expects an address with an '@' that is later followed by a '.' with at least one
        // character between them; without those, the substring calls throw an index exception.
        val atIndexOf = email.indexOf("@")
        val nickName = email.substring(0, atIndexOf)

        val atSuffix = email.substring(atIndexOf)
        val firstPointIndexOf = atSuffix.indexOf(".")
        val mailServiceProvider = atSuffix.substring(1, firstPointIndexOf)

        val nickNameStr = StringBuilder()
        // Local parts of four or more characters keep their first and last letters (alice becomes
        // a**e); shorter ones keep only the first letter, so bob becomes b**.
        if (nickName.length >= 4) {
            nickNameStr.append(nickName.first()).append("**").append(nickName.last())
        } else {
            nickNameStr.append(nickName.first()).append("**")
        }
        val mailServiceProviderStr = mailServiceProvider.first() + "*"
        return nickNameStr.toString() + atSuffix.replaceFirst(mailServiceProvider, mailServiceProviderStr)
    }

    /**
     * Asks the server only when a session token exists and the cached flag is still UNKNOWN;
     * otherwise it uses the cached name. A successful answer is written back into the session as
     * SET or NOT_SET, so later calls skip the network.
     */
    fun loadPasswordStatus() {
        if (app.hasSessionToken() && MainApplication.instance.session.hasSetPassword == HasSetPassword.UNKNOWN.name) {
            disposables.add(activity.unifiedBffApiService.checkHasPassword()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess()) {
                            val passwordExist = response.body()?.data?.userPasswordExist
                            // A successful response without the field leaves both the session flag
                            // and passwordStatus as they were, and the row is not redrawn.
                            if (passwordExist != null) {
                                MainApplication.instance.session.hasSetPassword = if (passwordExist) HasSetPassword.SET.name else HasSetPassword.NOT_SET.name
                                passwordStatus = HasSetPassword.valueOf(app.session.hasSetPassword)
                                updatePasswordItems(true)
                            }
                        }
                    },
                    {
                        handleNetworkException(activity, coordinatorRoot, it)
                    }
                ))
        } else {
            // valueOf throws IllegalArgumentException if the stored string is not an enum constant
            // name. Without a token and with an UNKNOWN flag, passwordStatus becomes UNKNOWN,
            // which updatePasswordItems shows as the set-password state.
            passwordStatus = HasSetPassword.valueOf(app.session.hasSetPassword)
            updatePasswordItems(true)
        }
    }

    /**
     * Fingerprint login is turned on in another screen, so the switch goes back to unchecked here;
     * on return, syncSwitches checks it only if a device code has been stored for the user.
     */
    @SuppressLint("CheckResult")
    fun onFingerprintSwitchOn() {
        switchButtonFp.isChecked = false
        // A bindPhone of 0 means no mobile number is bound, and the bind dialog is shown instead;
        // a successful bind sends a BindMobileResult, and the subscription in bindRxClicks then
        // calls this method again.
        if (MainApplication.instance.session.bindPhone == 0) {
            // 未绑定手机号
            bindMobileDialog.show()
        } else {
            listenEnabled = true
            AccountNavigator.openFingerprintTurnOn(activity)
        }
    }

    /**
     * Must run with listenEnabled cleared, because each isChecked write here fires the
     * checked-change handlers. The fingerprint switch needs both available hardware and a stored
     * device code for the current username; the fingerprint-unlock row is shown only when there is
     * hardware and a passcode; the change-passcode row is shown only while the session manager
     * reports isLocked.
     */
    fun syncSwitches() {
        switchButton.isChecked = app.settings.userPreferenceHasPasscode
        val deviceCode = FingerprintLoginCache.getFingerprintDeviceCode(app.session.username)
        switchButtonFp.isChecked = FingerprintUtils.isFingerprintAvailable(activity) && deviceCode.isNotBlank()
        // 是否打开了免登支持
        switchButtonFpUnlock.isChecked = FingerprintUtils.isFingerprintAvailable(activity) && SecretSessionManager.isTemporarilyBlocked
        fpContainer.visibility = if (FingerprintUtils.isFingerprintAvailable(activity)) View.VISIBLE else View.GONE

        fpUnlockContainer.visibility = if (FingerprintUtils.isFingerprintAvailable(activity) && app.settings.userPreferenceHasPasscode) View.VISIBLE else View.GONE
        changePassCodeLayout.visibility = if (SecretSessionManager.isLocked.not()) View.GONE else View.VISIBLE
    }

    /**
     * The three passcode callbacks below share the same pattern: resync the switches with the
     * handlers muted, then show the matching snackbar.
     */
    fun onPasscodeDisabled() {
        listenEnabled = false
        syncSwitches()
        showSnackbar(coordinatorRoot, activity.getString(R.string.as_s3_0))
        listenEnabled = true
    }

    fun onPasscodeCreated() {
        listenEnabled = false
        syncSwitches()
        showSnackbar(coordinatorRoot, activity.getString(R.string.as_s8_0))
        listenEnabled = true
    }

    fun onPasscodeChanged() {
        listenEnabled = false
        syncSwitches()
        showSnackbar(coordinatorRoot, activity.getString(R.string.as_s8_1))
        listenEnabled = true
    }

    /**
     * false only hides the red dot, which is how a tap on the row clears it; true redraws the
     * label, hint and dot from passwordStatus, and any value other than SET, including UNKNOWN,
     * shows the set-password state with the red dot.
     */
    fun updatePasswordItems(isShow: Boolean) {
        // 默认隐藏
        if (!isShow) {
            redPoint.visibility = View.GONE
            return
        }
        if (passwordStatus == HasSetPassword.SET) {
            changePasswordLayout.findViewById<TextView>(R.id.setOrModifyPassword).text = activity.getString(R.string.Change_password)
            setPasswordHint.visibility = View.GONE
            redPoint.visibility = View.GONE
        } else {
            changePasswordLayout.findViewById<TextView>(R.id.setOrModifyPassword).text = activity.getString(R.string.set_password)
            setPasswordHint.visibility = View.VISIBLE
            redPoint.visibility = View.VISIBLE
            redPoint.setBackgroundResource(R.drawable.view_circle_bg_red)
        }
    }

    fun openChangeBindMobile(activity: com.jaldara.cn.account.common.base.BaseActivity) {
        activity.startActivity(Intent(activity, ChangeBindMobileActivity::class.java))
    }

    fun openChangePassword(activity: com.jaldara.cn.account.common.base.BaseActivity) {
        activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
    }

    /**
     * Each row click records a tracking event and the pre-screen property before it navigates. The
     * username row uses a plain click listener, so disabling the row in the lock branches stops
     * it.
     */
    fun bindClicks() {
        disposables.add(emailItem.clicks()
            .subscribe {
                SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.email_address))
                activity.setPreScreenProperty("AccountSecurityPage", "", activity.getString(R.string.email_address))
                if (hasEmail) {
                    ChangeEmailActivity.start(activity, ChangeEmailActivity.Launcher.OpType.CHANGE)
                } else {
                    ChangeEmailActivity.start(activity, ChangeEmailActivity.Launcher.OpType.SET)
                }
            })

        bindPopupClicks()
        userNameItem.setOnClickListener { v: View? ->
            SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.username))
            showChangeUsernameDialog() }
        disposables.add(mobileItem.clicks()
            .subscribe {
                SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.mobile_number))
                activity.setPreScreenProperty("AccountSecurityPage", "", activity.getString(R.string.mobile_number))
                openChangeBindMobile(activity)
            })
        // Three outcomes: with a password set it opens the change screen; with a token and a
        // still-UNKNOWN flag it retries the lookup instead of navigating; otherwise it sends a PIN
        // to the bound phone so the user can set a password.
        disposables.add(changePasswordLayout.clicks()
            .subscribe {
                SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.Change_password))
                updatePasswordItems(false)
                if (passwordStatus == HasSetPassword.SET) {
                    openChangePassword(activity)
                    activity.setPreScreenProperty("AccountSecurityPage", "", activity.getString(R.string.Change_password))
                } else if (app.hasSessionToken() && MainApplication.instance.session.hasSetPassword == HasSetPassword.UNKNOWN.name) {
                    loadPasswordStatus()
                } else {
                    requestPasswordPin()
                }
            })
        bindAccountCancellation()
    }

    /**
     * The username is only changed after this confirmation; the second button just closes the
     * dialog.
     */
    fun showChangeUsernameDialog() {
        val builder = DialogBuilder(activity)
        builder.setTitleAndIcon(activity.getString(R.string.account_change_user_name))
        builder.setMessage(activity.getString(R.string.sur_continue_dialog_content))
        builder.setFirstButton(activity.getString(R.string.confirm_birthday)) {
            ChangeUsernameActivity.start(activity)
            activity.setPreScreenProperty("AccountSecurityPage", "", activity.getString(R.string.username))
        }
        builder.setSecondButton(activity.getString(R.string.let_me_see)) { }
        builder.show()
    }

    /**
     * Builds the PIN request from the session phone number, a template key chosen by app language
     * and device details. On success it opens verification with the set_password_and_logout flow;
     * a failed response shows the general error snackbar and a thrown error goes to the shared
     * network handler, and the overlay is dismissed on every path.
     */
    fun requestPasswordPin() {
        val phoneNumber = app.session.cellphone
        val locale = if (LanguageManager.isChineseLanguage(app)) "password-cn" else "password-en"
        val entity = DeviceInfo2.createDeviceEntity(app)
        val body = SendPasswordPinRequestData(phoneNumber, locale, "", entity)
        showProgressOverlay(activity)
        disposables.add(activity.unifiedBffApiService.sendPasswordPin(body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    dismissProgressOverlay(activity)
                    if (response.isSuccess()) {
                        AccountNavigator.openPasswordVerification(activity, "", phoneNumber, "set_password_and_logout")
                    } else {
                        showGeneralErrorSnackbar(coordinatorRoot)
                    }
                },
                {
                    dismissProgressOverlay(activity)
                    handleNetworkException(activity, coordinatorRoot, it)
                }
            ))
    }

    fun hidePopup() {
        popupWindow.visibility = View.GONE
        popupBackground.visibility = View.GONE
    }

    /**
     * Used as the error path of checkUsernameStatus: it dismisses that call's overlay and locks
     * the username row the same way a rejected response does, then reports the error.
     */
    fun showGeneralError() {
        dismissProgressOverlay(activity)
        userNameItem.isEnabled = false
        userNameItem.findViewById<ImageView>(R.id.itemLock).setImageResource(R.drawable.account_icon_lock)
        userNameItem.findViewById<ImageView>(R.id.itemLock).visibility = View.VISIBLE
        // 隐藏文案
        userNameItem.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
        // 隐藏箭头
        userNameItem.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.GONE
        SnackbarUtils.showSnackbar(activity.findViewById<CoordinatorLayout>(R.id.coordinator_root), R.string.err_general)
    }

    /**
     * Besides click streams, this subscribes to two EventBus result types and wires all three
     * switches, so it must run once, in onCreate, to avoid duplicate handlers.
     */
    fun bindRxClicks() {
        disposables.add(EventBus.instance.subject_.ofType(ChangeUsernameActivity.ChangeUserNameResult::class.java).subscribe {
            // Once a username change result arrives the row is locked and its text is refreshed
            // from the session.
            userNameItem.isEnabled = false
            userNameItem.findViewById<ImageView>(R.id.itemLock).setImageResource(R.drawable.account_icon_lock)
            userNameItem.findViewById<ImageView>(R.id.itemLock).visibility = View.VISIBLE
            // 隐藏文案
            userNameItem.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
            // 隐藏箭头
            userNameItem.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.GONE

            userNameItem.setTextValue(app?.session?.username ?: "")
        })

        disposables.add(changePassCodeLayout.clicks()
            .subscribe {
                // The bottom sheet gets mode 2 here; the passcode switch uses 0 when turning the
                // lock on and 1 when turning it off.
                val fragment = SecurityPasscodeBottomSheetDialogFragment.newInstance(2)
                val manager = activity.supportFragmentManager
                fragment.show(manager, "TAG_SECURITY_PASS_CODE")
            })

        disposables.add(paymentPassCodeContainer.clicks()
            .subscribe {
                SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.account_pay_security_settings_svc_title))
                activity.setPreScreenProperty("AccountSecurityPage", "", activity.getString(R.string.account_pay_security_settings_svc_title))
                activity.executor.openPaymentPassCode(activity)
            })

        disposables.add(accessSettingsLayout.clicks()
            .subscribe {
                activity.executor.openPermissionSettings(activity)
            })

        disposables.add(exportPersonalInfo.clicks()
                .subscribe {
                    val title = activity.getString(R.string.account_setting_personal_info_view_title)
                    val url = if (LanguageManager.isChineseLanguage(activity))
                        "https://artwork.example/mobile/userDetail/index.html?lang=zh_CN"
                    else
                        "https://artwork.example/mobile/userDetail/index.html?lang=en_US"
                    // The page title and a language-specific address are placed into an in-app
                    // web-view deep link, and DeepLinkManager opens it.
                    DeepLinkManager.handleDeepLink(activity, "appcn://h5-webview?title=$title&url=$url")
                })

        // Acts only on toggles the user makes while listenEnabled is set. Turning the switch on
        // reverts it at once with the handler muted and starts setup only when a password exists;
        // turning it off clears the stored device code for the user, reports the change and then
        // clears the login service's device token.
        disposables.add(RxCompoundButton.checkedChanges(switchButtonFp).subscribe { checked ->
            if (activity.userIsInteracting && listenEnabled) {
                if (checked) {
                    listenEnabled = false
                    switchButtonFp.isChecked = false
                    listenEnabled = true
                    when (passwordStatus) {
                        HasSetPassword.SET -> onFingerprintSwitchOn()
                        else -> showSetPasswordPrompt(R.string.account_set_password_before_set_touch_ID)
                    }
                } else {
                    listenEnabled = false
                    FingerprintLoginCache.updateFingerprintDeviceCode(app.session.username, null)
                    showSnackbar(coordinatorRoot, activity.getString(R.string.Fingerprint_has_been_turned_off))
                    listenEnabled = true
                    ServiceLocator.getService(SignInNavigator::class.java, "LoginService").clearDeviceToken()
                }
            }
        })

        // The tracking call sits outside the gate, so it runs on every checked change, including
        // those made by syncSwitches; only user toggles change the session manager's biometric
        // setting and show a snackbar.
        disposables.add(RxCompoundButton.checkedChanges(switchButtonFpUnlock).subscribe { checked ->
            SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.as_s19_0))
            if (activity.userIsInteracting && listenEnabled) {
                SecretSessionManager.setBiometricEnabled(checked)
                if (checked)
                    showSnackbar(coordinatorRoot, activity.getString(R.string.as_s21_0))
                else
                    showSnackbar(coordinatorRoot, activity.getString(R.string.as_s22_0))
            }
        })

        // The switch is first set back to the stored preference, so it changes only after the
        // passcode sheet completes and onPasscodeCreated or onPasscodeDisabled resyncs it. Turning
        // it on asks for confirmation when a password exists and prompts for one otherwise;
        // turning it off opens the sheet directly.
        disposables.add(RxCompoundButton.checkedChanges(switchButton).subscribe { checked ->
            SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.Pass_code_lock))
            if (activity.userIsInteracting && listenEnabled) {
                listenEnabled = false
                switchButton.isChecked = app.settings.userPreferenceHasPasscode
                listenEnabled = true
                if (checked) {
                    when (passwordStatus) {
                        HasSetPassword.SET -> {
                            val builder = DialogBuilder(activity)
                            builder.setTitleAndIcon(activity.getString(R.string.Set_Pass_code_lock))
                            builder.setMessage(activity.getString(R.string.as_s2_0))
                            builder.setSecondButton(activity.getString(R.string.Cancel)) {
                                Log.d("SbuxDialogDemoActivity", "positive clicked")
                            }
                            builder.setFirstButtonColor(activity.resources.getColor(R.color.green_00754a))
                            builder.setFirstButton(activity.getString(R.string.to_settings)) { // 前往设置
                                val fragment = SecurityPasscodeBottomSheetDialogFragment.newInstance(0)
                                val manager = activity.supportFragmentManager
                                fragment.show(manager, "TAG_SECURITY_PASS_CODE")
                            }
                            builder.setSecondButtonColor(activity.resources.getColor(R.color.black))
                            builder.show()
                        }
                        else -> showSetPasswordPrompt(R.string.account_set_password_before_set_password_lock)
                    }
                } else {
                    val fragment = SecurityPasscodeBottomSheetDialogFragment.newInstance(1)
                    val manager = activity.supportFragmentManager
                    fragment.show(manager, "TAG_SECURITY_PASS_CODE")
                }
            }
        })

        // A successful mobile bind retries fingerprint setup; the empty error handler keeps stream
        // errors out of the global Rx error handler.
        disposables.add(EventBus.instance.subject_.ofType(BindMobileResult::class.java).subscribe({
            if (it.isSuccess) onFingerprintSwitchOn()
        }, {
        }))

        accountBindStatus.setOnClickListener{
            SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.bindaccount))
            activity.setPreScreenProperty("AccountSecurityPage", "", activity.getString(R.string.bindaccount))
            AccountNavigator.openAccountBindStatus(activity)
        }
    }

    /**
     * Back navigation is tracked before it is handed to the activity.
     */
    fun bindAppBar() {
        appBar.onNavigationBackClick = {
            SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.account_back))
            activity.onBackPressed()
        }
    }

    /**
     * Only request code 1 with RESULT_OK shows the confirmation; cancelled results and other
     * request codes are ignored.
     */
    fun handleFingerprintResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            showSnackbar(coordinatorRoot, activity.getString(R.string.Fingerprint_has_been_turned_on))
        }
    }

    /**
     * Shared by both switches when no password is set: resId gives the reason, "later" only logs,
     * and "now" starts the same PIN flow as the password row.
     */
    fun showSetPasswordPrompt(resId: Int) {
        val builder = DialogBuilder(activity)
        builder.setTitleAndIcon(activity.getString(R.string.account_security_prompt))
        builder.setMessage(activity.getString(resId))
        builder.setSecondButton(activity.getString(R.string.account_set_password_later)) {
            Log.d("SbuxDialogDemoActivity", "positive clicked")
        }
        builder.setFirstButtonColor(activity.resources.getColor(R.color.green_00754a))
        builder.setFirstButton(activity.getString(R.string.account_set_password_now)) { requestPasswordPin() }
        builder.setSecondButtonColor(activity.resources.getColor(R.color.black))
        builder.show()
    }

    /**
     * Deregistration needs a bound phone number; with a blank one only a toast is shown and no
     * screen opens.
     */
    fun bindAccountCancellation() {
        disposables.add(accountCancellation.clicks().subscribe {
            SettingsTracker.trackAccountSecurityClick(activity.getString(R.string.cancel_account))
            if (app.session.cellphone.isBlank()) {
                Toast.makeText(activity, R.string.account_deregister_invalid_phone_tips, Toast.LENGTH_SHORT).show()
            } else {
                activity.setPreScreenProperty("AccountSecurityPage", "", activity.getString(R.string.cancel_account))
                AccountNavigator.openDeregisterReason(activity)
            }
        })
    }
}
