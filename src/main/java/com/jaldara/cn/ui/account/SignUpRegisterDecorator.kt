/*
 * Drives the personal-information step of sign-up: it binds each form field, spinner and toggle to
 * the activity's view model, checks input as it changes, and submits the new account. Most text,
 * selection and toggle handlers write their value into mActivity.vm, show or hide the field's
 * inline error, and then call enableOrDisableFrap. That method runs isValid over the whole view
 * model and enables the floating action pill only when every rule holds. onCreate must read the
 * intent extras first, because the fromPhone flag read there decides the back behaviour, which
 * fields show, which checks isValid skips and which endpoint the pill calls. On success either
 * submit path opens the success screen and calls finishAffinity.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChangeEvents
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.biosecu.BioSecurityUtil
import com.jaldara.cn.account.common.model.ProvinceEntity
import com.jaldara.cn.common.env.SmsEnv
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.RequestCommonData
import com.jaldara.cn.common.model.msr.CustomerBase
import com.jaldara.cn.common.model.msr.SendRegisterPinData
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.AssetUtil
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.common.util.PasswordUtil
import com.jaldara.cn.common.util.UtilPrivate
import app.lib.core.base.util.isValidUsername
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.uikit.adapter.DefaultSpinnerAdapter
import com.jaldara.uikit.adapter.SpinnerAdapters
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SBToggleButton
import com.jaldara.uikit.widget.SimpleAppBarLayout
import info.hoang8f.android.segmented.SegmentedGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate

/**
 * Holds lazily looked-up views of SignUpRegisterActivity and wires them to mActivity.vm; Rx
 * subscriptions are collected in the inherited disposables, and plain listeners are set directly
 * on the widgets.
 */
