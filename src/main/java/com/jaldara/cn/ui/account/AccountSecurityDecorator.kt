/*
 * Runs the account security screen for AccountSecurityActivity, binding its profile rows, password
 * entry and passcode and fingerprint switches. onCreate subscribes the click, switch and RxBus
 * streams once into disposables. onResume reloads the profile and calls render, which sets the
 * switches from stored preferences. Because setting a switch in code also fires its checkedChanges
 * stream, mListening is cleared around every such update and the switch handlers act only while it
 * and mActivity.userIsInteracting are true. Passcode changes go through a bottom sheet whose
 * outcome arrives via turnOnPassCode or turnOffPassCode, and fingerprint sign-in first requires a
 * bound mobile.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.R
import com.jaldara.cn.biosecu.BioSecurityUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.PassCodeUtil
import com.jaldara.cn.core.util.RxBus
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.domain.model.BindMobileResult
import com.jaldara.cn.ui.account.libra.BindMobileNumberActivity
import com.jaldara.cn.ui.account.libra.ChangeEmailActivity
import com.jaldara.cn.account.ui.setting.username.ChangeUsernameActivity
import com.jaldara.cn.ui.widget.SecurityItemView
import com.jaldara.uikit.util.SnackBarUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Several subscriptions below pass only an onNext consumer, which the suppressed lint check would
 * otherwise flag.
 */
