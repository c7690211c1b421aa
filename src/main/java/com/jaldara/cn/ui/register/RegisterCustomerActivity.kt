/*
 * Runs the second registration step for a new member: it gathers personal, login, contact,
 * birthday and address details and validates them as the user types or leaves a field. It then
 * submits them with the card number and PIN from the intent. Listeners copy inputs into the
 * m-prefixed fields and end by calling enableOrDisableBottomButton, which gates the register
 * button. MsrApiManager callbacks post messages with the companion ids to mUiHandler, whose
 * handleMessage updates errors, dialogs and the overlay on the main thread. A successful create
 * starts a login with the same credentials, and login results either record the username or lead
 * back to the home landing screen.
 */
package com.jaldara.cn.ui.register

import kotlinx.android.synthetic.main.register_customer_activity.view.*

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.snackbar.Snackbar
import androidx.core.widget.NestedScrollView
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseLoginableActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.CreateCustomerRequest
import com.jaldara.cn.core.manager.msrapi.requests.SendRegisterPinRequest
import com.jaldara.cn.core.manager.msrapi.requests.UserAvailableRequest
import com.jaldara.cn.common.model.msr.CustomerBase
import com.jaldara.cn.common.util.AssetUtil
import com.jaldara.cn.core.widget.CustomSnackbar
import com.jaldara.cn.account.common.model.ProvinceEntity
import com.jaldara.cn.legacy.utils.PasswordUtils
import com.jaldara.cn.common.util.UtilPrivate
import app.lib.core.base.util.isValidUsername
import com.jaldara.cn.ui.home.HomeLandingMainActivity

import kotlinx.android.synthetic.main.register_customer_activity.*

/**
 * 新会员资料填写
 */