@SuppressLint("RxSubscribeOnError")
class SignUpRegisterDecorator(
    internal val mActivity: SignUpRegisterActivity
) : BaseDecorator(), ProgressOverlayProvider {

    /**
     * Used as the anchor for every snackbar message shown after a failed submit or request.
     */
    internal val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }

    /**
     * Its bottom padding grows while the email field has focus and returns to zero when focus
     * leaves it.
     */
    private val mContainerScroller by lazy { mActivity.findViewById<LinearLayout>(R.id.container_scrollable) }
    private val mScroller by lazy { mActivity.findViewById<NestedScrollView>(R.id.scroller) }

    private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
    private val mAppBackButton by lazy { mActivity.findViewById<ImageButton>(R.id.back_button) }
    private val mTextCompleteRegistration by lazy { mActivity.findViewById<TextView>(R.id.text_complete_registration) }

    /**
     * Each view is found on first access, so that access must come after the activity has set its
     * layout or findViewById finds nothing.
     */
    private val mFormFirstName by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_first_name) }
    private val mFormLastName by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_last_name) }
    /**
     * Besides live checks, register shows the server's error text here for one response code.
     */
    internal val mFormUserName by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_user_name) }
    private val mFormPassword by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_password) }
    private val mGenderRadioGroup by lazy { mActivity.findViewById<SegmentedGroup>(R.id.genderSegmentedGroup) }
    private val mContainerPasswordCriteria by lazy { mActivity.findViewById<LinearLayout>(R.id.container_password_criteria) }
    private val mFormConfirmPassword by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_confirm_password) }
    private val mContainerConfirmPasswordCriteria by lazy { mActivity.findViewById<LinearLayout>(R.id.container_confirm_password_criteria) }
    /**
     * Besides live checks, register shows the server's error text here for one response code.
     */
    internal val mFormEmail by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_email) }
    /**
     * Hidden together with the mobile field when the flow comes from the phone path.
     */
    private val mPinLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.pinLayout) }
    private val mFormPin by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_pin) }
    private val mFormMobile by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_mobile) }

    private val mButtonSubscribe by lazy { mActivity.findViewById<SBToggleButton>(R.id.button_subscribe) }
    /**
     * Acts as the request-PIN button; whether it can be tapped depends on the mobile number check
     * and on the countdown.
     */
    private val mTextRequestPin by lazy { mActivity.findViewById<TextView>(R.id.text_request_pin) }

    private val mSpinnerYear by lazy { mActivity.findViewById<SBSpinner>(R.id.birthday_year_spinner) }
    private val mSpinnerMonth by lazy { mActivity.findViewById<SBSpinner>(R.id.birthday_month_spinner) }
    private val mSpinnerDay by lazy { mActivity.findViewById<SBSpinner>(R.id.birthday_day_spinner) }

    private val mConstraintFingerprint by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_fingerprint) }
    private val mButtonFingerprintAuth by lazy { mActivity.findViewById<SBToggleButton>(R.id.button_fingerprint_auth) }

    private val mTermsTextView by lazy { mActivity.findViewById<TextView>(R.id.svcTerms) }
    private val mSpecialTermsTextView by lazy { mActivity.findViewById<TextView>(R.id.msrTerms) }
    private val mAgreeTermsTextView by lazy { mActivity.findViewById<TextView>(R.id.acceptTermsContent) }
    private val mAgreeTerms by lazy { mActivity.findViewById<SBToggleButton>(R.id.detail_accept_terms_switch) }

    /**
     * Looked up with the id from the uikit resources, not the app's own R.
     */
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }


    /**
     * Emits 1 through 61 on the main thread, the first value at once and then one per second; each
     * subscription to this cold observable starts its own count from 1.
     */
    private val smsTimer = Observable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

    private var isValid = false

    /**
     * Both stay null until the password combiner first runs; isValid checks their type before
     * dereferencing them.
     */
    private var mPasswordResult: PasswordUtil.Result? = null
    private var mPasswordConfirmResult: PasswordUtil.Result? = null

    /**
     * Order matters: extras are read before anything reads fromPhone, spinner adapters exist
     * before their selection streams subscribe, and the PIN text is filled before its text stream
     * subscribes, so the stream's first emission writes the stored code back into the view model.
     */
    override fun onCreate() {
        extractData()
        initAppbar()
        initDefault()
        initSpinners()
        initSubscription()
        initSpannable()

        checkRegisterType()

        // Runs after all subscriptions so the pill reflects the values their initial emissions
        // have just written.
        enableOrDisableFrap()

        // The reported screen name depends only on whether the card number from the intent starts
        // with this prefix.
        if (mActivity.vm.cardNumber.startsWith("7310")) {
            sendGaScreenName("Register via SVC - Personal information")
        } else {
            sendGaScreenName("Register - Personal information")
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on each resume rather than once in onCreate, so the fingerprint row follows
        // the device check whenever the screen comes back.
        mConstraintFingerprint.visibility = if (BioSecurityUtil.isDeviceOk(mActivity)) View.VISIBLE else View.GONE
    }

    private fun extractData() {
        // Missing extras become an empty string or false, so later blank checks in isValid handle
        // an absent card number or PIN.
        mActivity.vm.cardNumber = mActivity.intent.getStringExtra("cardNumber") ?: ""
        mActivity.vm.pin = mActivity.intent.getStringExtra("pin") ?: ""
        mActivity.vm.fromPhone = mActivity.intent.getBooleanExtra("from_phone", false)
    }

    private fun checkRegisterType() {
        val visibility = mActivity.vm.fromPhone
        // In phone mode the mobile and PIN inputs are hidden, and isValid skips the mobile,
        // validation-code, card number and PIN checks to match.
        mFormMobile.visibility = if (visibility) View.GONE else View.VISIBLE
        mPinLayout.visibility = if (visibility) View.GONE else View.VISIBLE
    }

    private fun initSpinners() {
        // The year list is newest first, so position 18 selects the current year minus 18.
        mSpinnerYear.adapter = buildYearSpinner()
        mSpinnerYear.setSelection(18)
        // These first month and day lists are replaced by the year selection handler as soon as
        // its initial selection is emitted.
        mSpinnerMonth.adapter = buildMonthSpinner(2012)
        mSpinnerDay.adapter = buildDaySpinner(2012, 1)
    }

    private fun initDefault() {
        // Pre-fills the PIN field from the view model; the text stream set up later copies it
        // straight back.
        mFormPin.editText.setText(mActivity.vm.phoneValidationCode)
    }

    private fun enableOrDisableFrap() {
        // Recomputes validity from scratch on each call, so any handler may call it after changing
        // one value.
        if (isValid()) {
            mFrap.enable()
        } else {
            mFrap.disable()
        }
    }

    private fun initAppbar() {
        mAppBackButton.setImageResource(R.drawable.ic_close_dark)
        // In phone mode the close button asks for confirmation before leaving; otherwise the app
        // bar's own back handling is used.
        if (mActivity.vm.fromPhone) {
            disposables.add(mAppBackButton.clicks().subscribe {
                sendGaEvent("Account management", "Sign up", "Fill in personal information - Return to main menu")

                // Cancel only logs the choice and keeps the user here; the other option opens the
                // welcome screen.
                showAlertModal(mActivity,
                    titleRes = R.string.sur_s1_0,
                    detailRes = R.string.sur_s1_1,
                    primaryOptionRes = R.string.cancel,
                    secondaryOptionRes = R.string.sur_s1_3,
                    primaryCallBack = {
                        this.sendGaEvent("Account management", "Sign up", "Fill in personal information - Cancel")
                    }, secondaryCallBack = {
                        sendGaEvent("Account management", "Sign up", "Fill in personal information - Leave")
                        mActivity.executor.goToWelcomeActivity(mActivity, true)
                    })
            })
        } else {
            mAppbar.goBackWhenClicked(mActivity)
        }
    }

    /**
     * Returns true when the press was taken over: performClick goes through the close button's
     * click stream and so shows the same confirmation dialog; false lets the caller handle back
     * normally.
     */
    fun handleBackPress(): Boolean {
        if (mActivity.vm.fromPhone) {
            mAppBackButton.performClick()
            return true
        }
        return false
    }

    private fun startTimer() {
        // On the first tick t is 1, so the label reads "59s" and drops by one each second while
        // the button stays unclickable.
        startSmsTimer(smsTimer, { t ->
            switchSmsClickable(mActivity, mTextRequestPin, false)
            // Countdown of the seconds left before a new PIN can be requested
            mTextRequestPin.text = (60 - t.toInt()).toString() + "s"
        }, {error ->
            e(error)
            // On error or completion the button becomes clickable again and gets its request label
            // back.
            mTextRequestPin.isClickable = true
            switchSmsClickable(mActivity, mTextRequestPin, true)
            mTextRequestPin.text = mActivity.getString(R.string.request_pin_code)
        }, {
            d("completed")
            switchSmsClickable(mActivity, mTextRequestPin, true)
            mTextRequestPin.text = mActivity.getString(R.string.request_pin_code)
        })
    }

    private fun initSubscription() {
        // The countdown starts before the request is sent, and both request callbacks are empty,
        // so the countdown runs whatever the send returns.
        disposables.add(mTextRequestPin.clicks().subscribe {
            sendGaEvent("Account management", "Sign up", "Fill in personal information - Request PIN code")

            startTimer()

            val data = SendRegisterPinData(
                mActivity.vm.mobile,
                mActivity.vm.cardNumber,
                mActivity.vm.pin,
                if (app.isChinese()) SmsEnv.TEMPLATE_REGISTER_CN else SmsEnv.TEMPLATE_REGISTER_EN
            )

            disposables.add(mActivity.msrApiService.sendRegisterPin(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { }))
        })

        // Stores every edit, then sorts the number into three cases: a valid number hides the
        // error and allows a PIN request, a number that passes only the first check shows an error
        // and blocks the request, and anything else hides the error and blocks the request.
        disposables.add(mFormMobile.editText.textChanges().subscribe {
            mActivity.vm.mobile = it.toString()
            d("Mobile " + mActivity.vm.mobile)

            if (UtilPrivate.isMobileNO(mActivity.vm.mobile)) {
                if (UtilPrivate.isValidMobileNO(mActivity.vm.mobile)) {
                    // Errors change only while the field has focus, so the initial emission on an
                    // untouched field shows nothing.
                    if (mFormMobile.editText.isFocused) mFormMobile.hideErrorView()
                    switchSmsClickable(mActivity, mTextRequestPin, true)
                } else {
                    if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror3))
                    switchSmsClickable(mActivity, mTextRequestPin, false)
                }
            } else {
                if (mFormMobile.editText.isFocused) mFormMobile.hideErrorView()
                switchSmsClickable(mActivity, mTextRequestPin, false)
            }

            enableOrDisableFrap()
        })

        disposables.add(mFormFirstName.editText.textChanges().subscribe {
            // fromHtml turns markup in the input into plain text, so "&amp;" is stored as "&".
            // Validation runs on the converted value.
            mActivity.vm.firstname = CompatUtil.fromHtml(it.toString()).toString()
            when {
                mActivity.vm.firstname.isBlank() -> if (mFormFirstName.editText.isFocused) mFormFirstName.showErrorView(
                    mActivity.getString(R.string.usernameerror3)
                )
                !UtilPrivate.isValidLibraName(mActivity.vm.firstname) -> if (mFormFirstName.editText.isFocused) mFormFirstName.showErrorView(
                    mActivity.getString(R.string.nameerror1)
                )
                else -> if (mFormFirstName.editText.isFocused) mFormFirstName.hideErrorView()
            }

            enableOrDisableFrap()
        })

        disposables.add(mFormLastName.editText.textChanges().subscribe {
            // Same conversion and checks as the first name.
            mActivity.vm.lastname = CompatUtil.fromHtml(it.toString()).toString()
            when {
                mActivity.vm.lastname.isBlank() -> if (mFormLastName.editText.isFocused) mFormLastName.showErrorView(
                    mActivity.getString(R.string.usernameerror3)
                )
                !UtilPrivate.isValidLibraName(mActivity.vm.lastname) -> if (mFormLastName.editText.isFocused) mFormLastName.showErrorView(
                    mActivity.getString(R.string.nameerror1)
                )
                else -> if (mFormLastName.editText.isFocused) mFormLastName.hideErrorView()
            }

            enableOrDisableFrap()
        })

        disposables.add(mFormUserName.editText.textChanges().subscribe {
            // Stored as typed, with no markup conversion, unlike the name fields.
            mActivity.vm.username = it.toString()
            when {
                mActivity.vm.username.isBlank() -> if (mFormUserName.editText.isFocused) mFormUserName.showErrorView(
                    mActivity.getString(R.string.usernameerror3)
                )
                !isValidUsername(mActivity.vm.username) -> if (mFormUserName.editText.isFocused) mFormUserName.showErrorView(
                    mActivity.getString(R.string.name_validation_error)
                )
                else -> if (mFormUserName.editText.isFocused) mFormUserName.hideErrorView()
            }

            enableOrDisableFrap()
        })

        // While the user name has focus its tip replaces the completion text; on blur they swap
        // back.
        disposables.add(mFormUserName.editText.focusChanges().subscribe { hasFocus ->
            if (hasFocus) {
                mFormUserName.usernameTooltip.visibility = View.VISIBLE
                mTextCompleteRegistration.visibility = View.GONE
            } else {
                mFormUserName.usernameTooltip.visibility = View.GONE
                mTextCompleteRegistration.visibility = View.VISIBLE
            }
        })

        // Only the two known button ids set a gender; any other id leaves the stored value, so
        // gender stays blank, and isValid false, until a button is chosen.
        disposables.add(mGenderRadioGroup.checkedChanges().subscribe { id ->
            SoundUtil.playSoundWhenResumed(mActivity, 0)
            when (id) {
                R.id.maleRadioButton -> mActivity.vm.gender = "Male"
                R.id.femaleRadioButton -> mActivity.vm.gender = "Female"
            }
        })

        mSpinnerYear.setSpinnerClickListener(SBSpinner.SpinnerClickListener {
            SoundUtil.playSound(8)
        })

        // The picked item is parsed as a number, so year entries must be plain digits; changing
        // the year rebuilds the month list, cut short for the current year, and the day list for
        // the month already stored.
        disposables.add(RxAdapterView.itemSelections(mSpinnerYear).subscribe { position ->
            val year = mSpinnerYear.getItemAtPosition(position)
            d(position.toString())
            d("Year $year")
            mActivity.vm.birthdayYear = year.toString().toInt()
            (mSpinnerMonth.adapter as DefaultSpinnerAdapter<String>).updateData(getMonthList(mActivity.vm.birthdayYear))
            (mSpinnerDay.adapter as DefaultSpinnerAdapter<String>).updateData(
                DateTimeUtil.getListOfDaysInMonth(
                    mActivity.vm.birthdayYear,
                    mActivity.vm.birthdayMonth
                )
            )
            enableOrDisableFrap()
            SoundUtil.playSoundWhenResumed(mActivity, 0)
        })

        mSpinnerMonth.setSpinnerClickListener(SBSpinner.SpinnerClickListener {
            SoundUtil.playSound(8)
        })

        // The month number is taken from the position, so the month array must list months in
        // calendar order: position 0 becomes month 1.
        disposables.add(RxAdapterView.itemSelections(mSpinnerMonth).subscribe { position ->
            d(position.toString())
            d("Month " + (position + 1))
            mActivity.vm.birthdayMonth = position + 1
            (mSpinnerDay.adapter as DefaultSpinnerAdapter<String>).updateData(
                DateTimeUtil.getListOfDaysInMonth(
                    mActivity.vm.birthdayYear,
                    mActivity.vm.birthdayMonth
                )
            )
            enableOrDisableFrap()
            SoundUtil.playSoundWhenResumed(mActivity, 0)
        })

        mSpinnerDay.setSpinnerClickListener(SBSpinner.SpinnerClickListener {
            SoundUtil.playSound(8)
        })

        // Day entries are parsed with toInt, so the day list must hold plain numbers.
        disposables.add(RxAdapterView.itemSelections(mSpinnerDay).subscribe { position ->
            d(position.toString())
            val day = mSpinnerDay.getItemAtPosition(position)
            mActivity.vm.birthdayDate = day.toString().toInt()
            d("Day $day")
            enableOrDisableFrap()
            SoundUtil.playSoundWhenResumed(mActivity, 0)
        })

        // Clears any error, including one set by a failed submit, then re-checks: blank, then
        // pattern mismatch, then valid.
        disposables.add(mFormEmail.editText.textChanges().subscribe {
            mFormEmail.hideErrorView()
            mActivity.vm.email = it.toString()
            when {
                mActivity.vm.email.isBlank() -> if (mFormEmail.editText.isFocused) mFormEmail.showErrorView(
                    mActivity.getString(R.string.pwderror3)
                )
                !UtilPrivate.emailPatternNewApi.matcher(mActivity.vm.email).matches() -> if (mFormEmail.editText.isFocused) mFormEmail.showErrorView(
                    mActivity.getString(R.string.emailerror1)
                )
                else -> if (mFormEmail.editText.isFocused) mFormEmail.hideErrorView()
            }
            enableOrDisableFrap()
        })

        // Extra bottom padding gives the scroller room to bring the email field up; it is removed
        // again on blur.
        disposables.add(mFormEmail.editText.focusChanges().subscribe { hasFocus ->
            if (hasFocus) {
                mContainerScroller.setPadding(0, 0, 0, mActivity.resources.getDimension(R.dimen.register_content_padding_extra).toInt())
                scrollToView(mScroller, mContainerScroller, mFormEmail)
            } else {
                mContainerScroller.setPadding(0, 0, 0, 0)
            }
        })

        // Runs whenever either password field changes, once both have emitted; their initial
        // emissions make it run at subscription, so both results are set before onCreate checks
        // validity.
        disposables.add(Observable.combineLatest(
            mFormPassword.editText.textChangeEvents(),
            mFormConfirmPassword.editText.textChangeEvents(),
            BiFunction<TextViewTextChangeEvent, TextViewTextChangeEvent, Boolean> { password, confirmPassword ->

                mActivity.vm.password = password.text().toString()
                // The criteria rows are rebuilt on each change, so old rows must be removed first.
                mContainerPasswordCriteria.removeAllViews()

                mActivity.vm.confirmPassword = confirmPassword.text().toString()
                mContainerConfirmPasswordCriteria.removeAllViews()

                mFormConfirmPassword.hideErrorView()

                mPasswordResult = PasswordUtil.test(mActivity.vm.password, mActivity)
                mPasswordConfirmResult = PasswordUtil.test(mActivity.vm.confirmPassword, mActivity)

                if (mActivity.vm.password.isBlank()) {
                    mContainerPasswordCriteria.visibility = View.GONE
                } else {
                    // One row per criterion: a met one gets the green label and a visible icon; an
                    // unmet one gets a grey label and an invisible icon that still keeps its
                    // space.
                    mPasswordResult?.criteria?.forEach {
                        val view = mActivity.layoutInflater.inflate(R.layout.item_password_criteria, null)
                        val tvLabel = view.findViewById<TextView>(R.id.criterion_label)
                        val ivIcon = view.findViewById<ImageView>(R.id.criterion_icon)
                        ivIcon.visibility = if (it.second) View.VISIBLE else View.INVISIBLE
                        tvLabel.text = it.first
                        tvLabel.setTextColor(
                            if (it.second) ContextCompat.getColor(mActivity, R.color.apron_green)
                            else ContextCompat.getColor(mActivity, R.color.black_38)
                        )

                        mContainerPasswordCriteria.addView(view)
                    }
                    mContainerPasswordCriteria.visibility = View.VISIBLE
                }

                // The mismatch error is shown only once the main password meets all criteria, so
                // the user is not told about a mismatch while still typing the first field.
                if(mPasswordResult!!.isAllValid){
                    if(!mPasswordConfirmResult!!.isIdentical(mPasswordResult!!)){
                        mFormConfirmPassword.showErrorView(mActivity.getString(R.string.password_criteria_same_register))
                    }
                }

                mPasswordResult!!.isAllValid && mPasswordConfirmResult!!.isAllValid && mPasswordConfirmResult!!.isIdentical(mPasswordResult!!)
            })
            .subscribe {
                enableOrDisableFrap()
            })

        // Checked means subscribed: optOut is 0.0 when checked and 1.0 otherwise, and register
        // sends this value as is.
        mButtonSubscribe.setListener(SBToggleButton.ToggleListener { buttonView, isChecked ->
            mActivity.vm.optOut = if (isChecked) 0.0 else 1.0
            if (isChecked) {
                if (mActivity.vm.fromPhone) {
                    sendGaEvent("Account management", "Sign up", "Fill in personal information for SVC registration - Subscribe to newsletter")
                } else {
                    sendGaEvent("Account management", "Sign up", "Fill in personal information - Subscribe to newsletter")
                }
            }
            d("===================================================================")
            d("OptOut " + mActivity.vm.optOut)
            d("===================================================================")
            if (!isChecked) {
                SoundUtil.playSoundWhenResumed(mActivity, 1)
            }

            enableOrDisableFrap()
        })

        mButtonSubscribe.setListener(SBToggleButton.ToggleListener { buttonView, isChecked ->
            mActivity.vm.optOut = if (isChecked) 0.0 else 1.0

            if (isChecked) {
                if (mActivity.vm.fromPhone) {
                    sendGaEvent("Account management", "Sign up", "Fill in personal information for SVC registration - Subscribe to newsletter")
                } else {
                    sendGaEvent("Account management", "Sign up", "Fill in personal information - Subscribe to newsletter")
                }
            }

            d("===================================================================")
            d("OptOut " + mActivity.vm.optOut)
            d("===================================================================")
            if (!isChecked) {
                SoundUtil.playSoundWhenResumed(mActivity, 1)
            }

            enableOrDisableFrap()
        })

        disposables.add(mFormPin.editText.textChanges().subscribe {
            mActivity.vm.phoneValidationCode = it.toString()
            d("Sms code " + if (it.isBlank()) "blank" else "****")
            enableOrDisableFrap()
        })

        // Only stores the choice, which is later passed to the success screen; it takes no part in
        // isValid, so the pill is not refreshed.
        mButtonFingerprintAuth.setListener(SBToggleButton.ToggleListener { buttonView, isChecked ->
            mActivity.vm.useFingerPrint = isChecked
            if (isChecked) {
                SoundUtil.playSoundWhenResumed(mActivity, 1)
                if (mActivity.vm.fromPhone) {
                    sendGaEvent("Security", "Touch ID", "Fill in personal information for SVC registration - Toggle to use touch ID")
                } else {
                    sendGaEvent("Security", "Touch ID", "Fill in personal information - Toggle to use touch ID")
                }
            }
        })

        // Agreeing to the terms is required by isValid, so each change refreshes the pill.
        mAgreeTerms.setListener(SBToggleButton.ToggleListener { buttonView, isChecked ->
            mActivity.vm.agreeTerms = isChecked
            if (isChecked) {
                SoundUtil.playSoundWhenResumed(mActivity, 1)
            }
            enableOrDisableFrap()
        })

        // The pill is enabled only when isValid passes, and the flag chosen in onCreate picks
        // which endpoint receives the form.
        disposables.add(mFrap.clicks().subscribe {
            SoundUtil.playSound(8)
            if (mActivity.vm.fromPhone) {
                registerWithPhone()
            } else {
                register()
            }
        })

    }

    private fun initSpannable() {
        // Span ranges are fixed character offsets into the localized strings, so editing those
        // strings needs matching offsets here; an end past the text length makes setSpan throw.
        val termsText = SpannableString(mActivity.getString(R.string.sur_s13_0))
        val termsClickableSpan1 = object : ClickableSpan() {
            override fun onClick(p0: View?) {
                mActivity.executor.goToUdpWebView(
                    mActivity,
                    mActivity.getString(R.string.Terms_of_Use),
                    if (app.isChinese()) "https://www.brand.example/mobile-view/cn/help/terms/msr" else "https://www.brand.example/mobile-view/en/help/terms/msr"
                )
            }

            // The base style is applied first, then the underline, bold and green colour override
            // it.
            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.let {
                    it.isUnderlineText = true
                    it.isFakeBoldText = true
                    it.color = ContextCompat.getColor(mActivity, R.color.apron_green)
                }
            }
        }
        if (app.isChinese()) {
            termsText.setSpan(termsClickableSpan1, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            termsText.setSpan(termsClickableSpan1, 0, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mTermsTextView.text = termsText
        // ClickableSpan reacts to taps only when the TextView uses a link movement method.
        mTermsTextView.movementMethod = LinkMovementMethod.getInstance()

        val specialTerms = SpannableString(mActivity.getString(R.string.sur_s14_0))
        val specialTermsClickableSpan1 = object : ClickableSpan() {
            override fun onClick(p0: View?) {
                mActivity.executor.goToUdpWebView(
                    mActivity,
                    mActivity.getString(R.string.term_svcConditions_title),
                    if (app.isChinese()) "https://www.brand.example/mobile-view/cn/help/special-provisions-for-registering-a-rewards-account-with-a-gift-card" else "https://www.brand.example/mobile-view/en/help/special-provisions-for-registering-a-rewards-account-with-a-gift-card"
                )
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.let {
                    it.isUnderlineText = true
                    it.isFakeBoldText = true
                    it.color = ContextCompat.getColor(mActivity, R.color.apron_green)
                }
            }
        }
        if (app.isChinese()) {
            specialTerms.setSpan(specialTermsClickableSpan1, 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            specialTerms.setSpan(specialTermsClickableSpan1, 0, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mSpecialTermsTextView.text = specialTerms
        mSpecialTermsTextView.movementMethod = LinkMovementMethod.getInstance()

        val agreeTerms = SpannableString(mActivity.getString(R.string.sur_s17_0))
        // This text is only styled, not clickable, so it needs no movement method.
        val agreeTermsBoldSpan = StyleSpan(Typeface.BOLD)
        if (app.isChinese()) {
            agreeTerms.setSpan(agreeTermsBoldSpan, 3, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            agreeTerms.setSpan(agreeTermsBoldSpan, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mAgreeTermsTextView.text = agreeTerms
    }

    /**
     * Maps each province from the asset list to its Chinese or English name; if the asset list is
     * null, the adapter gets a null list.
     */
    private fun buildProvinceSpinner(): DefaultSpinnerAdapter<String> {
        val provinces: List<ProvinceEntity>? = AssetUtil.getProvinceList(mActivity)
        val l = provinces?.map {
            return@map when {
                app.isChinese() -> it.provinceName
                else -> it.e_ProvinceName
            }
        }

        return SpinnerAdapters.buildSimpleAdapter(
            mActivity,
            mActivity.getString(R.string.province), l
        ).setEmptyUntilSelected(false)
    }

    private fun buildDaySpinner(year: Int, month: Int): DefaultSpinnerAdapter<String> {
        // Builds an adapter over the day list for that month; setEmptyUntilSelected(false) is used
        // by all the date adapters here.
        val days = DateTimeUtil.getListOfDaysInMonth(year, month)

        return SpinnerAdapters.buildSimpleAdapter(
            mActivity,
            mActivity.getString(R.string.date), days
        ).setEmptyUntilSelected(false)
    }

    private fun buildMonthSpinner(year: Int): DefaultSpinnerAdapter<String> {
       return SpinnerAdapters.buildSimpleAdapter(
           mActivity,
           mActivity.getString(R.string.month),
           getMonthList(year)).setEmptyUntilSelected(false)
    }

    private fun buildYearSpinner(): DefaultSpinnerAdapter<String> {
        // Builds 100 entries, from the current year back to the current year minus 99.
        return SpinnerAdapters.buildSimpleAdapter(
            mActivity,
            mActivity.getString(R.string.year), (0..99).map { (Calendar.getInstance().get(Calendar.YEAR).minus(it)).toString() }).setEmptyUntilSelected(false)
    }

    /**
     * For the current year only months up to today's are offered: in month 3, subList(0, 3) keeps
     * the first three entries; other years get the full array.
     */
    private fun getMonthList(year: Int): List<String> {
        val months = mActivity.resources.getStringArray(R.array.month)
        var l = months.toList()
        val today = LocalDate.now()
        if (year == today.year){
            l = l.subList(0, today.monthValue)
        }
        return l
    }

    private fun register() {
        // The overlay is dismissed in both the success and error callbacks below.
        showProgressOverlay(mActivity)
        val customerBase = CustomerBase()
        // capitalize makes the first letter upper case.
        customerBase.gender = mActivity.vm.gender.capitalize()
        customerBase.userName = mActivity.vm.username
        customerBase.password = mActivity.vm.password
        // In Chinese the first and last name fields are sent swapped
        if (app.isChinese()) {
            customerBase.firstName = mActivity.vm.lastname
            customerBase.lastName = mActivity.vm.firstname
        } else {
            customerBase.firstName = mActivity.vm.firstname
            customerBase.lastName = mActivity.vm.lastname
        }
        customerBase.email = mActivity.vm.email
        customerBase.cellPhone = mActivity.vm.mobile
        customerBase.cellPhoneValidFlag = mActivity.vm.phoneValidationCode
        customerBase.homePhone = ""
        // Builds MM/DD/YYYY with zero padding: month 3 and day 7 become "03/07/" followed by the
        // year, and month 11 with day 5 becomes "11/05/".
        val birthday = when {
            mActivity.vm.birthdayMonth < 10 && mActivity.vm.birthdayDate < 10 -> "0" + mActivity.vm.birthdayMonth + "/0" + mActivity.vm.birthdayDate + "/" + mActivity.vm.birthdayYear
            mActivity.vm.birthdayMonth < 10 && mActivity.vm.birthdayDate >= 10 -> "0" + mActivity.vm.birthdayMonth + "/" + mActivity.vm.birthdayDate + "/" + mActivity.vm.birthdayYear
            mActivity.vm.birthdayMonth >= 10 && mActivity.vm.birthdayDate < 10 -> mActivity.vm.birthdayMonth.toString() + "/0" + mActivity.vm.birthdayDate + "/" + mActivity.vm.birthdayYear
            mActivity.vm.birthdayMonth >= 10 && mActivity.vm.birthdayDate >= 10 -> mActivity.vm.birthdayMonth.toString() + "/" + mActivity.vm.birthdayDate + "/" + mActivity.vm.birthdayYear
            else -> throw IllegalArgumentException()
        }
        customerBase.birthday = birthday
        customerBase.hobbies = ""
        customerBase.favouriteProduct = ""
        customerBase.favouriteProductAlternate = ""
        customerBase.language = if (app.isChinese()) "CHS" else "ENU"
        customerBase.cardNumber = mActivity.vm.cardNumber
        // The PIN from the intent is sent as the card password.
        customerBase.cardPassword = mActivity.vm.pin
        customerBase.optOut = mActivity.vm.optOut

        disposables.add(mActivity.msrApiService.createCustomer(customerBase).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                dismissProgressOverlay(mActivity)
                // On success the signup is logged, the success screen gets the credentials and
                // fingerprint choice, and finishAffinity closes this activity and those below it
                // in the task with the same affinity.
                if (res.isSuccessful) {
                    sendGaEvent("Account management", "Sign up", "Fill in personal information - Account creation successful")
                    sendGaEvent("Account management", "Sign up", "Fill in personal information - PIN validated")
                    mActivity.executor.sendFabricSignUpEvent()
                    mActivity.executor.goToSignUpSuccess(
                        mActivity,
                        mActivity.vm.username,
                        mActivity.vm.password,
                        mActivity.vm.useFingerPrint
                    )
                    mActivity.finishAffinity()
                } else {
                    sendGaEvent("Account management", "Sign up", "Fill in personal information - Account creation failure")

                    // If the error body cannot be read, or has no code, code is null and the else
                    // branch shows the general error.
                    val code = ApiUtil.convertErrorBody(mActivity.msrApiRetrofit, ErrorBody::class.java, res.errorBody())?.error?.code?.toInt()
                    when (code) {
                        -10 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_minus_10))
                        104 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_104))
                        105 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_105))
                        108 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_108))
                        // This code and 3011 mark a specific field instead of using a snackbar,
                        // and 422 marks both name fields.
                        204 ->
                            mFormEmail.showErrorView(mActivity.getString(R.string.err_msr_create_customer_204))
                        301 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_301))
                        3008 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_3008))
                        3009 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_3009))
                        3011 ->
                            mFormUserName.showErrorView(mActivity.getString(R.string.err_msr_create_customer_3011))
                        402 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_402))
                        422 -> {
                            mFormFirstName.showErrorView(mActivity.getString(R.string.nameerror1))
                            mFormLastName.showErrorView(mActivity.getString(R.string.nameerror1))
                        }
                        10005 -> {
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_10005))
                            sendGaEvent("Account management", "Sign up", "Fill in personal information - PIN error")
                        }
                        20006 ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_create_customer_20006))
                        else ->
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                    }
                }
            },
                {
                    // Network or parsing failures reach here and get only the general error.
                    dismissProgressOverlay(mActivity)
                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                }))
    }

    private fun registerWithPhone() {
        showProgressOverlay(mActivity)
        // The phone endpoint takes a flat string map instead of a customer object, with no card,
        // PIN or mobile fields.
        val key2valueMap = HashMap<String, String>()
        key2valueMap["userName"] = mActivity.vm.username
        key2valueMap["password"] = mActivity.vm.password
        key2valueMap["email"] = mActivity.vm.email
        // In Chinese the first and last name fields are sent swapped
        if (app.isChinese()) {
            key2valueMap["firstName"] = mActivity.vm.lastname
            key2valueMap["lastName"] = mActivity.vm.firstname
        } else {
            key2valueMap["firstName"] = mActivity.vm.firstname
            key2valueMap["lastName"] = mActivity.vm.lastname
        }
        // Same MM/DD/YYYY padding as in register.
        val birthday = when {
            mActivity.vm.birthdayMonth < 10 && mActivity.vm.birthdayDate < 10 -> "0" + mActivity.vm.birthdayMonth + "/0" + mActivity.vm.birthdayDate + "/" + mActivity.vm.birthdayYear
            mActivity.vm.birthdayMonth < 10 && mActivity.vm.birthdayDate >= 10 -> "0" + mActivity.vm.birthdayMonth + "/" + mActivity.vm.birthdayDate + "/" + mActivity.vm.birthdayYear
            mActivity.vm.birthdayMonth >= 10 && mActivity.vm.birthdayDate < 10 -> mActivity.vm.birthdayMonth.toString() + "/0" + mActivity.vm.birthdayDate + "/" + mActivity.vm.birthdayYear
            mActivity.vm.birthdayMonth >= 10 && mActivity.vm.birthdayDate >= 10 -> mActivity.vm.birthdayMonth.toString() + "/" + mActivity.vm.birthdayDate + "/" + mActivity.vm.birthdayYear
            else -> throw IllegalArgumentException()
        }
        key2valueMap["birthday"] = birthday
        key2valueMap["gender"] = mActivity.vm.gender.capitalize()
        key2valueMap["language"] = if (app.isChinese()) "CHS" else "ENU"
        // The Double becomes text, so the server receives "0.0" or "1.0".
        key2valueMap["optOut"] = mActivity.vm.optOut.toString()

        val request = RequestCommonData(key2valueMap)

        disposables.add(mActivity.phoneSignUpApiService.registrations(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                dismissProgressOverlay(mActivity)
                if (res.isSuccessful) {
                    mActivity.executor.goToSignUpSuccess(
                        mActivity,
                        mActivity.vm.username,
                        mActivity.vm.password,
                        mActivity.vm.useFingerPrint
                    )
                    mActivity.finishAffinity()
                } else {
                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                }
            }, {
                dismissProgressOverlay(mActivity)
                showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
            }))

    }

    private fun isValid(): Boolean {
        d("Check...")
        d("Year " + mActivity.vm.birthdayYear)
        d("Month " + mActivity.vm.birthdayMonth)
        d("Day " + mActivity.vm.birthdayDate)
        d("CardNumber " + mActivity.vm.cardNumber)
        // The PIN is masked in the log.
        d("Pin " + if (mActivity.vm.pin.isBlank()) "blank" else "****")
        // The card number, PIN, mobile number and validation code are required only outside phone
        // mode; the type checks keep the !! dereferences from throwing before the password
        // combiner has run.
        return (
                (mActivity.vm.fromPhone || !mActivity.vm.cardNumber.isBlank())
                && (mActivity.vm.fromPhone || !mActivity.vm.pin.isBlank())
                && mActivity.vm.isFirstNameValid()
                && mActivity.vm.isLastNameValid()
                && mActivity.vm.isUserNameValid()
                && !mActivity.vm.gender.isBlank()
                && mActivity.vm.birthdayYear > 0
                && mActivity.vm.birthdayMonth > 0
                && mActivity.vm.birthdayDate > 0
                && mActivity.vm.isEmailValid()
                && (mPasswordResult is PasswordUtil.Result) && (mPasswordConfirmResult is PasswordUtil.Result)
                && mPasswordResult!!.isAllValid && mPasswordConfirmResult!!.isAllValid
                && mPasswordConfirmResult!!.isIdentical(mPasswordResult!!)
                && (mActivity.vm.fromPhone || mActivity.vm.isMobileValid())
                && (mActivity.vm.fromPhone || !mActivity.vm.phoneValidationCode.isBlank())
                && !mActivity.vm.language.isBlank()
                && mActivity.vm.agreeTerms
        )
    }

    /** Scrolls so that a field of the scrolled container shows, after the padding change is laid out. */
    private fun scrollToView(scroller: NestedScrollView, container: View, view: View) {
        // view.top is measured from its own parent, so adding container.top gives the right offset
        // only when the view sits directly inside container.
        scroller.post { scroller.smoothScrollTo(0, container.top + view.top) }
    }

    /** The tip under the user-name field (its view in the field's layout). */
    private val SBTextInputLayout.usernameTooltip: View
        get() = findViewById(R.id.usernameTooltip)
}