@SuppressLint("RxSubscribeOnError")
class AccountSecurityDecorator(private val mActivity: AccountSecurityActivity)
    : BaseDecorator(), ProgressOverlayProvider, NavigationProvider, GaProvider {
    /**
     * Every view is looked up lazily on first access, so none may be touched before the activity
     * has set its content view; the first access happens in onCreate.
     */
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val mConstraintContainer by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraintContainer) }
    private val mScroller by lazy { mActivity.findViewById<NestedScrollView>(R.id.scroller) }
    private val mFormUserName by lazy { mActivity.findViewById<SecurityItemView>(R.id.form_user_name) }
    private val mFormEmail by lazy { mActivity.findViewById<SecurityItemView>(R.id.form_email) }
    private val mFormMobile by lazy { mActivity.findViewById<SecurityItemView>(R.id.form_mobile) }
    private val mChangePassLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.changePasswordLayout) }
    private val mPaymentPassCodeContainer by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_pay_pass_code) }
    private val mSwitchButton by lazy { mActivity.findViewById<SwitchButton>(R.id.switch_button) }
    private val mSwitchButtonFp by lazy { mActivity.findViewById<SwitchButton>(R.id.switch_ft);}
    private val mSwitchButtonFpUnlock by lazy { mActivity.findViewById<SwitchButton>(R.id.switch_ft_unlock) }
    private val mConstraintFp by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_fp) }
    private val mConstraintFpUnlock by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_fp_unlock) }
    private val mConstraintChangePassCode by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_change_pass_code) }

    /**
     * The popup and its dimming background are hidden together by hideEmailPopup, whether the user
     * taps the background or the OK text.
     */
    private val mPopupWindow by lazy { mActivity.findViewById<ConstraintLayout>(R.id.popupWindow) }
    private val mPopupBackground by lazy { mActivity.findViewById<View>(R.id.popupBackgroundView) }
    private val mPopupTextView by lazy { mActivity.findViewById<TextView>(R.id.okTextView) }

    /**
     * Set from the intent extra in onCreate, then replaced in onResume by the stored flag when
     * that is non-null; it picks the password label and whether the change or the set screen
     * opens.
     */
    private var hadPassword = false
    /**
     * Both onPause and the delayed close reach it through a safe call, so nothing happens while no
     * dialog is held.
     */
    private var mFpAuthDialog: MaterialDialog? = null
    /**
     * Holds only short-lived work (the one-second close timer) and is cleared in onPause; the
     * screen's long-lived subscriptions live in disposables, because onCreate does not run again
     * to restore them.
     */
    private val mDisposables by lazy { CompositeDisposable() }
    /**
     * Built on its first show in openFingerPrint; later calls reuse the same dialog.
     */
    private val mDialogSignOut by lazy {
        createSignOutDialog(this)
    }

    /**
     * Fingerprint sign-in needs a bound mobile: this prompt opens the binding screen, whose
     * BindMobileResult (RxBus) resumes the turn-on in initBinding.
     */
    private fun createSignOutDialog(decorator: AccountSecurityDecorator): MaterialDialog =
            UiUtil.getMdBuilder(decorator.mActivity)
                    .customView(R.layout.dialog_confirm_bind_mobile, true)
                    .positiveText(decorator.mActivity.getString(R.string.start_bind))
                    .negativeText(decorator.mActivity.getString(R.string.Cancel))
                    .onPositive { _, _ ->
                        decorator.mActivity.startActivity(Intent(decorator.mActivity, BindMobileNumberActivity::class.java))
                    }
                    .build()

    /**
     * Guard flag for the switch handlers: code that calls setChecked, directly or through render,
     * sets it false first and true afterwards, so its own changes are not taken as user actions.
     */
    var mListening = true
    /**
     * Written by loadProfile and read by the email row click, so each onResume refreshes which
     * email screen mode is launched.
     */
    private var hadSetEmail = false

    /**
     * The three init calls subscribe once for the activity's life; profile values and switch
     * states are filled in later by onResume.
     */
    override fun onCreate() {
        initAppbar()
        initBinding()
        initActions()
        hadPassword = mActivity.intent.getBooleanExtra("KEY_HAD_PASSWORD", false);
        updateSetPasswordTips()
        updateSetPasswordTips()
        // A missing "TO_code" extra reads as 0 from getInt; only the ADDRESS code triggers the
        // scroll.
        var intent = mActivity.intent
        if (intent != null) {
            intent?.extras?.let { it ->
                val code = it.getInt("TO_code")
                if (code == ProfileEditorActivity.TO.ADDRESS.code) {
                    // Posted so that it runs after layout, when mFormMobile.bottom holds its
                    // measured position rather than 0.
                    mScroller.post {
                        mScroller.scrollTo(0, mFormMobile.bottom)
                    }
                }
            }
        }
        sendGaScreenName("Account - Security");
        // Asks the server whether the username may be changed and shows a progress overlay until
        // it answers.
        checkCanChangeUsername()
    }

    /**
     * Uses the same label view for both states, so it can be called again whenever hadPassword
     * changes.
     */
    private fun updateSetPasswordTips() {
        if (hadPassword) {
            mChangePassLayout.findViewById<TextView>(R.id.setOrModifyPassword).setText(mActivity.getString(R.string.Change_password))
        } else {
            mChangePassLayout.findViewById<TextView>(R.id.setOrModifyPassword).setText(mActivity.getString(R.string.set_password))
        }
    }

    /**
     * The overlay is dismissed on both success and error. Only a true changeStatus unlocks the row
     * by hiding the lock and showing the action text. Any other outcome, including an error,
     * leaves the row locked, and an error also shows a general snackbar.
     */
    private fun checkCanChangeUsername() {
        showProgressOverlay(mActivity)
        disposables.add(mActivity.msrApiService.changeUserNameAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dismissProgressOverlay(mActivity)
                    // A null response, a null body or a null changeStatus all collapse to false
                    // through the elvis operator, which locks the row.
                    if (response?.body()?.changeStatus ?: false) {
                        mFormUserName.findViewById<ImageView>(R.id.itemLock).visibility = View.GONE
                        mFormUserName.findViewById<TextView>(R.id.itemDesp).visibility = View.VISIBLE
                    } else {
                        mFormUserName.findViewById<ImageView>(R.id.itemLock).visibility = View.VISIBLE
                        mFormUserName.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
                    }
                }, {
                    dismissProgressOverlay(mActivity)
                    mFormUserName.findViewById<ImageView>(R.id.itemLock).visibility = View.VISIBLE
                    mFormUserName.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
                    SnackBarUtil.show(mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root), R.string.err_general);
                }))
    }

    /**
     * mListening stays false while render sets the switches, so returning from the passcode,
     * fingerprint or bind screens only redraws the stored state without re-running any handler.
     */
    override fun onResume() {
        super.onResume()
        mListening = false
        loadProfile()
        render()
        val hadPasswordLocal = UserPrefsUtil.hadSetPassword(MobileApp.instance())
        // A null stored flag leaves the value from the intent extra in place.
        if (hadPasswordLocal != null) {
            hadPassword = hadPasswordLocal
            updateSetPasswordTips()
        }
        mListening = true
    }

    /**
     * CompositeDisposable.clear disposes the pending timer but keeps the container usable, so a
     * timer added after resuming still runs.
     */
    override fun onPause() {
        super.onPause()
        mFpAuthDialog?.dismiss()
        mDisposables.clear()
    }

    /**
     * Derives each switch and row from stored state. For example, on a device where isDeviceOk is
     * true but the encrypted device code is blank, the fingerprint row is visible while its switch
     * is unchecked. The fingerprint-unlock row also needs a passcode, and the change-passcode row
     * follows app.hasPassCode.
     */
    private fun render() {
        mSwitchButton.setChecked(PassCodeUtil.hasPassCode(app))

        val fpCheck = BioSecurityUtil.isDeviceOk(mActivity) &&
                !AppPrefsUtil
                .getEncryptedDeviceCode(app)
                .isNullOrBlank()

        mSwitchButtonFp.setChecked(fpCheck)
        mSwitchButtonFpUnlock.setChecked(BioSecurityUtil.isDeviceOk(mActivity) && PassCodeUtil.getUseFpUnlock(app))

        mConstraintFp.visibility = if (BioSecurityUtil.isDeviceOk(mActivity))
            View.VISIBLE
        else
            View.GONE

        mConstraintFpUnlock.visibility = if (BioSecurityUtil.isDeviceOk(mActivity) && PassCodeUtil.hasPassCode(app))
            View.VISIBLE
        else
            View.GONE

        mConstraintChangePassCode.visibility = if (app.hasPassCode)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * The toolbar's back arrow behaves like the system back button.
     */
    private fun initAppbar() {
        mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar.setNavigationOnClickListener {
            mActivity.onBackPressed()
        }
    }

    /**
     * Re-read on every onResume, so edits made on the username, email or mobile screens appear on
     * return; the rows are made non-focusable so taps act only as clicks.
     */
    private fun loadProfile() {
        mFormUserName.setTextValue(UserPrefsUtil.getCustomerUserName(app))
        mFormUserName.isFocusable = false

        val email = UserPrefsUtil.getCustomerUserEmail(app)

        // A non-empty email is shown masked, loses the arrow and gains the change action; an empty
        // one shows the not-set text with the arrow.
        if (email.length > 0) {
            mFormEmail.setTextValue(maskEmail(email))
            mFormEmail.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.GONE
            mFormEmail.findViewById<TextView>(R.id.itemDesp).visibility = View.VISIBLE
            hadSetEmail = true
        } else {
            mFormEmail.setTextValue(mActivity.getString(R.string.account_change_not_set))
            mFormEmail.findViewById<AppCompatImageView>(R.id.rightArrow).visibility = View.VISIBLE
            mFormEmail.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
            hadSetEmail = false
        }
        mFormEmail.isFocusable = false

        mFormMobile.setTextValue(UserPrefsUtil.maskedPhoneNumber(UserPrefsUtil.getCustomerCellPhone(app)))
        mFormMobile.isFocusable = false
    }

    /**
     * RxView.clicks installs the view's click listener, so any other OnClickListener set later on
     * the same view would replace these streams.
     */
    private fun initActions() {
        disposables.add(RxView
                .clicks(mFormEmail)
                .map(VoidToUnit)
                .subscribe {
                    // hadSetEmail comes from the latest loadProfile, so the screen opens in CHANGE
                    // mode only when an email is stored.
                    if (hadSetEmail) {
                        sendGaEvent("Security", "Edit account", "To set email")
                        ChangeEmailActivity.launch(mActivity, ChangeEmailActivity.Companion.TYPE.CHANGE)
                    } else {
                        ChangeEmailActivity.launch(mActivity, ChangeEmailActivity.Companion.TYPE.SET)
                    }
                })
        initEmailMessageWindow()

        // Only the username row's action text responds; it opens the confirmation dialog, not the
        // change screen directly.
        mFormUserName.findViewById<TextView>(R.id.itemDesp).setOnClickListener {
            showDialog()
        }

        disposables.add(RxView
                .clicks(mFormMobile.findViewById<TextView>(R.id.itemDesp))
                .map(VoidToUnit)
                .subscribe {
                    sendGaEvent("Account management","Change phone number","Personal information - Tap on change phone number")
                    // Passes the stored full phone number rather than the masked text shown in the
                    // row.
                    goToOldMobileVerification(mActivity, UserPrefsUtil.getCustomerCellPhone(app))
                })

        disposables.add(RxView
                .clicks(mChangePassLayout)
                .map(VoidToUnit)
                .subscribe {
                    sendGaEvent("Account management","Change password","Personal information - Tap on change password")
                    SoundUtil.playSound(8)
                    // Same hadPassword flag that chose the label, so the label and the destination
                    // always agree.
                    if (hadPassword) {
                        goToChangePassword(mActivity)
                    } else {
                        goToSetPasswordActivity(mActivity, "set_from_security")
                    }
                })
    }

    private fun initEmailMessageWindow() {
        disposables.add(RxView
                .clicks(mPopupBackground)
                .map(VoidToUnit)
                .subscribe {
                    hideEmailPopup()
                })

        disposables.add(RxView
                .clicks(mPopupTextView)
                .map(VoidToUnit)
                .subscribe {
                    hideEmailPopup()
                })
    }

    private fun hideEmailPopup() {
        mPopupWindow.visibility = View.GONE
        mPopupBackground.visibility = View.GONE
    }

    /** After the fingerprint dialog closes the switches show the stored state again. */
    private fun closeFpAuthDialogCallback(): () -> Unit = { render() }

    /**
     * Runs on the main thread after one second, dismisses any held fingerprint dialog, then calls
     * cb, which by default re-renders. It is kept in mDisposables, so onPause cancels it before it
     * fires.
     */
    private fun tryCloseFpAuthDialogDelayed(cb: () -> Unit = closeFpAuthDialogCallback()) {
        mDisposables.add(Observable
                .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    mFpAuthDialog?.dismiss()
                    cb()
                })
    }

    /**
     * The switch is unchecked in code under the guard so that it reads on only once render finds a
     * stored device code after a successful turn-on. A bind flag of 0 shows the bind-mobile prompt
     * instead of the fingerprint flow.
     */
    private fun openFingerPrint() {
        sendGaEvent("Security", "Touch ID", "Security under account - Turn on touch ID login")
        mListening = false
        mSwitchButtonFp.setChecked(false)
        mListening = true
        val bindflag = UserPrefsUtil.getBindPhoneFlag(MobileApp.instance())
        if (bindflag == 0) {
            mDialogSignOut.show()
        } else {
            mListening = true
            mActivity.executor.goToFingerprintTurnOnForResult(mActivity)
        }
    }

    /**
     * Subscribes the bus results and all switch and row handlers once, from onCreate.
     */
    private fun initBinding() {
        // change name of user.
        disposables.add(
                RxBus
                        .get()
                        .bus
                        .ofType(ChangeUsernameActivity.ChangeUserNameResult::class.java)
                        .subscribe {
                            mFormUserName.findViewById<ImageView>(R.id.itemLock).visibility = View.VISIBLE
                            mFormUserName.findViewById<TextView>(R.id.itemDesp).visibility = View.GONE
                            mFormUserName.setTextValue(UserPrefsUtil.getCustomerUserName(app))
                        }
        )

        // The change-passcode row opens the same passcode sheet as the switch, created with mode
        // 2.
        disposables.add(
                RxView
                        .clicks(mConstraintChangePassCode)
                        .map(VoidToUnit)
                        .subscribe {
                            sendGaEvent("Security", "Passcode", "Security under account - Change passcode")
                            val sheetDialogFragment = SecurityPasscodeBottomSheetDialogFragment.newInstance(2);
                            sheetDialogFragment.show(mActivity.supportFragmentManager, "TAG_SECURITY_PASS_CODE")
                        })

        disposables.add(
                RxView
                        .clicks(mPaymentPassCodeContainer)
                        .map(VoidToUnit)
                        .subscribe {
                            mActivity.executor.goToPaymentPassCode(mActivity)
                        })

        // checkedChanges emits the current state when subscribed as well as on each change, so
        // every handler ignores emissions unless the user is interacting and mListening is true.
        disposables.add(
                RxCompoundButton
                        .checkedChanges(mSwitchButtonFp)
                        .subscribe { it ->
                            if (mActivity.userIsInteracting && mListening) {
                                // Turning on goes through openFingerPrint; turning off is done
                                // here at once, with the guard held so the snackbar step cannot
                                // re-enter this handler.
                                if (it) {
                                    openFingerPrint()
                                } else {
                                    mListening = false;
                                    mActivity.sendGaEvent("Security", "Touch ID", "Security under account - Turn off touch ID login")
                                    AppPrefsUtil.setEncryptedDeviceCode(app)
                                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.Fingerprint_has_been_turned_off))
                                    mListening = true
                                }
                            }
                        }
        )

        disposables.add(
                RxCompoundButton
                        .checkedChanges(mSwitchButtonFpUnlock)
                        .subscribe { it ->
                            if (mActivity.userIsInteracting && mListening) {
                                // Unlike the passcode switch, this preference is written
                                // immediately, before any confirmation, and the snackbar reports
                                // the new value.
                                PassCodeUtil.setUseFpUnlock(app, it)
                                if (it) {
                                    mActivity.sendGaEvent("Security", "Touch ID", "Security under account - Turn on touch ID passcode")
                                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.as_s21_0))
                                } else {
                                    mActivity.sendGaEvent("Security", "Touch ID", "Security under account - Turn off touch ID passcode")
                                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.as_s22_0))
                                }
                            }
                        }
        )

        // The handler opens a sheet instead of changing state itself; see switchButtonObserver.
        disposables.add(
                RxCompoundButton
                        .checkedChanges(mSwitchButton)
                        .subscribe(switchButtonObserver(this))
        )

        disposables.add(
                RxBus
                        .get()
                        .bus
                        .ofType(BindMobileResult::class.java)
                        .subscribe({
                            // A successful binding retries openFingerPrint, which reads the bind
                            // flag again and moves on to the fingerprint screen once it is no
                            // longer 0.
                            if (it.isSuccess) {
                                openFingerPrint()
                            }
                        }, bindMobileErrorConsumer())
        )
    }

    /**
     * The passcode switch, when the user moves it, opens the passcode sheet that turns the passcode
     * on or off; the sheet's result comes back through turnOnPassCode / turnOffPassCode.
     */
    private fun switchButtonObserver(decorator: AccountSecurityDecorator) = Consumer<Boolean> { checked ->
        if (decorator.mActivity.userIsInteracting && decorator.mListening) {
            // The switch already shows the requested position, so the sheet decides the outcome
            // and render later resets the switch from stored state.
            val what = if (checked) SecurityPasscodeBottomSheetDialogFragment.DO_TURN_ON_PASSCODE
            else SecurityPasscodeBottomSheetDialogFragment.DO_TURN_OFF_PASSCODE
            SecurityPasscodeBottomSheetDialogFragment.newInstance(what)
                    .show(decorator.mActivity.supportFragmentManager, SecurityPasscodeBottomSheetDialogFragment.TAG)
        }
    }

    /**
     * Supplying an error consumer means an error on the bus stream ends only this subscription and
     * goes to e(...), rather than reaching RxJava's global error handler.
     */
    private fun bindMobileErrorConsumer() = Consumer<Throwable> { e(it) }

    /**
     * Renders under the guard so the switches match the stored passcode state without firing their
     * handlers, then confirms with a snackbar.
     */
    fun turnOffPassCode() {
        mListening = false
        render()
        showMessageOnSnackbar(mRoot, mActivity.getString(R.string.as_s3_0))
        mListening = true
    }

    /**
     * Forgot passcode: the passcode is turned off as the sheet's turn-off does, so the member
     * signs in again to set one.
     */
    fun disableForUserPrefsUntilNextLogin() {
        // These steps run in this order, and turnOffPassCode comes last so that render already
        // sees the passcode as off.
        PassCodeUtil.turnOffPassCode(app)
        PassCodeUtil.disablePassCodeForUserPrefs(app)
        PassCodeUtil.setPassCodeSafetyWindowEpoch(app, true)
        turnOffPassCode()
    }

    /**
     * Same guarded re-render as turnOffPassCode, with the turn-on message.
     */
    fun turnOnPassCode() {
        mListening = false
        render()
        showMessageOnSnackbar(mRoot, mActivity.getString(R.string.as_s8_0))
        mListening = true
    }

    /**
     * Differs from turnOnPassCode only in the snackbar text, used after a passcode change.
     */
    fun turnOnPassCodeForChange() {
        mListening = false
        render()
        showMessageOnSnackbar(mRoot, mActivity.getString(R.string.as_s8_1))
        mListening = true
    }

    /**
     * Only request code 1 with RESULT_OK shows the turned-on message. The switch itself is updated
     * by the render in onResume, which Android runs after this result is delivered.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.Fingerprint_has_been_turned_on))
                }
            }
            else -> {
                // do nothing.
            }
        }
    }

    fun maskEmail(email: String): String {
        var indexOf = email.indexOf("@")
        var sub1 = email.substring(0, indexOf)
        var sub2 = email.substring(indexOf)
        var index = sub2.indexOf(".")
        var mask = sub2.substring(1, index)

        var maskSub1: String
        if (sub1.length >= 4) {
            maskSub1 = sub1.first().toString() + "**" + sub1.last()
        } else {
            maskSub1 = sub1.first().toString() + "**"
        }

        var maskSub2 = mask.first().toString() + "*"

        var result = maskSub1
        // Kotlin's String.replaceFirst with string arguments matches literally, and searching sub2
        // from its start finds the label right after the "@".
        result += sub2.replaceFirst(mask, maskSub2)
        return result
    }

    /** The dialog does not dismiss itself (autoDismiss off): "maybe later" closes it. */
    private fun negativeCallbackDialog() = MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.dismiss() }

    /**
     * The dialog cannot be cancelled by back or an outside tap, and with autoDismiss off each
     * button must dismiss it explicitly. The username screen opened here reports back through the
     * ChangeUserNameResult subscription in initBinding.
     */
    private fun showDialog() {
        UiUtil.getMdBuilder(mActivity)
                .cancelable(false)
                .autoDismiss(false)
                .customView(R.layout.dialog_continue_change_user_name, true)
                .positiveText(R.string.change_user_name_continue)
                .onPositive { dialog, _ ->
                    sendGaEvent("Security", "Edit account", "To set username")
                    dialog.dismiss()
                    mActivity.startActivity(Intent(mActivity, ChangeUsernameActivity::class.java))
                }.negativeText(R.string.maybe_later)
                .onNegative(negativeCallbackDialog())
                .show()
    }
}