class RegisterCustomerActivity : BaseLoginableActivity(), TextWatcher, View.OnClickListener, CreateCustomerRequest.OnCreateCustomerListener,
        AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Message
     */
    companion object {
        /**
         * These are the what codes that handleMessage dispatches on, so each must stay distinct.
         * The success and failure pairs are 0 and 1 for creating the customer, 2 and 3 for the SMS
         * code, 15 and 16 for username availability, 17 and 18 for the email field, and 19 and 20
         * for the confirm email field.
         */
        val MSG_WHAT_CREATE_CUSTOMER_SUCCESS = 0
        val MSG_WHAT_CREATE_CUSTOMER_FAILURE = 1
        val MSG_WHAT_SEND_SMS_SUCCESS = 2
        val MSG_WHAT_SEND_SMS_FAILURE = 3
        val MSG_WHAT_USER_AVAILABLE_SUCCESS = 15
        val MSG_WHAT_USER_AVAILABLE_FAILURE = 16
        val MSG_WHAT_EMAIL_AVAILABLE_SUCCESS = 17
        val MSG_WHAT_EMAIL_AVAILABLE_FAILURE = 18
        val MSG_WHAT_CONFIRM_EMAIL_AVAILABLE_SUCCESS = 19
        val MSG_WHAT_CONFIRM_EMAIL_AVAILABLE_FAILURE = 20
        /**
         * Delay used by showToHomeLandingPopup before it dismisses its error dialog and opens the
         * home landing screen; 5000 ms keeps the dialog up for five seconds.
         */
        val SUCCESS_POPUP_SHOW_TIME_IN_MS: Long = 5000
    }

    private var isConfirmPasswordVisible = false
    private var isPasswordVisible = false

    /**
     * 国家 Adapter
     */
    private lateinit var mCountryAdapter: ArrayAdapter<CharSequence>

    /**
     * 日期 Adapter
     */
    private lateinit var mDateAdapter: ArrayAdapter<Int>

    /**
     * 月份 Adapter
     */
    private lateinit var mMonthAdapter: ArrayAdapter<String>

    /**
     * 卡密码与卡号
     */
    private val mPin: String by lazy { intent.extras.getString("pin") }
    // Card number and PIN come from the launching intent's extras "cardNumber" and "pin" and are
    // read on first use. They go into both the SMS code request and the create-customer request.
    // The declared type is non-null, so a missing extras bundle or key makes that first read
    // throw.
    private val mCardNumber: String by lazy { intent.extras.getString("cardNumber") }

    // Numeric opt-out flag sent as customer.optOut; onCheckedChanged sets it to 0.0 when the
    // subscribe switch is on and to 1.0 when it is off.
    private var mOptOut: Double = 0.toDouble()
    // Province list loaded once in onCreate. Its order must match the province spinner adapter,
    // because onItemSelected maps a spinner position straight to an index in this list.
    lateinit private var mProvinces: List<ProvinceEntity>
    private var mSnackbar: CustomSnackbar? = null

    // Error dialog built by showToHomeLandingPopup and dismissed by the delayed navigation
    // runnable that method posts.
    private var mToHomeLandingPopup: MaterialDialog? = null
    // Non-cancelable dialog shown while the automatic login after account creation runs; it is
    // dismissed by the tenth login callback and by showToHomeLandingPopup.
    private var mTryLoginPopup: MaterialDialog? = null
    // Main-thread handler that receives every network result as a Message, so view updates
    // triggered by listeners happen on the UI thread. onDestroy clears its queue, including the
    // delayed navigation posted by showToHomeLandingPopup.
    private lateinit var mUiHandler: Handler
    private lateinit var mYearsAdapter: ArrayAdapter<Int>

    private lateinit var months: Array<String>

    // Day numbers offered by the date spinner, from 1 up to the month length. onItemSelected
    // replaces this array with 28, 29, 30 or 31 entries, and mBirthdayDate is read from it by
    // position, so position 0 always means day 1.
    private var days: Array<Int> = Array(31, { i -> i + 1 })
    // Holds 115 consecutive years with the newest first: entry i is the first year minus i. The
    // year spinner's position 0 is therefore the newest year, and position 114 is 114 years
    // earlier.
    private val years: Array<Int> = Array(115, { i -> 2015 - i })

    /**
     * 登录名
     */
    internal var mUsername: String = ""

    /**
     * 密码
     */
    private var mPassword: String = ""
    // Kept in sync with the confirm field by afterTextChanged. It is the password sent on create
    // and on the follow-up login. It matches mPassword whenever the register button is enabled,
    // because enabling requires both fields to be equal.
    internal var mConfirmPassword: String = ""

    /**
     * 邮箱地址
     */
    private var mEmail: String = ""
    // The confirm email is the value submitted as customer.email. The button only enables when it
    // equals mEmail exactly, with case counted.
    private var mConfirmEmail: String = ""

    /**
     * 中文姓
     */
    private var mFirstname: String = ""

    /**
     * 中文名
     */
    private var mLastname: String = ""

    /**
     * 手机号码
     */
    private var mCellphone: String = ""

    /**
     * 手机验证码
     */
    private var mPhoneValidationCode: String = ""

    /**
     * 语言
     */
    private var mLanguage: String = ""

    /**
     * 性别
     */
    private var mGender: String = ""

    /**
     * 地址
     */
    private var mAddress: String = ""

    /**
     * 城市
     */
    private var mCity: String = ""

    /**
     * 邮政编码
     */
    private var mPostalCode: String = ""

    private var mPrimaryCountry: String = ""

    /**
     * 省份
     */
    private var mPrimaryState: String = ""

    /**
     * 生日
     */
    private var mBirthdayDate = 1
    // The birthday defaults to day 1 of month 1 in the newest year, matching position 0 of each
    // spinner before the user picks anything.
    private var mBirthdayMonth = 1
    private var mBirthdayYear = years[0]

    // The spinner callbacks and text watchers registered here read the adapters and mUiHandler.
    // All of these are assigned before onCreate returns, and setLoginHandler is given its
    // callbacks before any login can start.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.register_customer_activity)
        super.setActionBar(
                toolbar,
                appbar_layout,
                getString(R.string.register_customer_title),
                true,
                null,
                true,
                true)

        // The API manager singleton is initialised with the application object before any request
        // below or from listeners uses it.
        MsrApiManager.INSTANCE.init(mApp)
        months = resources.getStringArray(R.array.month)

        // Each spinner is fed from a plain array: years and days are Int arrays, and months is the
        // string resource read just above, so months must be loaded first.
        mYearsAdapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item, years)
        mMonthAdapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item, months)
        mDateAdapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item, days)

        birthday_year_spinner.adapter = mYearsAdapter
        mYearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // All spinners share this activity as their selection listener; onItemSelected tells them
        // apart by view id.
        birthday_year_spinner.onItemSelectedListener = this

        birthday_month_spinner.adapter = mMonthAdapter
        mMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        birthday_month_spinner.onItemSelectedListener = this

        birthday_date_spinner.adapter = mDateAdapter
        mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        birthday_date_spinner.onItemSelectedListener = this

        // The !! throws if no province list is returned, and reading index 0 throws on an empty
        // list. The first province is the submitted state until the user picks another one.
        mProvinces = AssetUtil.getProvinceList(this)!!
        mPrimaryState = mProvinces[0].provinceId
        setProvince(mProvinces)

        // Country choices come from a string array resource. onItemSelected has no branch for this
        // spinner and onClick sends a fixed country, so a selection here only re-runs the button
        // check.
        mCountryAdapter = ArrayAdapter.createFromResource(this,
                R.array.arrayCountry, android.R.layout.simple_spinner_item)
        country_spinner.adapter = mCountryAdapter
        mCountryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        country_spinner.onItemSelectedListener = this

        // One TextWatcher instance serves every field; afterTextChanged works out which field
        // changed by comparing Editable hash codes.
        first_name_edit_text.addTextChangedListener(this)
        last_name_edit_text.addTextChangedListener(this)
        user_name_edit_text.addTextChangedListener(this)
        // Focus listeners run checks when a field loses focus, including the server-side
        // availability lookups for the username and both email fields.
        user_name_edit_text.onFocusChangeListener = this
        email_edit_text.onFocusChangeListener = this
        confirm_email_edit_text.onFocusChangeListener = this
        password_edit_text.onFocusChangeListener = this
        confirm_password_edit_text.onFocusChangeListener = this
        gender_male_checkbox.onFocusChangeListener = this
        gender_female_checkbox.onFocusChangeListener = this
        password_edit_text.addTextChangedListener(this)
        confirm_password_edit_text.addTextChangedListener(this)
        email_edit_text.addTextChangedListener(this)
        confirm_email_edit_text.addTextChangedListener(this)
        // The phone validation block is always shown, so the SMS code field is part of every
        // registration, and enableOrDisableBottomButton requires it to be non-empty.
        phone_validation_block_relative_layout.visibility = View.VISIBLE
        cell_phone_edit_text.addTextChangedListener(this)
        phone_validation_edit_text.addTextChangedListener(this)
        address_edit_text.addTextChangedListener(this)
        city_edit_text.addTextChangedListener(this)
        postal_code_edit_text.addTextChangedListener(this)

        // Gender and language checkboxes are handled as clicks so that onClick can keep exactly
        // one box of each pair checked.
        gender_male_checkbox.setOnClickListener(this)
        gender_female_checkbox.setOnClickListener(this)
        language_chinese_checkbox.setOnClickListener(this)
        language_english_checkbox.setOnClickListener(this)
        subscribe_switch.setOnCheckedChangeListener(this)
        // The toggle button starts the SMS code request in onClick.
        // setSendPhoneValidationSmsRunnable is applied to it at the end of onCreate and again
        // after an SMS failure.
        phone_validation_toggle_button.setOnClickListener(this)

        // These are the callbacks for the login that follows account creation. The first stores
        // the trimmed username as the latest login name, and the tenth only dismisses the
        // try-login dialog. The other nine send the user to the home landing popup.
        setLoginHandler(
                {
                    mApp.setLatestLoginUsername(user_name_edit_text.text.toString().trim())
                },
                { showToHomeLandingPopup() },
                { showToHomeLandingPopup() },
                { showToHomeLandingPopup() },
                { showToHomeLandingPopup() },
                { showToHomeLandingPopup() },
                { showToHomeLandingPopup() },
                { showToHomeLandingPopup() },
                { showToHomeLandingPopup() },
                { mTryLoginPopup?.dismiss() },
                { showToHomeLandingPopup() }
        )
        // Handler() without a Looper binds to the thread running onCreate, which is the main
        // thread, so results posted here are applied on the UI thread in the order they arrive.
        mUiHandler = object : android.os.Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // arg1 carries the error code from onCreateCustomerFail. The overlay shown
                    // before the request is hidden first, whatever the code.
                    MSG_WHAT_CREATE_CUSTOMER_FAILURE -> {
                        hideProgressOverlay()

                        // Most codes map to a snackbar message of their own. 204, 422 and 3011
                        // instead mark specific fields and scroll to them, and 20009 shares the
                        // general message with every unlisted code.
                        when (msg.arg1) {
                            -10 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_minus_10))

                            104 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_104))

                            105 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_105))

                            108 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_108))

                            // Both email layouts get the same error, and the scroll view brings
                            // the email field into view.
                            204 -> {
                                email_text_input_layout.error = getString(R.string.err_msr_create_customer_204)
                                confirm_email_text_input_layout.error = getString(R.string.err_msr_create_customer_204)
                                scroll_view.requestChildFocus(linear_layout, email_edit_text)
                            }

                            301 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_301))

                            402 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_402))

                            // In this branch the scroll happens before the error is set on both
                            // name fields.
                            422 -> {
                                scroll_view.requestChildFocus(linear_layout, first_name_edit_text)
                                first_name_text_input_layout.error = getString(R.string.nameerror1)
                                last_name_text_input_layout.error = getString(R.string.nameerror1)
                            }

                            3008 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_3008))

                            3009 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_3009))

                            3011 -> {
                                scroll_view.requestChildFocus(linear_layout, user_name_edit_text)
                                user_name_text_input_layout.error = getString(R.string.err_msr_create_customer_3011)
                            }

                            10005 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_10005))

                            20006 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_create_customer_20006))

                            20009 -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))

                            else -> showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))
                        }

                        // A failure analytics event is sent after every create failure, whether
                        // its code is listed above or not.
                        mApp.tracker.send(HitBuilders.EventBuilder()
                                .setCategory("BaiduMobileAssistant_REGISTER_STEP_TWO")
                                .setAction("registersteptwo")
                                .setLabel("BaiduMobileAssistant_REGISTER_STEP_TWO_FAILED")
                                .build())
                    }

                    // The account now exists, so a dialog that cannot be cancelled covers the
                    // screen while the app logs in with the same username and password. The login
                    // handler registered in onCreate decides what happens next.
                    MSG_WHAT_CREATE_CUSTOMER_SUCCESS -> {
                        mTryLoginPopup = MaterialDialog.Builder(this@RegisterCustomerActivity)
                                .cancelable(false)
                                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                                .title(getString(R.string.register_customer_success_popup_title))
                                .content(getString(R.string.register_customer_try_login_popup_content))
                                .show()

                        showProgressOverlay()
                        // The confirm password is used here; it equals mPassword because the
                        // register button only enables when both fields match.
                        mApp.gatewayApiManager.login(mUsername, mConfirmPassword, this@RegisterCustomerActivity)

                        mApp.tracker.send(HitBuilders.EventBuilder()
                                .setCategory("BaiduMobileAssistant_REGISTER_STEP_TWO")
                                .setAction("registersteptwo")
                                .setLabel("BaiduMobileAssistant_REGISTER_STEP_TWO_SUCCESS")
                                .build()
                        )
                    }

                    // Stops the resend countdown started in onClick and re-arms the toggle button
                    // so the user can request another code.
                    MSG_WHAT_SEND_SMS_FAILURE -> {
                        stopSmsWaitingCountdown()
                        setSendPhoneValidationSmsRunnable(phone_validation_toggle_button)
                        showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))
                    }

                    // Nothing is done on success, because the countdown already started when the
                    // request was sent and the code can still arrive through onSmsMessage.
                    MSG_WHAT_SEND_SMS_SUCCESS -> {
                    }

                    // arg1 is the listener's error code. 201 and 202 both mark the username as in
                    // use, and any other code only removes the overlay.
                    MSG_WHAT_USER_AVAILABLE_FAILURE -> {
                        hideProgressOverlay()
                        when (msg.arg1) {
                            201 -> {
                                user_name_text_input_layout.error = getString(R.string.register_customer_name_in_use)
                                scroll_view?.requestChildFocus(linear_layout, user_name_edit_text)
                            }

                            202 -> {
                                user_name_text_input_layout.error = getString(R.string.register_customer_name_in_use)
                                scroll_view?.requestChildFocus(linear_layout, user_name_edit_text)
                            }
                        }
                    }

                    // A successful call still reports availability in data.success, and false
                    // means the name is taken.
                    MSG_WHAT_USER_AVAILABLE_SUCCESS -> {
                        hideProgressOverlay()
                        val data = msg.obj as UserAvailableRequest.ResponseData
                        if (!data.success) {
                            user_name_text_input_layout.error = getString(R.string.register_customer_name_in_use)
                            scroll_view?.requestChildFocus(linear_layout, user_name_edit_text)
                        }
                    }

                    // A failed lookup only hides the overlay, leaving the email errors as the
                    // watcher set them.
                    MSG_WHAT_EMAIL_AVAILABLE_FAILURE -> {
                        hideProgressOverlay()
                    }

                    // When data.success is true the email is free: its error clears, and the
                    // confirm field shows a mismatch error only if the two emails differ. When it
                    // is false the email is marked as in use, and the confirm field is too when it
                    // holds the same text.
                    MSG_WHAT_EMAIL_AVAILABLE_SUCCESS -> {
                        hideProgressOverlay()
                        val data = msg.obj as UserAvailableRequest.ResponseData
                        if (data.success) {
                            email_text_input_layout.error = ""
                            if (mEmail == mConfirmEmail) {
                                confirm_email_text_input_layout.error = ""
                            } else {
                                confirm_email_text_input_layout.error = getString(R.string.emailerror2)
                            }
                        } else {
                            scroll_view?.requestChildFocus(linear_layout, email_edit_text)
                            email_text_input_layout.error = getString(R.string.register_customer_email_in_use)
                            if (mEmail == mConfirmEmail) {
                                confirm_email_text_input_layout.error = getString(R.string.register_customer_email_in_use)
                            } else {
                                confirm_email_text_input_layout.error = ""
                            }
                        }
                    }

                    MSG_WHAT_CONFIRM_EMAIL_AVAILABLE_FAILURE -> {
                        hideProgressOverlay()
                    }

                    // Only an unavailable result changes anything here. The confirm field is
                    // marked, and the main email field is marked as well when both hold the same
                    // text.
                    MSG_WHAT_CONFIRM_EMAIL_AVAILABLE_SUCCESS -> {
                        hideProgressOverlay()
                        val data = msg.obj as UserAvailableRequest.ResponseData
                        if (!data.success) {
                            scroll_view?.requestChildFocus(linear_layout, confirm_email_edit_text)
                            confirm_email_text_input_layout.error = getString(R.string.register_customer_email_in_use)
                            if (mEmail == mConfirmEmail) {
                                email_text_input_layout.error = getString(R.string.register_customer_email_in_use)
                            }
                        }
                    }
                }
            }
        }

        // Wires up the terms link and the SMS toggle, then sets the initial button state. On an
        // empty form that state is disabled, because the first-name check fails.
        setSpannableString()
        setSendPhoneValidationSmsRunnable(phone_validation_toggle_button)

        showBottomBar()
        enableOrDisableBottomButton()

        // The form does not react to the permission outcome, since the arguments passed here are
        // null and an empty lambda.
        ensureSmsPermissions(null, { })
    }

    override fun onStart() {
        super.onStart()
        // The SMS receiver is active only while the activity is visible. onStop unregisters it, so
        // registration and removal stay paired.
        registerSmsReceiver()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        unregisterSmsReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The watchers are removed and the countdown is stopped so that no callback reaches the
        // views after destruction.
        user_name_edit_text.removeTextChangedListener(this)
        first_name_edit_text.removeTextChangedListener(this)
        last_name_edit_text.removeTextChangedListener(this)
        password_edit_text.removeTextChangedListener(this)
        confirm_password_edit_text.removeTextChangedListener(this)
        email_edit_text.removeTextChangedListener(this)
        confirm_email_edit_text.removeTextChangedListener(this)
        cell_phone_edit_text.removeTextChangedListener(this)
        phone_validation_edit_text.removeTextChangedListener(this)
        address_edit_text.removeTextChangedListener(this)
        city_edit_text.removeTextChangedListener(this)
        postal_code_edit_text.removeTextChangedListener(this)

        stopSmsWaitingCountdown()
        // Passing null drops every pending message and runnable, including the delayed home
        // navigation, so none of them run against a destroyed activity.
        mUiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * OnClick
     */
    override fun onClick(v: View) {
        // Each branch is keyed on the clicked view's id. A click on a view with no branch, such as
        // the bottom bar container, only reaches the button check at the end.
        when (v.id) {
            // Each checkbox pair acts as a radio group: a click checks the clicked box, unchecks
            // its partner and stores the value that is later submitted.
            R.id.gender_female_checkbox -> {
                gender_male_checkbox.isChecked = false
                gender_female_checkbox.isChecked = true
                gender_text_input_layout.error = ""
                mGender = "female"
            }

            R.id.gender_male_checkbox -> {
                gender_male_checkbox.isChecked = true
                gender_female_checkbox.isChecked = false
                gender_text_input_layout.error = ""
                mGender = "male"
            }

            // Runs the same three phone checks as the watcher, in the same order. The first
            // failure sets its error and scrolls to the phone field, and nothing is sent.
            R.id.phone_validation_toggle_button -> {
                if (cell_phone_edit_text.text.length == 0) {
                    phone_text_input_layout.error = getString(R.string.phoneerror1)
                    scroll_view.requestChildFocus(linear_layout, cell_phone_edit_text)
                } else if (!UtilPrivate.isMobileNO(cell_phone_edit_text.text.toString())) {
                    phone_text_input_layout.error = getString(R.string.phoneerror2)
                    scroll_view.requestChildFocus(linear_layout, cell_phone_edit_text)
                } else if (!UtilPrivate.isValidMobileNO(cell_phone_edit_text.text.toString())) {
                    phone_text_input_layout.error = getString(R.string.phoneerror3)
                    scroll_view.requestChildFocus(linear_layout, cell_phone_edit_text)
                } else {
                    // mCellphone is the watcher's copy of the field, so it holds the text checked
                    // above. The message template name is chosen by the app locale.
                    MsrApiManager.INSTANCE.sendRegisterPin(
                            mCellphone,
                            mCardNumber,
                            mPin,
                            if (mApp.isChineseLocale()) "create-cn" else "create-en",
                            object : SendRegisterPinRequest.OnSendRegisterPinListener {
                                override fun onSendRegisterPinFail(errorCode: Int, message: String?) {
                                    Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_FAILURE).sendToTarget()
                                }

                                override fun onSendRegisterPinSuccess(sendSMSNumber: String?) {
                                    Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_SUCCESS).sendToTarget()
                                }

                            })
                    // The countdown starts as soon as the request is issued, before any result
                    // arrives; a failure message stops it again.
                    startSmsWaitingCountdown()
                }
            }

            // The language codes submitted as customer.language are "ENU" and "CHS".
            R.id.language_english_checkbox -> {
                language_chinese_checkbox.isChecked = false
                language_english_checkbox.isChecked = true
                language_text_input_layout.error = ""
                mLanguage = "ENU"
            }

            R.id.language_chinese_checkbox -> {
                language_chinese_checkbox.isChecked = true
                language_english_checkbox.isChecked = false
                language_text_input_layout.error = ""
                mLanguage = "CHS"
            }

            // Builds the create request from the stored field values. The button is only enabled
            // after enableOrDisableBottomButton has accepted every field, and the result comes
            // back through onCreateCustomerFail or onCreateCustomerSuccess.
            R.id.bottom_bar_button -> {
                val customer = CustomerBase()
                // capitalize turns "male" into "Male"; if no gender was chosen, it stays an empty
                // string.
                customer.gender = mGender.capitalize()
                customer.userName = mUsername

                customer.password = mConfirmPassword

                // In the Chinese locale the two stored name parts are swapped before sending:
                // firstName receives mLastname and lastName receives mFirstname.
                if (mApp.isChineseLocale()) {
                    customer.firstName = mLastname
                    customer.lastName = mFirstname
                } else {
                    customer.firstName = mFirstname
                    customer.lastName = mLastname
                }

                customer.primaryCity = mCity
                customer.primaryState = mPrimaryState
                // The country is always sent as "China", whatever the country spinner shows.
                customer.primaryCountry = "China"
                customer.primaryAddress = mAddress
                customer.primaryZip = mPostalCode

                customer.email = mConfirmEmail
                customer.cellPhone = mCellphone

                // The SMS code is read from the edit text at submission time rather than from
                // mPhoneValidationCode.
                customer.cellPhoneValidFlag = phone_validation_edit_text.text.toString()

                customer.homePhone = ""

                // Builds month/day/year with a leading zero on a single-digit month or day. For
                // example, month 3 and day 7 give "03/07/" followed by the year, and month 11 and
                // day 5 give "11/05/" followed by the year.
                val birthday: String
                if (mBirthdayMonth < 10 && mBirthdayDate < 10)
                    birthday = "0$mBirthdayMonth/" + "0$mBirthdayDate/$mBirthdayYear"
                else if (mBirthdayMonth < 10 && mBirthdayDate >= 10)
                    birthday = "0$mBirthdayMonth/$mBirthdayDate/$mBirthdayYear"
                else if (mBirthdayMonth >= 10 && mBirthdayDate < 10)
                    birthday = "$mBirthdayMonth/0$mBirthdayDate/$mBirthdayYear"
                else if (mBirthdayMonth >= 10 && mBirthdayDate >= 10)
                    birthday = "$mBirthdayMonth/$mBirthdayDate/$mBirthdayYear"
                else
                    throw UnsupportedOperationException()

                customer.birthday = birthday

                customer.hobbies = ""
                customer.favouriteProduct = ""
                customer.favouriteProductAlternate = ""
                customer.language = mLanguage

                customer.cardNumber = mCardNumber
                customer.cardPassword = mPin

                customer.optOut = mOptOut
                v("customer " + customer.userName)

                // The overlay stays up until the handler processes the create result.
                showProgressOverlay()
                MsrApiManager.INSTANCE.createNewCustomer(customer, this@RegisterCustomerActivity)
            }
        }

        // Runs after every click so that checkbox changes update the register button at once.
        enableOrDisableBottomButton()
    }

    // When the form is scrolled to its very end, re-runs the full validation chain, marks and
    // scrolls to the first failing field, and enables the register button only if no field fails.
    // Any other scroll position disables the button.
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        d("scrollX $scrollX")
        d("scrollY $scrollY")

        d("oldScrollX $oldScrollX")
        d("oldScrollY $oldScrollY")

        // Tests for the bottom: the remaining content height (layout height minus the scroll
        // offset) must equal the visible area below the app bar. For example, a 3000 px layout in
        // a 1800 px root whose app bar ends at 200 px is at the end when scrollY is 1400.
        if (linear_layout.height - scrollY == mRootView.height - appbar_layout.bottom) {
            val validationData = PasswordUtils.validatePasswordStrength(
                    password_edit_text.text.toString(),
                    "",
                    this)

            val validationDataConfirm = PasswordUtils.validatePasswordStrength(
                    confirm_password_edit_text.text.toString(),
                    "",
                    this)

            // Checks run top to bottom in form order and stop at the first failure, so only one
            // field is flagged per scroll event. requestChildFocus is called on the scroll view
            // passed in as the first parameter.
            when {
                first_name_edit_text.text.isBlank() -> {
                    first_name_text_input_layout.error = getString(R.string.pwderror3)
                    v.requestChildFocus(linear_layout, first_name_edit_text)
                }

                last_name_edit_text.text.isBlank() -> {
                    v.requestChildFocus(linear_layout, last_name_edit_text)
                    last_name_text_input_layout.error = getString(R.string.pwderror3)
                }

                user_name_edit_text.text.isBlank() -> {
                    v.requestChildFocus(linear_layout, user_name_edit_text)
                    user_name_text_input_layout.error = getString(R.string.pwderror3)
                }

                password_edit_text.text.isBlank() -> {
                    password_text_input_layout.error = getString(R.string.pwderror3)
                    v.requestChildFocus(linear_layout, password_edit_text)
                }

                !(validationData.meetsDictionaryLookup && validationData.meetsPasswordStrength && validationData.meetsPasswordMinimumLength && PasswordUtils.meetsCommonPasswordCheck(this@RegisterCustomerActivity, mPassword)) -> {
                    password_text_input_layout.error = getString(R.string.pwderror1)
                    v.requestChildFocus(linear_layout, password_edit_text)
                }

                confirm_password_edit_text.text.isBlank() -> {
                    confirm_password_text_input_layout.error = getString(R.string.pwderror3)
                    // Unlike the other branches, this one scrolls to the bottom edge of the
                    // password field instead of requesting child focus.
                    v.scrollTo(0, password_edit_text.bottom)
                }

                (!(validationDataConfirm.meetsDictionaryLookup && validationDataConfirm.meetsPasswordStrength && validationData.meetsPasswordMinimumLength && PasswordUtils.meetsCommonPasswordCheck(this@RegisterCustomerActivity, mConfirmPassword))) -> {
                    confirm_password_text_input_layout.error = getString(R.string.pwderror1)
                    v.requestChildFocus(linear_layout, confirm_password_edit_text)
                }

                email_edit_text.text.isBlank() -> {
                    email_text_input_layout.error = getString(R.string.pwderror3)
                    v.requestChildFocus(linear_layout, email_edit_text)
                }

                confirm_email_edit_text.text.isBlank() -> {
                    confirm_email_text_input_layout.error = getString(R.string.pwderror3)
                    v.requestChildFocus(linear_layout, confirm_email_edit_text)
                }

                !UtilPrivate.emailPatternNewApi.matcher(email_edit_text.text).matches() -> {
                    email_text_input_layout.error = getString(R.string.emailerror1)
                    v.requestChildFocus(linear_layout, email_edit_text)
                }

                !UtilPrivate.emailPatternNewApi.matcher(confirm_email_edit_text.text).matches() -> {
                    confirm_email_text_input_layout.error = getString(R.string.emailerror1)
                    v.requestChildFocus(linear_layout, confirm_email_edit_text)
                }

                !email_edit_text.text.toString().equals(confirm_email_edit_text.text.toString(), ignoreCase = false) -> {
                    confirm_email_text_input_layout.error = getString(R.string.emailerror2)
                    v.requestChildFocus(linear_layout, email_edit_text)
                }

                // Gender and language failures only scroll to the checkbox and set no error text.
                !gender_male_checkbox.isChecked && !gender_female_checkbox.isChecked -> v.requestChildFocus(linear_layout, gender_male_checkbox)

                cell_phone_edit_text.text.isBlank() -> {
                    phone_text_input_layout.error = getString(R.string.pwderror3)
                    v.requestChildFocus(linear_layout, cell_phone_edit_text)
                }

                !UtilPrivate.isMobileNO(cell_phone_edit_text.text.toString()) -> {
                    phone_text_input_layout.error = getString(R.string.phoneerror2)
                    v.requestChildFocus(linear_layout, cell_phone_edit_text)
                }

                !UtilPrivate.isValidMobileNO(cell_phone_edit_text.text.toString()) -> {
                    phone_text_input_layout.error = getString(R.string.phoneerror3)
                    v.requestChildFocus(linear_layout, cell_phone_edit_text)
                }

                !language_chinese_checkbox.isChecked && !language_english_checkbox.isChecked -> v.requestChildFocus(linear_layout, language_chinese_checkbox)

                address_edit_text.text.isBlank() -> {
                    address_text_input_layout.error = getString(R.string.pwderror3)
                    v.requestChildFocus(linear_layout, address_edit_text)
                }

                city_edit_text.text.isBlank() -> {
                    city_text_input_layout.error = getString(R.string.pwderror3)
                    v.requestChildFocus(linear_layout, city_edit_text)
                }

                postal_code_edit_text.text.isBlank() -> {
                    postal_code_text_input_layout.error = getString(R.string.ziperror1)
                    v.requestChildFocus(linear_layout, postal_code_edit_text)
                }

                !UtilPrivate.isPostalCode(postal_code_edit_text.text.toString()) -> {
                    postal_code_text_input_layout.error = getString(R.string.ziperror2)
                    v.requestChildFocus(linear_layout, postal_code_edit_text)
                }

                else -> enableSendButton()
            }
        } else {
            disableSendButton()
        }
    }

    /**
     * CheckChanged
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A checked subscribe switch means not opting out, giving 0.0; an unchecked switch gives
        // 1.0.
        mOptOut = when (isChecked) {
            true -> 0.0
            false -> 1.0
        }
    }

    /**
     * ItemSelected
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Spinners are told apart by id. The country spinner has no branch and only reaches the
        // button check.
        when (parent.id) {
            R.id.birthday_month_spinner -> {
                mBirthdayMonth = position + 1
                // position + 1 - 1 is the zero-based month index. Indexes 0, 2, 4, 6, 7, 9 and 11
                // (months 1, 3, 5, 7, 8, 10 and 12) get 31 days, index 1 gets 28 or 29, and
                // indexes 3, 5, 8 and 10 get 30.
                when (position + 1 - 1) {
                    0, 2, 4, 6, 7, 9, 11 -> {
                        days = Array(31, { i -> i + 1 })
                        // A fresh adapter replaces the old one so that the date spinner only
                        // offers days that exist in the month. mBirthdayDate itself changes only
                        // when the date spinner reports a selection.
                        mDateAdapter = ArrayAdapter(this,
                                android.R.layout.simple_spinner_item, days)
                        mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        birthday_date_spinner.adapter = mDateAdapter
                    }

                    1 -> {
                        // A year divisible by 4 gives a 29-day February; any other year gives 28
                        // days.
                        if (mBirthdayYear % 4 == 0) {
                            days = Array(29, { i -> i + 1 })
                        } else {
                            days = Array(28, { i -> i + 1 })
                        }
                        mDateAdapter = ArrayAdapter(this,
                                android.R.layout.simple_spinner_item, days)
                        mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        birthday_date_spinner.adapter = mDateAdapter
                    }

                    3, 5, 8, 10 -> {
                        days = Array(30, { i -> i + 1 })
                        mDateAdapter = ArrayAdapter(this,
                                android.R.layout.simple_spinner_item, days)
                        mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        birthday_date_spinner.adapter = mDateAdapter
                    }
                }
            }

            R.id.birthday_date_spinner -> {
                // Reads the day from the current days array, so position 0 is day 1 whatever the
                // month.
                mBirthdayDate = days[position]
            }

            // Relies on the spinner adapter built from this same list in setProvince, so the
            // positions line up.
            R.id.province_spinner -> mPrimaryState = mProvinces[position].provinceId

            // Changing the year rebuilds the day list for the current month, so February gains or
            // loses its 29th day. The switch uses mBirthdayMonth - 1, the same zero-based index as
            // the month branch; for example, month 2 in a year divisible by 4 yields 29 entries.
            R.id.birthday_year_spinner -> {
                mBirthdayYear = years[position]
                d("month " + mBirthdayMonth)
                when (mBirthdayMonth - 1) {
                    0, 2, 4, 6, 7, 9, 11 -> {
                        days = Array(31, { i -> i + 1 })
                        mDateAdapter = ArrayAdapter(this,
                                android.R.layout.simple_spinner_item, days)
                        mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        birthday_date_spinner.adapter = mDateAdapter
                    }

                    1 -> {
                        if (mBirthdayYear % 4 == 0) {
                            days = Array(29, { i -> i + 1 })
                        } else {
                            days = Array(28, { i -> i + 1 })
                        }
                        mDateAdapter = ArrayAdapter(this,
                                android.R.layout.simple_spinner_item, days)
                        mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        birthday_date_spinner.adapter = mDateAdapter
                    }

                    3, 5, 8, 10 -> {
                        days = Array(30, { i -> i + 1 })
                        mDateAdapter = ArrayAdapter(this,
                                android.R.layout.simple_spinner_item, days)
                        mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        birthday_date_spinner.adapter = mDateAdapter
                    }
                }
            }
        }

        // Every selection, including one from the country spinner, re-evaluates the register
        // button.
        enableOrDisableBottomButton()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(e: Editable) {
        // Finds the changed field by comparing e's hash code with each field's current Editable,
        // in order, and runs the first branch that matches. Each password or email pair shares one
        // branch, which revalidates both fields of the pair.
        when (e.hashCode()) {
            first_name_edit_text.text.hashCode() -> {
                // The stored name is the text with HTML markup interpreted, so "a&lt;b" is stored
                // as "a<b". Both the converted and the raw text must pass isValidName.
                mFirstname = Html.fromHtml(first_name_edit_text.text.toString()).toString()
                if (mFirstname.isBlank()) {
                    first_name_text_input_layout.error = getString(R.string.usernameerror3)
                } else if (UtilPrivate.isValidName(mFirstname) && UtilPrivate.isValidName(first_name_edit_text.text.toString())) {
                    first_name_text_input_layout.error = ""
                } else {
                    first_name_text_input_layout.error = getString(R.string.nameerror1)
                }
            }

            last_name_edit_text.text.hashCode() -> {
                mLastname = Html.fromHtml(last_name_edit_text.text.toString()).toString()
                if (mLastname.isBlank()) {
                    last_name_text_input_layout.error = getString(R.string.usernameerror3)
                } else if (UtilPrivate.isValidName(mLastname) && UtilPrivate.isValidName(last_name_edit_text.text.toString())) {
                    last_name_text_input_layout.error = ""
                } else {
                    last_name_text_input_layout.error = getString(R.string.nameerror1)
                }
            }

            // The username is stored untrimmed. The blank and format errors are local checks;
            // availability is only asked of the server when the field loses focus.
            user_name_edit_text.text.hashCode() -> {
                mUsername = user_name_edit_text.text.toString()
                if (mUsername.isBlank()) {
                    user_name_text_input_layout.error = getString(R.string.usernameerror3)
                } else if (!isValidUsername(mUsername)) {
                    user_name_text_input_layout.error = getString(R.string.usernameerror2)
                } else {
                    user_name_text_input_layout.error = ""
                }
            }

            // Both errors are cleared first, and then the chain below sets at most one rule's
            // error. A mismatch sets the error on both fields.
            password_edit_text.text.hashCode(), confirm_password_edit_text.text.hashCode() -> {
                password_text_input_layout.error = ""
                confirm_password_text_input_layout.error = ""

                mPassword = password_edit_text.text.toString()
                mConfirmPassword = confirm_password_edit_text.text.toString()

                // Each password must pass four tests to count as strong: dictionary lookup,
                // strength, minimum length from the result, and the separate common-password
                // check.
                val validationData = PasswordUtils.validatePasswordStrength(
                        mPassword,
                        "",
                        this)

                val validationDataConfirm = PasswordUtils.validatePasswordStrength(
                        mConfirmPassword,
                        "",
                        this)

                when {
                    mPassword.isBlank() -> {
                        password_text_input_layout.error = getString(R.string.pwderror3)
                    }

                    mConfirmPassword.isBlank() -> {
                        confirm_password_text_input_layout.error = getString(R.string.pwderror3)
                    }

                    !(validationData.meetsDictionaryLookup && validationData.meetsPasswordStrength && validationData.meetsPasswordMinimumLength && PasswordUtils.meetsCommonPasswordCheck(this@RegisterCustomerActivity, mPassword)) -> {
                        password_text_input_layout.error = getString(R.string.pwderror1)
                    }

                    !(validationDataConfirm.meetsDictionaryLookup && validationDataConfirm.meetsPasswordStrength && validationDataConfirm.meetsPasswordMinimumLength && PasswordUtils.meetsCommonPasswordCheck(this@RegisterCustomerActivity, mConfirmPassword)) -> {
                        confirm_password_text_input_layout.error = getString(R.string.pwderror1)
                    }

                    else -> when {
                        // Equality is checked only after both passwords pass every strength test,
                        // so a weak, mismatched pair shows the strength error first.
                        mPassword != mConfirmPassword -> {
                            password_text_input_layout.error = getString(R.string.pwderror2)
                            confirm_password_text_input_layout.error = getString(R.string.pwderror2)
                        }

                        else -> {
                            password_text_input_layout.error = ""
                            confirm_password_text_input_layout.error = ""
                        }
                    }
                }
            }

            // Editing either email clears both errors and re-runs the chain, and the first failing
            // test sets one error.
            email_edit_text.text.hashCode(), confirm_email_edit_text.text.hashCode() -> {
                email_text_input_layout.error = ""
                confirm_email_text_input_layout.error = ""

                mEmail = email_edit_text.text.toString()
                mConfirmEmail = confirm_email_edit_text.text.toString()

                when {
                    email_edit_text.text.isBlank() -> email_text_input_layout.error = getString(R.string.pwderror3)

                    !(UtilPrivate.emailPatternNewApi.matcher(email_edit_text.text.toString()).matches()) -> email_text_input_layout.error = getString(R.string.emailerror1)

                    confirm_email_edit_text.text.isBlank() -> confirm_email_text_input_layout.error = getString(R.string.pwderror3)

                    !(UtilPrivate.emailPatternNewApi.matcher(confirm_email_edit_text.text.toString()).matches()) -> confirm_email_text_input_layout.error = getString(R.string.emailerror1)

                    !email_edit_text.text.toString().equals(confirm_email_edit_text.text.toString(), ignoreCase = false) -> confirm_email_text_input_layout.error = getString(R.string.emailerror2)

                    else -> {
                        // Once both emails are well formed and equal, the email is sent for an
                        // availability check. The reply comes back as message 17 or 18, and the
                        // overlay stays up until it is handled.
                        showProgressOverlay()
                        MsrApiManager.INSTANCE.userAvailable(email_edit_text.text.toString(), object : UserAvailableRequest.Listener {
                            override fun onUserAvailableSuccess(data: UserAvailableRequest.ResponseData) {
                                Message.obtain(mUiHandler, MSG_WHAT_EMAIL_AVAILABLE_SUCCESS, data).sendToTarget()
                            }

                            override fun onUserAvailableFailure(errorCode: Int, message: String?) {
                                Message.obtain(mUiHandler, MSG_WHAT_EMAIL_AVAILABLE_FAILURE, errorCode, 0, message).sendToTarget()
                            }

                        })
                    }
                }
            }

            // The phone checks run in a fixed order (empty, then isMobileNO, then
            // isValidMobileNO), and each has its own message.
            cell_phone_edit_text.text.hashCode() -> {
                mCellphone = cell_phone_edit_text.text.toString()

                when {
                    mCellphone.isBlank() -> {
                        phone_text_input_layout.error = getString(R.string.phoneerror1)
                    }

                    !UtilPrivate.isMobileNO(mCellphone) -> {
                        phone_text_input_layout.error = getString(R.string.phoneerror2)
                    }

                    !UtilPrivate.isValidMobileNO(mCellphone) -> {
                        phone_text_input_layout.error = getString(R.string.phoneerror3)
                    }

                    else -> {
                        phone_text_input_layout.error = ""
                    }
                }
            }

            phone_validation_edit_text.text.hashCode() -> {
                mPhoneValidationCode = phone_validation_edit_text.text.toString()
                d("Phone validation code $mPhoneValidationCode")
            }

            address_edit_text.text.hashCode() -> {

                // As with the names, the address is stored after HTML interpretation, and the
                // blank check runs on that converted text.
                mAddress = Html.fromHtml(address_edit_text.text.toString()).toString()

                when {
                    mAddress.isBlank() -> {
                        address_text_input_layout.error = getString(R.string.pwderror3)
                    }

                    else -> address_text_input_layout.error = ""
                }
            }

            city_edit_text.text.hashCode() -> {
                mCity = city_edit_text.text.toString()

                when {
                    mCity.isBlank() -> {
                        city_text_input_layout.error = getString(R.string.pwderror3)
                    }

                    else -> city_text_input_layout.error = ""
                }
            }

            // Empty and malformed postal codes get different messages; the format test is
            // UtilPrivate.isPostalCode.
            postal_code_edit_text.text.hashCode() -> {
                mPostalCode = postal_code_edit_text.text.toString()

                when {
                    mPostalCode.isBlank() -> {
                        postal_code_text_input_layout.error = getString(R.string.ziperror1)
                    }

                    !UtilPrivate.isPostalCode(mPostalCode) -> {
                        postal_code_text_input_layout.error = getString(R.string.ziperror2)
                    }

                    else -> postal_code_text_input_layout.error = ""
                }
            }
        }

        enableOrDisableBottomButton()
    }

    /**
     * FocusChange
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Branches are keyed on the view that gained or lost focus. Most of them flag an empty
        // stored value when focus leaves and clear the error when focus arrives.
        when (v.id) {
            R.id.first_name_edit_text -> when {
                !hasFocus && mFirstname.isBlank() -> first_name_text_input_layout.error = getString(R.string.pwderror3)
                else -> first_name_text_input_layout.error = ""
            }

            R.id.last_name_edit_text -> when {
                !hasFocus && mLastname.isBlank() -> last_name_text_input_layout.error = getString(R.string.pwderror3)
                else -> last_name_text_input_layout.error = ""
            }

            // Leaving a non-blank username field asks the server whether the name is free. The
            // reply returns to mUiHandler as message 15 or 16, which hides the overlay shown here.
            R.id.user_name_edit_text -> {
                if (!hasFocus && !user_name_edit_text.text.isBlank()) {
                    showProgressOverlay()
                    MsrApiManager.INSTANCE.userAvailable(user_name_edit_text.text.toString(), object : UserAvailableRequest.Listener {
                        override fun onUserAvailableSuccess(data: UserAvailableRequest.ResponseData) {
                            Message.obtain(mUiHandler, MSG_WHAT_USER_AVAILABLE_SUCCESS, data).sendToTarget()
                        }

                        override fun onUserAvailableFailure(errorCode: Int, message: String?) {
                            Message.obtain(mUiHandler, MSG_WHAT_USER_AVAILABLE_FAILURE, errorCode, 0, message).sendToTarget()
                        }

                    })
                }
            }

            // Nothing happens when focus is gained. When either password field loses focus, both
            // are revalidated without clearing earlier errors, and only the first failing rule
            // sets one.
            R.id.confirm_password_edit_text,
            R.id.password_edit_text -> {
                when {
                    !hasFocus -> {
                        val validationData = PasswordUtils.validatePasswordStrength(
                                mPassword,
                                "",
                                this
                        )

                        val validationDataConfirm = PasswordUtils.validatePasswordStrength(
                                mConfirmPassword,
                                "",
                                this
                        )

                        when {
                            mPassword.isBlank() -> password_text_input_layout.error = getString(R.string.pwderror3)

                            mConfirmPassword.isBlank() -> confirm_password_text_input_layout.error = getString(R.string.pwderror3)

                            !(validationData.meetsDictionaryLookup && validationData.meetsPasswordStrength && validationData.meetsPasswordMinimumLength && PasswordUtils.meetsCommonPasswordCheck(this@RegisterCustomerActivity, mPassword)) -> password_text_input_layout.error = getString(R.string.pwderror1)

                            !(validationDataConfirm.meetsDictionaryLookup && validationDataConfirm.meetsPasswordStrength && validationDataConfirm.meetsPasswordMinimumLength && PasswordUtils.meetsCommonPasswordCheck(this@RegisterCustomerActivity, mConfirmPassword)) -> confirm_password_text_input_layout.error = getString(R.string.pwderror1)

                            mConfirmPassword.isBlank() -> confirm_password_text_input_layout.error = getString(R.string.pwderror3)

                            // Here a mismatch marks only the confirm field, whereas the watcher
                            // marks both fields.
                            mPassword != mConfirmPassword -> confirm_password_text_input_layout.error = getString(R.string.pwderror2)

                            else -> {
                                password_text_input_layout.error = ""
                                confirm_password_text_input_layout.error = ""
                            }
                        }
                    }
                }
            }

            // The availability check on blur only runs when mEmail already matches the pattern, so
            // a malformed address sends nothing.
            R.id.email_edit_text -> {
                if (!hasFocus && UtilPrivate.emailPatternNewApi.matcher(mEmail).matches()) {
                    showProgressOverlay()
                    MsrApiManager.INSTANCE.userAvailable(email_edit_text.text.toString(), object : UserAvailableRequest.Listener {
                        override fun onUserAvailableSuccess(data: UserAvailableRequest.ResponseData) {
                            Message.obtain(mUiHandler, MSG_WHAT_EMAIL_AVAILABLE_SUCCESS, data).sendToTarget()
                        }

                        override fun onUserAvailableFailure(errorCode: Int, message: String?) {
                            Message.obtain(mUiHandler, MSG_WHAT_EMAIL_AVAILABLE_FAILURE, errorCode, 0, message).sendToTarget()
                        }

                    })
                }
            }

            // Works like the email branch but for the confirm field. Its reply uses messages 19
            // and 20, so the handler knows to mark the confirm field.
            R.id.confirm_email_edit_text -> {
                if (!hasFocus && UtilPrivate.emailPatternNewApi.matcher(mConfirmEmail).matches()) {
                    showProgressOverlay()
                    MsrApiManager.INSTANCE.userAvailable(confirm_email_edit_text.text.toString(), object : UserAvailableRequest.Listener {
                        override fun onUserAvailableSuccess(data: UserAvailableRequest.ResponseData) {
                            Message.obtain(mUiHandler, MSG_WHAT_CONFIRM_EMAIL_AVAILABLE_SUCCESS, data).sendToTarget()
                        }

                        override fun onUserAvailableFailure(errorCode: Int, message: String?) {
                            Message.obtain(mUiHandler, MSG_WHAT_CONFIRM_EMAIL_AVAILABLE_FAILURE, errorCode, 0, message).sendToTarget()
                        }

                    })
                }
            }

            // When either gender box loses focus and no gender is stored, the required error is
            // shown.
            R.id.gender_female_checkbox,
            R.id.gender_male_checkbox -> when {
                !hasFocus && mGender.isBlank() -> gender_text_input_layout.error = getString(R.string.pwderror3)
                else -> gender_text_input_layout.error = ""
            }

            // Only emptiness is checked on focus; the format checks live in the watcher.
            R.id.cell_phone_edit_text -> when {
                !hasFocus && mCellphone.isBlank() -> phone_text_input_layout.error = getString(R.string.pwderror3)
                else -> phone_text_input_layout.error = ""
            }

            R.id.language_chinese_checkbox, R.id.language_english_checkbox -> when {
                !hasFocus && mLanguage.isBlank() -> language_text_input_layout.error = getString(R.string.pwderror3)
                else -> language_text_input_layout.error = ""
            }

            R.id.address_edit_text -> when {
                !hasFocus && mAddress.isBlank() -> address_text_input_layout.error = getString(R.string.pwderror3)
                else -> address_text_input_layout.error = ""
            }

            R.id.city_edit_text -> when {
                !hasFocus && mCity.isBlank() -> city_text_input_layout.error = getString(R.string.pwderror3)
                else -> city_text_input_layout.error = ""
            }

            R.id.postal_code_edit_text -> when {
                !hasFocus && mPostalCode.isBlank() -> postal_code_text_input_layout.error = getString(R.string.pwderror3)
                else -> postal_code_text_input_layout.error = ""
            }
        }

        enableOrDisableBottomButton()
    }

    // Listener callbacks are forwarded to mUiHandler, with the error code in arg1 and the message
    // text in obj.
    override fun onCreateCustomerFail(errorCode: Int, message: String?) {
        Message.obtain(mUiHandler, MSG_WHAT_CREATE_CUSTOMER_FAILURE, errorCode, 0, message).sendToTarget()
    }

    // Forwarded with no payload; the handler then starts the login.
    override fun onCreateCustomerSuccess() {
        Message.obtain(mUiHandler, MSG_WHAT_CREATE_CUSTOMER_SUCCESS).sendToTarget()
    }

    // Fills in a received code. setText fires the watcher, which stores the same value again and
    // rechecks the button.
    override fun onSmsMessage(code: String) {
        phone_validation_edit_text.setText(code)
        mPhoneValidationCode = code
    }

    /**
     * 所有字段有效时才允许注册
     */
    private fun enableOrDisableBottomButton() {
        // Recomputes the validity of the whole form from the views' current text rather than the
        // stored fields. The exception is the common-password checks, which read mPassword and
        // mConfirmPassword.
        val validationData = PasswordUtils.validatePasswordStrength(
                password_edit_text.text.toString(),
                "",
                this@RegisterCustomerActivity)

        val validationDataConfirm = PasswordUtils.validatePasswordStrength(
                confirm_password_edit_text.text.toString(),
                "",
                this@RegisterCustomerActivity);

        // The first failing test yields false. Only a form that passes every test, including a
        // non-empty SMS code and a chosen gender and language, yields true.
        val enabled = when {
            first_name_edit_text.text.isBlank() -> false
            !UtilPrivate.isValidName(first_name_edit_text.text.toString()) -> false

            last_name_edit_text.text.isBlank() -> false
            !UtilPrivate.isValidName(last_name_edit_text.text.toString()) -> false

            user_name_edit_text.text.isBlank() -> false
            !isValidUsername(user_name_edit_text.text.toString()) -> false

            password_edit_text.text.isBlank() -> false

            !(validationData.meetsDictionaryLookup && validationData.meetsPasswordStrength && validationData.meetsPasswordMinimumLength && PasswordUtils.meetsCommonPasswordCheck(this@RegisterCustomerActivity, mPassword)) -> false


            confirm_password_edit_text.text.isBlank() -> false

            !(validationDataConfirm.meetsDictionaryLookup && validationDataConfirm.meetsPasswordStrength && validationData.meetsPasswordMinimumLength && PasswordUtils.meetsCommonPasswordCheck(this@RegisterCustomerActivity, mConfirmPassword)) -> false

            !password_edit_text.text.toString().equals(confirm_password_edit_text.text.toString(), ignoreCase = false) -> false


            email_edit_text.text.isBlank() -> false

            confirm_email_edit_text.text.isBlank() -> false

            !UtilPrivate.emailPatternNewApi.matcher(email_edit_text.text).matches() -> false

            !UtilPrivate.emailPatternNewApi.matcher(confirm_email_edit_text.text).matches() -> false

            !email_edit_text.text.toString().equals(confirm_email_edit_text.text.toString(), ignoreCase = false) -> false

            (!gender_male_checkbox.isChecked && !gender_female_checkbox.isChecked) -> false

            (cell_phone_edit_text.text.length == 0) -> false
            (phone_validation_edit_text.text.length == 0) -> false

            !UtilPrivate.isMobileNO(cell_phone_edit_text.text.toString()) -> false

            !UtilPrivate.isValidMobileNO(cell_phone_edit_text.text.toString()) -> false

            (!language_chinese_checkbox.isChecked && !language_english_checkbox.isChecked) -> false

            address_edit_text.text.isBlank() -> false
            city_edit_text.text.isBlank() -> false
            postal_code_edit_text.text.isBlank() -> false
            !UtilPrivate.isPostalCode(postal_code_edit_text.text.toString()) -> false

            else -> true
        }

        when (enabled) {
            true -> enableSendButton()
            false -> disableSendButton()
        }
    }

    // Sets up the shared bottom bar as a single register button. Clicks on both the button and the
    // bar itself are routed to onClick.
    private fun showBottomBar() {
        bottom_bar_text_view.visibility = View.GONE
        bottom_bar_image_view.visibility = View.GONE
        bottom_bar_button.text = getString(R.string.register)
        bottom_bar_button.setOnClickListener(this)

        bottom_bar.setOnClickListener(this)
    }

    // The enabled state is also shown by opacity: full opacity when enabled and half when
    // disabled.
    private fun enableSendButton() {
        bottom_bar_button.alpha = 1.0f
        bottom_bar_button.isEnabled = true
    }

    private fun disableSendButton() {
        bottom_bar_button.alpha = 0.5f
        bottom_bar_button.isEnabled = false
    }

    // Builds an indefinite snackbar anchored on the scroll view. Its action assembles and submits
    // the same request as the register button, except that no cellPhoneValidFlag is set.
    private fun makeRegisterSnackbar(): CustomSnackbar {
        return CustomSnackbar.Static.make(
                parent = scroll_view,
                duration = Snackbar.LENGTH_INDEFINITE)
                .setAction(
                        text = getString(R.string.register),
                        listener = {
                            val customer = CustomerBase()
                            customer.gender = mGender.capitalize()
                            customer.userName = mUsername
                            customer.password = mConfirmPassword

                            if (mApp.isChineseLocale()) {
                                customer.firstName = mLastname
                                customer.lastName = mFirstname
                            } else {
                                customer.firstName = mFirstname
                                customer.lastName = mLastname
                            }

                            customer.primaryCity = mCity
                            customer.primaryState = mPrimaryState
                            customer.primaryCountry = "China"
                            customer.primaryAddress = mAddress
                            customer.primaryZip = mPostalCode

                            customer.email = mConfirmEmail
                            customer.cellPhone = mCellphone

                            customer.homePhone = ""

                            val birthday: String
                            if (mBirthdayMonth < 10 && mBirthdayDate < 10)
                                birthday = "0$mBirthdayMonth/" + "0$mBirthdayDate/$mBirthdayYear"
                            else if (mBirthdayMonth < 10 && mBirthdayDate >= 10)
                                birthday = "0$mBirthdayMonth/$mBirthdayDate/$mBirthdayYear"
                            else if (mBirthdayMonth >= 10 && mBirthdayDate < 10)
                                birthday = "$mBirthdayMonth/0$mBirthdayDate/$mBirthdayYear"
                            else if (mBirthdayMonth >= 10 && mBirthdayDate >= 10)
                                birthday = "$mBirthdayMonth/$mBirthdayDate/$mBirthdayYear"
                            else
                                throw UnsupportedOperationException()

                            customer.birthday = birthday

                            customer.hobbies = ""
                            customer.favouriteProduct = ""
                            customer.favouriteProductAlternate = ""
                            customer.language = mLanguage

                            customer.cardNumber = mCardNumber
                            customer.cardPassword = mPin

                            customer.optOut = mOptOut
                            v("customer " + customer.userName)


                            showProgressOverlay()
                            MsrApiManager.INSTANCE.createNewCustomer(customer, this@RegisterCustomerActivity)
                        }

                )
    }

    // ArrayAdapter labels each ProvinceEntity with its toString, and onItemSelected reads the
    // selection back by position.
    private fun setProvince(provinces: List<ProvinceEntity>) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, provinces)
        province_spinner.adapter = adapter
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        province_spinner.onItemSelectedListener = this
    }

    // Turns part of the subscription text into a link to the terms screen. The span's start and
    // end offsets are fixed per locale, so they must track the localized string; an end past the
    // text length makes setSpan throw.
    private fun setSpannableString() {
        val ss = SpannableString(getString(R.string.subscription_text))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                val i = Intent(this@RegisterCustomerActivity, RegisterTermsAndConditionsActivity::class.java)
                // This extra tells the terms screen that it was opened from this form.
                i.putExtra("isFromRegisterCustomer", true)
                startActivity(i)
            }

            // Styles the link with no underline and a fixed color parsed from a hex string.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#9C7B4F")
            }
        }

        if (mApp.isChineseLocale()) {
            ss.setSpan(clickableSpan, 46, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ss.setSpan(clickableSpan, 227, 247, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        receive_msr_communication_text_view.text = ss
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        receive_msr_communication_text_view.movementMethod = LinkMovementMethod.getInstance()
    }

    // Shows a non-cancelable error dialog, then, after SUCCESS_POPUP_SHOW_TIME_IN_MS, opens the
    // home landing screen and finishes this one. Every login callback except the first and the
    // tenth ends here.
    private fun showToHomeLandingPopup() {
        hideProgressOverlay()

        mToHomeLandingPopup = MaterialDialog.Builder(this)
                .cancelable(false)
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .title(getString(R.string.error))
                .content(getString(R.string.register_customer_to_home_landing_popup_content))
                .show()

        // The try-login dialog is dismissed so that only this dialog remains. show() is called
        // again, although the builder has already shown the dialog.
        mTryLoginPopup?.dismiss()
        mToHomeLandingPopup?.show()

        // Posted on mUiHandler so that onDestroy's removeCallbacksAndMessages cancels it if the
        // activity is destroyed first.
        mUiHandler.postDelayed({
            mToHomeLandingPopup?.dismiss()
            hideProgressOverlay()
            val i = Intent(this@RegisterCustomerActivity, HomeLandingMainActivity::class.java)
            startActivity(i)
            finish()
        }, SUCCESS_POPUP_SHOW_TIME_IN_MS)
    }
}
