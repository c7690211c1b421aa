/*
 * Shows the signed-in customer's contact profile in a read-only "paper" mode, and lets the user
 * switch to an edit mode to change names, gender, language, address, province and subscription and
 * then send the changes. Text watchers and the click, spinner and switch listeners copy each edit
 * into the m-prefixed fields and then re-check whether the send button may be enabled. Sending
 * runs a chain of three network calls: update customer, then update primary address, then fetch
 * the customer again. Every callback is posted as a numbered message to a main-looper handler, and
 * each success there starts the next call. At the end of the chain the form is reloaded from mApp
 * through defaultAll, disableAll and editAll, in that order, which is also how edits are discarded
 * on back or on the menu toggle.
 */
package com.jaldara.cn.ui.settings

import kotlinx.android.synthetic.main.register_customer_activity.view.*

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton

import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonObject
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.GetAddressListRequest
import com.jaldara.cn.core.manager.msrapi.requests.SendUpdatePinRequest
import com.jaldara.cn.core.manager.msrapi.requests.UpdateAddressRequest
import com.jaldara.cn.core.manager.msrapi.requests.UpdateCustomerRequest
import com.jaldara.cn.core.model.msrapi.Customer
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.common.util.AssetUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.widget.CustomSnackbar
import com.jaldara.cn.account.common.model.ProvinceEntity
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.ui.sms.VerifyOldPhoneNumberActivity
import kotlinx.android.synthetic.main.register_customer_activity.*

class SettingsContactActivity : BaseActivity(), View.OnClickListener, TextWatcher, UpdateCustomerRequest.OnUpdateCustomerListener, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, UpdateAddressRequest.OnUpdateAddressListener, GetAddressListRequest.OnGetAddressListListener, GatewayApiManager.GetCustomerListener, CompoundButton.OnCheckedChangeListener, NestedScrollView.OnScrollChangeListener {
    private var isPasswordVisible: Boolean = false
    private var isConfirmPasswordVisible: Boolean = false
    // Province list loaded from assets by defaultAll; lateinit, so isChanged and anything else
    // that reads it must not run before defaultAll, which onCreate calls.
    private lateinit var mProvinces: List<ProvinceEntity>
    // Set by onCreateOptionsMenu and null until the menu exists, so the mode switches check it
    // before swapping the edit icon.
    private var mMenu: Menu? = null
    // True while the form is editable; flipped only by switchToEditMode and switchToPaperMode, and
    // read by the menu toggle, back handling and onScrollChange.
    private var isEditMode: Boolean = false
    // Stays null until the address list request succeeds; the menu toggle refuses to enter edit
    // mode while it is null and shows a general error instead.
    private var mAddressList: List<CustomerAddress>? = null

    // Indefinite snackbar built once in makeSnackbar; leaving edit mode through the menu dismisses
    // it.
    private lateinit var mSnackbar: CustomSnackbar
    // Opt-out value: onCheckedChanged writes 0.0 when the switch is on and 1.0 when it is off, and
    // editAll checks the switch for any value other than exactly 1.0.
    private var mOptOut: Double = 0.0

    // Main-looper handler that receives every network callback as a message; it must be assigned
    // before any request is started, since the listeners post to it.
    private lateinit var mUiHandler: Handler
    private lateinit var mCountryAdapter: ArrayAdapter<CharSequence>
    // Replaced by a new adapter whenever a month is picked, so the day spinner always shows the
    // current days array.
    private lateinit var mDateAdapter: ArrayAdapter<Int>
    private lateinit var mMonthAdapter: ArrayAdapter<String>
    private lateinit var mYearsAdapter: ArrayAdapter<Int>
    // Localized month names read from resources in onCreate; the month spinner maps position p to
    // month p + 1.
    private lateinit var months: Array<String>
    // Days 1 to 31 at start; onItemSelected swaps in a 28-, 29-, 30- or 31-element array for the
    // chosen month, and day spinner positions index into it.
    private var days: Array<Int> = Array(31) { it + 1 }
    // birth years from 2017 backwards
    private val years: Array<Int> = Array(115) { 2017 - it }

    // Working copies of the form values. defaultAll loads them from mApp, the listeners overwrite
    // them as the user edits, and the send paths build UpdateCustomerData and the address mostly
    // from these fields rather than from the views.
    private var mUsername: String = ""
    private var mPassword: String = ""
    private var mConfirmPassword: String = ""
    private var mEmail: String = ""
    private var mConfirmEmail: String = ""
    private var mFirstName: String = ""
    private var mLastName: String = ""
    private var mCellphone: String = ""
    private var mPhoneValidationCode: String = ""
    private var mLanguage: String = ""
    private var mGender: String = ""
    private var mAddress: String = ""
    private var mCity: String = ""
    private var mPostalCode: String = ""
    private var mPrimaryCountry: String = ""
    private var mPrimaryState: String = ""
    // Birthday values are a 1-based day and month plus a full year; the birthday block is hidden
    // on this screen, but the spinners still feed these fields.
    private var mBirthdayDate: Int = 1
    private var mBirthdayMonth: Int = 1
    // Must stay below years: Kotlin runs property initializers in declaration order, so years is
    // filled before years[0], which is 2017, is read here.
    private var mBirthdayYear: Int = years[0]

    // Message codes for mUiHandler; each listener callback posts one of these as Message.what, and
    // the handler branches on it.
    companion object {
        val MSG_WHAT_UPDATE_CUSTOMER_SUCCESS = 0
        val MSG_WHAT_UPDATE_CUSTOMER_FAILURE = 1
        val MSG_WHAT_UPDATE_CUSTOMER_ADDRESS_FAILURE = 2
        val MSG_WHAT_UPDATE_CUSTOMER_ADDRESS_SUCCESS = 3
        val MSG_WHAT_GET_ADDRESS_FAILURE = 4
        val MSG_WHAT_GET_ADDRESS_SUCCESS = 5
        val MSG_WHAT_GET_CUSTOMER_FAILURE = 6
        val MSG_WHAT_GET_CUSTOMER_SUCCESS = 7
        val MSG_WHAT_GET_CUSTOMER_EXCEPTION = 8
        val MSG_WHAT_SEND_SMS_SUCCESS = 9
        val MSG_WHAT_SEND_SMS_FAILURE = 10
    }

    // Builds the screen in paper mode: hides the password fields, the email inputs and the
    // birthday block, binds the spinners and listeners, creates the callback handler, starts
    // loading the address list and fills the form from mApp.
    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        setContentView(R.layout.register_customer_activity)

        super.setActionBar(toolbar, appbar_layout, getString(R.string.settings_contact_paper_mode_title), true, 0f, true, true)

        // Initialised before any MsrApiManager request below, including requestAddressList and the
        // later updates.
        MsrApiManager.INSTANCE.init(mApp)

        makeSnackbar()

        registerTokenExpiredNotificationService()

        text_view_provide.visibility = View.GONE

        // Show user name, hide password fields
        user_name_block_input_layout.visibility = View.VISIBLE
        password_block_relative_layout.visibility = View.GONE
        confirm_password_block_relative_layout.visibility = View.GONE

        // Show locked email, hide email inputs
        locked_email_relative_layout.visibility = View.VISIBLE
        email_text_input_layout.visibility = View.GONE
        confirm_email_text_input_layout.visibility = View.GONE

        // Hide birthday
        birthday_block.visibility = View.GONE

        // Bind data for spinners
        months = getResources().getStringArray(R.array.month)
        mYearsAdapter = ArrayAdapter<Int>(this, android.R.layout.simple_spinner_item, years)
        mMonthAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, months)
        mDateAdapter = ArrayAdapter<Int>(this, android.R.layout.simple_spinner_item, days)

        birthday_year_spinner.setAdapter(mYearsAdapter)
        mYearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        birthday_year_spinner.setOnItemSelectedListener(this)

        birthday_month_spinner.setAdapter(mMonthAdapter)
        mMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        birthday_month_spinner.setOnItemSelectedListener(this)

        birthday_date_spinner.setAdapter(mDateAdapter)
        mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        birthday_date_spinner.setOnItemSelectedListener(this)


        // Country choices come from a resource array; onItemSelected ignores this spinner, and the
        // saved address always uses a fixed country string.
        mCountryAdapter = ArrayAdapter.createFromResource(this, R.array.arrayCountry, android.R.layout.simple_spinner_item)

        country_spinner.setAdapter(mCountryAdapter)
        mCountryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        country_spinner.setOnItemSelectedListener(this)

        // Textwatcher
        user_name_edit_text.addTextChangedListener(this)
        first_name_edit_text.addTextChangedListener(this)
        last_name_edit_text.addTextChangedListener(this)

        // Phone
        cell_phone_edit_text.isFocusable = false
        phone_validation_edit_text.addTextChangedListener(this)
        to_update_phone_linear_layout.setOnClickListener(this)

        // Address
        address_edit_text.addTextChangedListener(this)
        city_edit_text.addTextChangedListener(this)
        postal_code_edit_text.addTextChangedListener(this)


        // Gender
        gender_male_checkbox.setOnClickListener(this)
        gender_female_checkbox.setOnClickListener(this)
        // Language
        language_chinese_checkbox.setOnClickListener(this)
        language_english_checkbox.setOnClickListener(this)

        subscribe_switch.setOnCheckedChangeListener(this)
        phone_validation_toggle_button.setOnClickListener(this)
        // Scroll changes drive the subscription text and the required-field prompts in
        // onScrollChange.
        scroll_view.setOnScrollChangeListener(this)

        // Every response listener posts to this handler, so its branches run on the main thread
        // and may touch views directly. The save chain runs through it as UPDATE_CUSTOMER_SUCCESS,
        // then UPDATE_CUSTOMER_ADDRESS_SUCCESS, then GET_CUSTOMER_SUCCESS, with each branch
        // starting the next request.
        mUiHandler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                // A failed PIN send ends the countdown and restores the button's send action, so
                // the user can try again.
                if (msg.what == MSG_WHAT_SEND_SMS_FAILURE) {
                    stopSmsWaitingCountdown()
                    setSendPhoneValidationSmsRunnable(phone_validation_toggle_button)
                    showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))

                } else if (msg.what == MSG_WHAT_SEND_SMS_SUCCESS) {

                } else if (msg.what == MSG_WHAT_GET_ADDRESS_FAILURE) {

                } else if (msg.what == MSG_WHAT_GET_ADDRESS_SUCCESS) {
                    // Storing the list, even an empty one, is what unlocks edit mode in
                    // onOptionsItemSelected.
                    mAddressList = msg.obj as List<CustomerAddress>
                } else if (msg.what == MSG_WHAT_UPDATE_CUSTOMER_FAILURE) {
                    // Ends the save chain at its first step. arg1 carries the error code from
                    // onUpdateCustomerFail: some codes put an error on the matching input and
                    // scroll to it, others show a specific snackbar, and any code not listed gets
                    // the general error.
                    hideProgressOverlay()
                    when (msg.arg1) {
                        204 -> {
                            email_text_input_layout.setError(getString(R.string.err_msr_update_customer_204))
                            confirm_email_text_input_layout.setError(getString(R.string.err_msr_update_customer_204))
                            scroll_view.requestChildFocus(linear_layout, email_edit_text)
                        }
                        10005 -> {
                            showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_update_customer_10005))
                        }
                        20006 -> {
                            showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_update_customer_20006))
                        }
                        402 -> {
                            showMessageOnSnackbar(snackbar_container, getString(R.string.err_msr_update_customer_402))
                        }
                        3011 -> {
                            scroll_view.requestChildFocus(linear_layout, user_name_edit_text)
                            user_name_text_input_layout.setError(getString(R.string.err_msr_update_customer_3011))
                        }
                        422 -> {
                            scroll_view.requestChildFocus(linear_layout, first_name_edit_text)
                            first_name_text_input_layout.setError(getString(R.string.nameerror1))
                            last_name_text_input_layout.setError(getString(R.string.nameerror1))
                        }
                        20009 -> {
                            showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))
                        }
                        else -> {
                            showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))
                        }
                    }
                } else if (msg.what == MSG_WHAT_UPDATE_CUSTOMER_SUCCESS) {
                    v("updated customer " + msg.obj as Customer)
                    // Builds the primary address from the edited working fields, with a fixed
                    // country and fixed primary and active flags, and sends it; the result returns
                    // as UPDATE_CUSTOMER_ADDRESS_FAILURE or _SUCCESS.
                    val address = CustomerAddress()

                    address.address = mAddress
                    address.city = mCity
                    address.state = mPrimaryState
                    address.zip = mPostalCode
                    address.country = "China"
                    address.isPrimary = "Y"
                    address.status = "Active"


                    MsrApiManager.INSTANCE.updateCustomerAddress(address, this@SettingsContactActivity)
                } else if (msg.what == MSG_WHAT_UPDATE_CUSTOMER_ADDRESS_FAILURE) {
                    // The address update failed after the customer update went through; the
                    // overlay is removed and a general error shown, and edit mode stays on.
                    hideProgressOverlay()
                    showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))
                } else if (msg.what == MSG_WHAT_UPDATE_CUSTOMER_ADDRESS_SUCCESS) {
                    val customerAddress = msg.obj as CustomerAddress

                    // Fetches the customer again so mApp holds the saved values before the form is
                    // reloaded.
                    mApp.gatewayApiManager.getCustomer(mApp.getUserAccessToken(), this@SettingsContactActivity)
                } else if (msg.what == MSG_WHAT_GET_CUSTOMER_EXCEPTION) {
                    // Network exceptions from the customer fetch are handed to
                    // handleNetworkException with the scroll view.
                    handleNetworkException(scroll_view)
                } else if (msg.what == MSG_WHAT_GET_CUSTOMER_FAILURE) {
                    hideProgressOverlay()
                    showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))
                } else if (msg.what == MSG_WHAT_GET_CUSTOMER_SUCCESS) {
                    val result = msg.obj as JsonObject
                    // The customer record is read from the response's data member.
                    val data = result.get("data").asJsonObject

                    // mapping into customer entity

                    try {
                        // Any exception from setCustomer is swallowed; the finally block still
                        // reloads the form from whatever mApp now holds and returns to paper mode.
                        mApp.setCustomer(data)
                    } catch (e: Exception) {

                    } finally {

                        defaultAll()
                        disableAll()
                        editAll()
                        switchToPaperMode()
                    }

                    // Reached after the finally block, so the overlay is hidden and the success
                    // message shown even when setCustomer threw.
                    hideProgressOverlay()
                    showMessageOnSnackbar(snackbar_container, getString(R.string.account_info_updated_successful))

                }
            }

        }

        // The result of this request, stored in mAddressList, decides whether the edit toggle can
        // open edit mode.
        MsrApiManager.INSTANCE.requestAddressList(this)
        hideBottomBar()

        // Sets the send button state before the form is filled; the text watchers recompute it as
        // editAll writes the fields.
        enableOrDisableSendButton()

        // Gives the validation button its send action; the mode switches call this again after
        // stopping any countdown.
        setSendPhoneValidationSmsRunnable(phone_validation_toggle_button)

        // Order matters: defaultAll loads the working fields and provinces, disableAll locks the
        // views, and editAll writes the fields into them.
        defaultAll()
        disableAll()
        editAll()
    }

    override fun onStart() {
        super.onStart()

        // Rebuilt each time the screen becomes visible, so the subscription link is always
        // attached to the current text view.
        setSpannableString()

        // Pairs with unregisterSmsReceiver in onStop, so PINs are picked up only while the screen
        // is visible.
        registerSmsReceiver()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        unregisterSmsReceiver()
    }

    // Receives a PIN read from an incoming SMS; setting the text also fires afterTextChanged,
    // which stores the same value.
    override fun onSmsMessage(pin: String) {
        phone_validation_edit_text.setText(pin)
        mPhoneValidationCode = pin
    }

    // The bottom bar serves as the send bar in edit mode; only its button is shown, and clicks on
    // it go to onClick's bottom_bar_button branch.
    private fun showBottomBar() {
        bottom_bar_text_view.visibility = View.GONE
        bottom_bar_image_view.visibility = View.GONE
        bottom_bar.visibility = View.VISIBLE
        bottom_bar_button.text = getString(R.string.send)

        bottom_bar_button.setOnClickListener(this)
    }

    private fun hideBottomBar() {
        bottom_bar.visibility = View.GONE
    }

    private fun enableSendButton() {
        bottom_bar_button.alpha = 1.0f
        bottom_bar_button.isEnabled = true
    }

    // Half opacity marks the disabled state visually, alongside isEnabled.
    private fun disableSendButton() {
        bottom_bar_button.alpha = 0.5f
        bottom_bar_button.isEnabled = false
    }

    // Returns to read-only display: hides the send bar, resets the SMS countdown and button, hides
    // the update-phone row and swaps the menu icon and title. It does not reload or lock fields
    // itself; callers pair it with defaultAll, disableAll and editAll.
    private fun switchToPaperMode() {
        hideBottomBar()

        enableOrDisableSendButton()

        stopSmsWaitingCountdown()
        setSendPhoneValidationSmsRunnable(phone_validation_toggle_button)
        to_update_phone_linear_layout.visibility = View.GONE


        if (mMenu != null) {
            val item = mMenu!!.findItem(R.id.action_profile)

            if (item != null) {
                item.setIcon(R.drawable.ic_edit_custom_18dp)
            }
        }

        isEditMode = false

        supportActionBar!!.setTitle(getString(R.string.settings_contact_paper_mode_title))
    }

    // Mirror of switchToPaperMode for edit mode; callers unlock the fields with enableAll.
    private fun switchToEditMode() {
        showBottomBar()

        enableOrDisableSendButton()

        stopSmsWaitingCountdown()
        setSendPhoneValidationSmsRunnable(phone_validation_toggle_button)
        to_update_phone_linear_layout.visibility = View.VISIBLE

        if (mMenu != null) {
            val item = mMenu!!.findItem(R.id.action_profile)

            if (item != null) {
                item.setIcon(R.drawable.ic_mode_edit_white_18dp)
            }
        }

        isEditMode = true

        supportActionBar!!.setTitle(getString(R.string.settings_contact_edit_mode_title))
    }

    private fun swapFirstLastName(language: String) {
        if (language == "CHS") {
            first_name_edit_text.hint = getString(R.string.lastname)
            last_name_edit_text.hint = getString(R.string.firstname)
        }
    }

    // Used only by onScrollChange. Compares each working field with the value mApp holds; names
    // and address are decoded through Html.fromHtml on the mApp side just as defaultAll does, so
    // unchanged text compares equal. Gender is capitalized on both sides, so "male" and "Male"
    // count as the same. Birthday, phone number and username are not compared.
    private fun isChanged(): Boolean {
        // check changes
        return mPrimaryState != mApp.getCustomerPrimaryState(mProvinces.get(0).getProvinceId()) ||

                mFirstName != Html.fromHtml(mApp.getCustomerFirstName()).toString() ||
                mLastName != Html.fromHtml(mApp.getCustomerLastName()).toString() ||

                mGender.capitalize() != mApp.getCustomerGender().capitalize() ||
                // address
                mAddress != Html.fromHtml(mApp.getCustomerPrimaryAddress()).toString() ||
                mPrimaryState != mApp.getCustomerPrimaryState() ||

                mCity != mApp.getCustomerPrimaryCity() ||

                mLanguage != mApp.getCustomerLanguage() ||

                mPostalCode != mApp.getCustomerPrimaryZip() ||

                // switch
                mOptOut != mApp.getCustomerOptOut()
    }


    // Loads every working field from mApp and discards unsent edits; it is the only place
    // mProvinces is set. mPrimaryState is first set from the one-argument getter with the first
    // province's id and used to select the province spinner, then overwritten by the no-argument
    // getter.
    private fun defaultAll() {
        // set data
        mProvinces = AssetUtil.getProvinceList(this)!!
        mPrimaryState = mApp.getCustomerPrimaryState(mProvinces.get(0).getProvinceId())
        setProvince(mProvinces, mPrimaryState)

        // Names and address pass through Html.fromHtml, so stored entities show as plain text; for
        // example, "A&amp;B" becomes "A&B".
        mFirstName = Html.fromHtml(mApp.getCustomerFirstName()).toString()
        mLastName = Html.fromHtml(mApp.getCustomerLastName()).toString()
        mUsername = mApp.getCustomerUsername()
        mEmail = mApp.getCustomerEmail()
        mGender = mApp.getCustomerGender()
        mCellphone = mApp.getCustomerCellphone()
        // The validation code always starts empty when the form is reloaded.
        mPhoneValidationCode = ""
        mAddress = Html.fromHtml(mApp.getCustomerPrimaryAddress()).toString()
        mPrimaryState = mApp.getCustomerPrimaryState()
        mCity = mApp.getCustomerPrimaryCity()
        mLanguage = mApp.getCustomerLanguage()
        mPostalCode = mApp.getCustomerPrimaryZip()

        mOptOut = mApp.getCustomerOptOut()
    }

    // Locks every input for paper mode and greys the address header; the birthday spinners are
    // locked too, although the birthday block is hidden.
    private fun disableAll() {
        first_name_edit_text.isEnabled = false
        last_name_edit_text.isEnabled = false
        user_name_edit_text.isEnabled = false
        locked_email_edit_text.isEnabled = false
        gender_male_checkbox.isEnabled = false
        gender_female_checkbox.isEnabled = false
        language_chinese_checkbox.isEnabled = false
        language_english_checkbox.isEnabled = false
        cell_phone_edit_text.isEnabled = false
        birthday_month_spinner.isEnabled = false
        birthday_date_spinner.isEnabled = false
        birthday_year_spinner.isEnabled = false

        address_edit_text.isEnabled = false
        city_edit_text.isEnabled = false
        province_spinner.isEnabled = false
        postal_code_edit_text.isEnabled = false
        country_spinner.isEnabled = false

        subscribe_switch.isEnabled = false

        address_block_header_text_view.setTextColor(ContextCompat.getColor(this, R.color.disabledTextColor))
    }

    // Unlocks the inputs for edit mode; username and the locked email are not touched here, so
    // they stay read-only, and the cell phone field is enabled but still non-focusable from
    // onCreate.
    private fun enableAll() {
        first_name_edit_text.isEnabled = true
        last_name_edit_text.isEnabled = true
        gender_male_checkbox.isEnabled = true
        gender_female_checkbox.isEnabled = true
        language_chinese_checkbox.isEnabled = true
        language_english_checkbox.isEnabled = true
        cell_phone_edit_text.isEnabled = true
        birthday_month_spinner.isEnabled = true
        birthday_date_spinner.isEnabled = true
        birthday_year_spinner.isEnabled = true
        address_edit_text.isEnabled = true
        city_edit_text.isEnabled = true
        province_spinner.isEnabled = true
        postal_code_edit_text.isEnabled = true
        country_spinner.isEnabled = true
        subscribe_switch.isEnabled = true

        address_block_header_text_view.setTextColor(ContextCompat.getColor(this, R.color.enabledTextColor))
    }

    // Writes the working fields into the views. setText fires the shared text watcher, which
    // re-reads and re-validates each field and re-evaluates the send button; setting isChecked on
    // the checkboxes does not fire their click listeners.
    private fun editAll() {
        // In the Chinese locale the first input holds the last name and the second input the first
        // name; afterTextChanged mirrors this swap when reading them back.
        if (mApp.isChineseLocale()) {
            first_name_edit_text.setText(mLastName)
            last_name_edit_text.setText(mFirstName)
        } else {
            first_name_edit_text.setText(mFirstName)
            last_name_edit_text.setText(mLastName)
        }


        user_name_edit_text.setText(mUsername)
        // Only a masked form of the email is shown; mEmail itself is sent unchanged.
        locked_email_edit_text.setText(partiallyHideEmail(mEmail))

        d("Gender is " + mGender)
        if (mGender == "Male") {
            gender_male_checkbox.isChecked = true
            gender_female_checkbox.isChecked = false
        } else if (mGender == "Female") {
            gender_male_checkbox.isChecked = false
            gender_female_checkbox.isChecked = true
        } else {
            gender_male_checkbox.isChecked = false
            gender_female_checkbox.isChecked = false
        }

        // Any language value other than "CHS" checks English.
        if (mLanguage == "CHS") {
            language_chinese_checkbox.isChecked = true
            language_english_checkbox.isChecked = false
        } else {
            language_chinese_checkbox.isChecked = false
            language_english_checkbox.isChecked = true
        }

        cell_phone_edit_text.setText(mCellphone)

        // A stored day or month n selects position n - 1; for example, mBirthdayDate 1 selects
        // position 0, which shows day 1.
        for (i in days.indices) {
            if (i == mBirthdayDate) {
                birthday_date_spinner.setSelection(i - 1)
            }
        }

        for (i in months.indices) {
            if (i == mBirthdayMonth) {
                birthday_month_spinner.setSelection(i - 1)
            }
        }

        // Years are matched by value: position i shows years[i], so 2017 is position 0.
        for (i in years.indices) {
            if (years[i] == mBirthdayYear) {
                birthday_year_spinner.setSelection(i)
            }
        }

        address_edit_text.setText(mAddress)
        city_edit_text.setText(mCity)

        // Selects the province whose id equals mPrimaryState; if several match, the last one wins.
        for ((i, v) in mProvinces.withIndex()) {

            if (mPrimaryState == v.getProvinceId()) {
                province_spinner.setSelection(i)
            }
        }
        postal_code_edit_text.setText(mPostalCode)

        // Checked for any mOptOut except exactly 1.0; the listener set in onCreate fires only when
        // the state changes, and then writes 0.0 or 1.0 back into mOptOut.
        subscribe_switch.isChecked = mOptOut == 0.0 || mOptOut != 1.0
    }

    // Pairs with registerTokenExpiredNotificationService in onCreate.
    override fun onDestroy() {
        super.onDestroy()

        unregisterTokenExpiredNotificationService()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.

        menuInflater.inflate(R.menu.settings_contact_activity, menu)

        // Kept so the mode switches can change the action_profile icon later.
        mMenu = menu

        return true
    }

    // The action_profile item toggles the mode. Leaving edit mode reloads the form from mApp and
    // dismisses the snackbar; entering it requires the address list to have loaded, otherwise a
    // general error is shown.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.action_profile -> if (isEditMode) {
                switchToPaperMode()

                defaultAll()
                disableAll()
                editAll()

                mSnackbar.dismiss()

            } else if (mAddressList is List<*>) {
                // address list already loaded

                switchToEditMode()

                // enableAll runs before editAll so that the refilled fields are editable; editAll
                // also re-runs validation through the text watchers.
                enableAll()
                editAll()
            } else {
                showMessageOnSnackbar(snackbar_container, getString(R.string.err_general))
            }
        }

        // Every item is reported as handled, including items other than action_profile.
        return true
    }


    // Enables send only when both names are non-blank and pass isValidName, a gender and a
    // language are checked, address and city are non-blank after trimming, and the trimmed postal
    // code is non-blank and passes isPostalCode. It runs again after every click, text change,
    // spinner selection and switch change.
    private fun enableOrDisableSendButton() {
        val valid = !first_name_edit_text.text
                .isBlank() && UtilPrivate.isValidName(first_name_edit_text.text
                .toString()) && !last_name_edit_text.text
                .isBlank() && UtilPrivate.isValidName(last_name_edit_text.text
                .toString()) &&
                (gender_male_checkbox.isChecked || gender_female_checkbox.isChecked) &&
                (language_chinese_checkbox.isChecked || language_english_checkbox.isChecked) &&
                !address_edit_text.getText().toString().trim().isBlank() &&
                !city_edit_text.getText().toString().trim().isBlank() &&
                !postal_code_edit_text.getText().toString().trim().isBlank() &&
                UtilPrivate.isPostalCode(postal_code_edit_text.text
                        .toString().trim())
        // all required fields should be properly filled and valid

        if (valid) {
            enableSendButton()
        } else {
            disableSendButton()
        }
    }

    // Shared click handler; after any branch, the send button state is checked again at the end.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bottom_bar_button -> {
                // Starts the save chain with the working fields; the overlay stays up until a
                // later handler branch hides it.
                showProgressOverlay()
                val data = UpdateCustomerData()
                data.firstName = mFirstName

                data.lastName = mLastName

                data.userName = mUsername
                data.email = mEmail
                data.language = mLanguage
                data.gender = mGender.capitalize()
                data.cellPhone = mCellphone
                // The validation code is read directly from the view here, not from
                // mPhoneValidationCode.
                data.cellPhoneValidFlag = phone_validation_edit_text.getText().toString()
                data.optOut = mOptOut

                d("Customer mFirstName " + data.firstName)

                MsrApiManager.INSTANCE.updateCustomer(mApp.getUserAccessToken(), data, this)
            }

            R.id.gender_male_checkbox -> {

                // The two gender checkboxes act as one choice: checking one unchecks the other and
                // clears the gender error.
                gender_male_checkbox.isChecked = true
                gender_female_checkbox.isChecked = false
                gender_text_input_layout.error = ""

                mGender = "Male"
            }
            R.id.gender_female_checkbox -> {

                gender_male_checkbox.isChecked = false
                gender_female_checkbox.isChecked = true
                gender_text_input_layout.error = ""
                mGender = "Female"
            }
            R.id.to_update_phone_linear_layout -> {

                // Records a tracker event, opens the phone verification screen with the current
                // number and finishes this one, so any unsent edits here are dropped.
                mApp.tracker.send(HitBuilders.EventBuilder()
                        .setCategory("BaiduMobileAssistant_Account management")
                        .setAction("Update phone number")
                        .setLabel("Tap on update cta")
                        .build())

                val intent = Intent(this, VerifyOldPhoneNumberActivity::class.java)
                intent.putExtra("phone", mCellphone)
                startActivity(intent)
                finish()
            }
            R.id.language_english_checkbox -> {

                language_chinese_checkbox.isChecked = false
                language_english_checkbox.isChecked = true
                language_text_input_layout.error = ""
                mLanguage = "ENU"
            }
            // Checks run in order: empty number, isMobileNO, then isValidMobileNO, each setting
            // its own error and scrolling to the field. An unchanged number that mApp does not
            // mark as not valid sends nothing.
            R.id.phone_validation_toggle_button -> {
                if (cell_phone_edit_text.text.length == 0) {
                    phone_text_input_layout.error = getString(R.string.phoneerror1)
                    scroll_view.requestChildFocus(linear_layout, cell_phone_edit_text)
                } else if (!UtilPrivate.isMobileNO(cell_phone_edit_text.text
                                .toString())) {

                    phone_text_input_layout.error = getString(R.string.phoneerror2)
                    scroll_view.requestChildFocus(linear_layout, cell_phone_edit_text)
                } else if (!UtilPrivate.isValidMobileNO(cell_phone_edit_text.text
                                .toString())) {
                    phone_text_input_layout.error = getString(R.string.phoneerror3)
                    scroll_view.requestChildFocus(linear_layout, cell_phone_edit_text)
                } else if (cell_phone_edit_text.text.toString()
                                .equals(mApp.getCustomerCellphone(), ignoreCase = false) && !mApp.isCustomerPhoneNotValid()) {
                } else {
                    // default template en
                    var template = "update-en"

                    // An unchanged number gets a verify template and a new one an update template,
                    // with cn or en chosen by locale; for example, the same number in the Chinese
                    // locale gives "verify-cn".
                    if (cell_phone_edit_text.text.toString()
                                    .equals(mApp.getCustomerCellphone(), ignoreCase = false)) {
                        if (mApp.isChineseLocale()) {
                            template = "verify-cn"
                        } else {
                            template = "verify-en"
                        }
                    } else {
                        if (mApp.isChineseLocale()) {
                            template = "update-cn"
                        } else {
                            template = "update-en"
                        }
                    }

                    d("Sms tempalte is $template")

                    // The PIN is sent to mCellphone, which is loaded from mApp and shown in the
                    // non-editable phone field. Results are posted to mUiHandler, and only a
                    // failure has visible handling.
                    MsrApiManager.INSTANCE.sendUpdatePin(mApp.getUserAccessToken(), mCellphone, template, object : SendUpdatePinRequest.OnSendPinListener {
                        override fun onSendPinFail(errorCode: Int, message: String?) {
                            Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_FAILURE).sendToTarget()
                        }

                        override fun onSendPinSuccess(sendSMSNumber: String?) {
                            Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_SUCCESS).sendToTarget()

                        }
                    })

                    // The countdown starts at once, before the send result arrives; a failure
                    // stops it through the handler.
                    startSmsWaitingCountdown()
                }
            }
            R.id.language_chinese_checkbox -> {

                language_chinese_checkbox.isChecked = true
                language_english_checkbox.isChecked = false
                language_text_input_layout.error = ""
                mLanguage = "CHS"
            }
        }

        enableOrDisableSendButton()
    }

    // Controls the subscription text under the form. The text stays visible unless the form is in
    // edit mode, isChanged is true and the view is scrolled exactly to the bottom, meaning layout
    // height minus scrollY equals root height minus the app bar bottom. For example, with layout
    // 2000, root 1200 and app bar bottom 200, that holds only at scrollY 1000. Then the first
    // blank or unchosen required field gets an error and focus, and only if none is found is the
    // text made invisible.
    override fun onScrollChange(v: NestedScrollView,
                                scrollX: Int, scrollY: Int, oldScrollX: Int,
                                oldScrollY: Int) {
        v("scrollY " + scrollY)

        v("linear layout height " + linear_layout.height)

        v("appbar layout bottom " + appbar_layout.bottom)

        v("screen height " + UiUtil.getScreenHeight(this))
        if (!isEditMode || !isChanged() || linear_layout.height - scrollY != mRootView.height - appbar_layout.bottom) {
            receive_msr_communication_text_view.visibility = View.VISIBLE
        } else {

            if (first_name_edit_text.text
                            .isBlank()) {
                first_name_text_input_layout.error = getString(R.string.pwderror3)

                scroll_view.requestChildFocus(linear_layout, first_name_edit_text)

            } else if (last_name_edit_text.text
                            .isBlank()) {

                scroll_view.requestChildFocus(linear_layout, last_name_edit_text)

                last_name_text_input_layout.error = getString(
                        R.string.pwderror3)

            } else if ((!gender_male_checkbox.isChecked && !gender_female_checkbox.isChecked)) {

                // Gender and language get no error text here; only focus moves to the group.
                scroll_view.requestChildFocus(linear_layout, gender_male_checkbox)
            } else if ((!language_chinese_checkbox.isChecked && !language_english_checkbox.isChecked)) {

                scroll_view.requestChildFocus(linear_layout, language_chinese_checkbox)
            } else if (address_edit_text.getText().toString()
                            .isBlank()) {
                address_text_input_layout.error = getString(
                        R.string.pwderror3)
                scroll_view.requestChildFocus(linear_layout, address_edit_text)
            } else if (city_edit_text.getText().toString()
                            .isBlank()) {
                city_text_input_layout.error = getString(
                        R.string.pwderror3)
                scroll_view.requestChildFocus(linear_layout, city_edit_text)
            } else if (postal_code_edit_text.text
                            .toString().isBlank()) {
                postal_code_text_input_layout.error = getString(
                        R.string.pwderror3)
                scroll_view.requestChildFocus(linear_layout, postal_code_edit_text)
            } else {

                receive_msr_communication_text_view.visibility = View.INVISIBLE
            }
        }


    }

    // Switch on means opted in: 0.0 when checked, 1.0 when unchecked.
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        mOptOut = if (isChecked) 0.0 else 1.0

        enableOrDisableSendButton()
    }

    // The gateway customer callbacks only forward to mUiHandler; a failure also carries the status
    // code in arg1 and the error body in obj, which the handler does not read.
    override fun onGetCustomerException(e: Exception?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_CUSTOMER_EXCEPTION).sendToTarget()
    }

    override fun onGetCustomerFailure(statusCode: Int, errorMessage: JsonObject?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_CUSTOMER_FAILURE, statusCode, 0, errorMessage).sendToTarget()
    }

    override fun onGetCustomerSuccess(response: JsonObject?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_CUSTOMER_SUCCESS, response).sendToTarget()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(e: Editable) {

        // One watcher serves every text field, so the changed Editable is matched by identity
        // against each field's own Editable. The first matching branch wins, and any field
        // that matches none only triggers the button check at the end.
        if (e === first_name_edit_text.text) {
            // In the Chinese locale this field holds the last name, matching editAll. Both the
            // decoded and the raw text must pass isValidName; for example, raw "A&amp;B" is
            // checked as "A&amp;B" and as "A&B".
            if (mApp.isChineseLocale()) {
                mLastName = Html.fromHtml(first_name_edit_text.text.toString()).toString()
                if (mLastName.isBlank()) {
                    first_name_text_input_layout.error = getString(R.string.usernameerror3)
                } else if (UtilPrivate.isValidName(mLastName) && UtilPrivate.isValidName(first_name_edit_text.text
                                .toString())) {
                    first_name_text_input_layout.error = ""
                } else {
                    first_name_text_input_layout.error = getString(R.string.nameerror1)
                }
            } else {
                mFirstName = Html.fromHtml(first_name_edit_text.text.toString()).toString()
                if (mFirstName.isBlank()) {
                    first_name_text_input_layout.error = getString(R.string.usernameerror3)
                } else if (UtilPrivate.isValidName(mFirstName) && UtilPrivate.isValidName(first_name_edit_text.text
                                .toString())) {
                    first_name_text_input_layout.error = ""
                } else {
                    first_name_text_input_layout.error = getString(R.string.nameerror1)
                }
            }
        } else if (e === last_name_edit_text.text) {
            // Same rules as the first field with the roles swapped: in the Chinese locale this
            // field holds the first name.
            if (mApp.isChineseLocale()) {
                mFirstName = Html.fromHtml(last_name_edit_text.text.toString()).toString()
                if (mFirstName.isBlank()) {
                    last_name_text_input_layout.error = getString(R.string.usernameerror3)
                } else if (UtilPrivate.isValidName(mFirstName) && UtilPrivate.isValidName(last_name_edit_text.text
                                .toString())) {
                    last_name_text_input_layout.error = ""
                } else {
                    last_name_text_input_layout.error = getString(R.string.nameerror1)
                }
            } else {

                mLastName = Html.fromHtml(last_name_edit_text.text.toString()).toString()
                if (mLastName.isBlank()) {
                    last_name_text_input_layout.error = getString(R.string.usernameerror3)
                } else if (UtilPrivate.isValidName(mLastName) && UtilPrivate.isValidName(last_name_edit_text.text
                                .toString())) {
                    last_name_text_input_layout.error = ""
                } else {
                    last_name_text_input_layout.error = getString(R.string.nameerror1)
                }
            }
        } else if (e === phone_validation_edit_text.text) {
            // The code is stored without validation; sending reads the view directly.
            mPhoneValidationCode = phone_validation_edit_text.text.toString()
            d("Phone validation code changed")
        } else if (e === address_edit_text.text) {
            // Only the address is HTML-decoded here; city and postal code are stored as typed.
            mAddress = Html.fromHtml(address_edit_text.text.toString()).toString()
            if (mAddress.isBlank()) {
                address_text_input_layout.error = getString(R.string.pwderror3)
            } else {
                address_text_input_layout.error = ""
            }
        } else if (e === city_edit_text.text) {
            mCity = city_edit_text.text.toString()
            if (mCity.isBlank()) {
                city_text_input_layout.error = getString(R.string.pwderror3)
            } else {
                city_text_input_layout.error = ""
            }
        } else if (e === postal_code_edit_text.text) {
            // Blank and malformed postal codes get separate error messages.
            mPostalCode = postal_code_edit_text.text.toString()
            if (mPostalCode.isBlank()) {
                postal_code_text_input_layout.error = getString(R.string.ziperror1)
            } else if (!UtilPrivate.isPostalCode(postal_code_edit_text.text
                            .toString())) {
                postal_code_text_input_layout.error = getString(R.string.ziperror2)
            } else {
                postal_code_text_input_layout.error = ""
            }
        }

        // Runs for every watched field, including any that matches no branch above.
        enableOrDisableSendButton()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v == email_edit_text) {
        }
    }

    // In edit mode, back discards unsaved edits by reloading from mApp and stays on the screen;
    // only in paper mode does it leave.
    override fun onBackPressed() {
        if (isEditMode) {
            switchToPaperMode()

            defaultAll()
            disableAll()
            editAll()
            hideBottomBar()
            enableOrDisableSendButton()
        } else {
            super.onBackPressed()

            finish()
        }
    }

    // Shared spinner handler; spinners are told apart by view id, and position is 0-based.
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        when (parent.id) {

            R.id.birthday_month_spinner -> {

                // Month position p is stored as month p + 1, and the day list is rebuilt for that
                // month's length; setting a new adapter resets the day spinner to its first entry.
                mBirthdayMonth = position + 1

                run {
                    when (position) {

                        // Positions 0, 2, 4, 6, 7, 9 and 11 are the 31-day months.
                        0, 2, 4, 6, 7, 9, 11 -> {
                            days = arrayOf(1, 2, 3, 4, 5, 6, 7,
                                    8, 9, 10, 11, 12,
                                    13, 14, 15, 16, 17, 18, 19,
                                    20, 21, 22, 23, 24, 25, 26,
                                    27, 28, 29, 30, 31)

                            mDateAdapter = ArrayAdapter<Int>(this, android.R.layout.simple_spinner_item, days)
                            mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            birthday_date_spinner.setAdapter(mDateAdapter)
                        }

                        // February has 29 days when the last selected year is divisible by 4 (for
                        // example 2016) and 28 otherwise (for example 2015).
                        1 -> {

                            if (mBirthdayYear % 4 == 0) {
                                days = arrayOf(1, 2, 3, 4, 5, 6, 7,
                                        8, 9, 10, 11, 12,
                                        13, 14, 15, 16, 17, 18, 19,
                                        20, 21, 22, 23, 24, 25, 26,
                                        27, 28, 29)

                                mDateAdapter = ArrayAdapter<Int>(this, android.R.layout.simple_spinner_item, days)
                                mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                birthday_date_spinner.setAdapter(mDateAdapter)
                            } else {
                                days = arrayOf(1, 2, 3, 4, 5, 6, 7,
                                        8, 9, 10, 11, 12,
                                        13, 14, 15, 16, 17, 18, 19,
                                        20, 21, 22, 23, 24, 25, 26,
                                        27, 28)

                                mDateAdapter = ArrayAdapter<Int>(this, android.R.layout.simple_spinner_item, days)
                                mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                birthday_date_spinner.setAdapter(mDateAdapter)
                            }
                        }

                        // The remaining positions are the 30-day months.
                        3, 5, 8, 10 -> {
                            days = arrayOf(1, 2, 3, 4, 5, 6, 7,
                                    8, 9, 10, 11, 12, 13, 14, 15,
                                    16, 17, 18, 19, 20, 21, 22,
                                    23, 24, 25, 26, 27, 28, 29,
                                    30)

                            mDateAdapter = ArrayAdapter<Int>(this, android.R.layout.simple_spinner_item, days)
                            mDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            birthday_date_spinner.setAdapter(mDateAdapter)
                        }
                    }
                }


            }


            R.id.birthday_year_spinner -> {
                // years runs downward, so position 0 is 2017 and position 114 is 1903.
                mBirthdayYear = years[position]

            }

            // The day is read from the current days array, whose length follows the chosen month.
            R.id.birthday_date_spinner -> mBirthdayDate = days[position]
            // A province position maps to the same index in mProvinces, as set up by setProvince.
            R.id.province_spinner -> mPrimaryState = mProvinces.get(position).getProvinceId()
        }

        enableOrDisableSendButton()
    }

    // Address list results are also passed to MsrApiManager before being posted to mUiHandler.
    override fun onGetAddressListFail(errorCode: Int, message: String?) {
        MsrApiManager.INSTANCE.onGetAddressListFail(errorCode, message)
        Message.obtain(mUiHandler, MSG_WHAT_GET_ADDRESS_FAILURE, errorCode, 0, message).sendToTarget()
    }

    override fun onGetAddressListSuccess(addressList: List<CustomerAddress>?) {
        MsrApiManager.INSTANCE.onGetAddressListSuccess(addressList)
        Message.obtain(mUiHandler, MSG_WHAT_GET_ADDRESS_SUCCESS, addressList).sendToTarget()
    }

    // Update callbacks carry the error code in arg1 and the message in obj; the customer failure
    // branch switches on arg1.
    override fun onUpdateCustomerFail(errorCode: Int, message: String?) {
        Message.obtain(mUiHandler, MSG_WHAT_UPDATE_CUSTOMER_FAILURE, errorCode, 0, message).sendToTarget()
    }

    override fun onUpdateCustomerSuccess(customer: Customer?) {
        Message.obtain(mUiHandler, MSG_WHAT_UPDATE_CUSTOMER_SUCCESS, customer).sendToTarget()
    }

    override fun onUpdateAddressFail(errorCode: Int, message: String?) {
        Message.obtain(mUiHandler, MSG_WHAT_UPDATE_CUSTOMER_ADDRESS_FAILURE, errorCode, 0, message).sendToTarget()

    }

    // A success posts the returned address, and the handler then fetches the customer.
    override fun onUpdateAddressSuccess(address: CustomerAddress?) {
        Message.obtain(mUiHandler, MSG_WHAT_UPDATE_CUSTOMER_ADDRESS_SUCCESS, address).sendToTarget()

    }

    // Builds an indefinite changes snackbar whose send action starts the same update call as the
    // bottom bar, but without the phone validation code.
    private fun makeSnackbar() {
        mSnackbar = CustomSnackbar.make(linear_layout, Snackbar.LENGTH_INDEFINITE)
                .setText(getString(R.string.account_info_changes))
                .setAction(getString(R.string.send)) {
                    showProgressOverlay()
                    val data = UpdateCustomerData()
                    data.firstName = mFirstName

                    data.lastName = mLastName

                    data.userName = mUsername
                    data.email = mEmail
                    data.language = mLanguage
                    data.gender = mGender.capitalize()
                    data.cellPhone = mCellphone
                    data.optOut = mOptOut

                    MsrApiManager.INSTANCE.updateCustomer(mApp.getUserAccessToken(), data, this@SettingsContactActivity)
                }
    }

    // Builds a fresh adapter from the given list on each call and selects the entry whose id
    // equals provinceId; if none matches, the adapter's default first entry stays selected.
    private fun setProvince(provinces: List<ProvinceEntity>, provinceId: String) {
        val mProvinceAdapter = ArrayAdapter<ProvinceEntity>(this, android.R.layout.simple_spinner_item, provinces)


        province_spinner.adapter = mProvinceAdapter
        mProvinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        province_spinner.onItemSelectedListener = this


        for ((i, v) in provinces.withIndex()) {

            if (v.getProvinceId() == provinceId) {
                province_spinner.setSelection(i)
            }
        }
    }

    // Turns part of the subscription text into a link to the terms screen, drawn without underline
    // in a fixed color. The span offsets are fixed character positions in the localized string,
    // chosen by locale, so they must change with the string resource; setSpan throws if they go
    // past the end of the string.
    private fun setSpannableString() {
        val ss = SpannableString(getString(R.string.subscription_text))
        val clickableSpan1: android.text.style.ClickableSpan = object : android.text.style.ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@SettingsContactActivity,
                        SettingsMsrTermsAndConditionsActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#9C7B4F")
            }
        }
        if (mApp.isChineseLocale()) {
            ss.setSpan(clickableSpan1, 46, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ss.setSpan(clickableSpan1, 227, 247, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        receive_msr_communication_text_view.text = ss
        // LinkMovementMethod is what makes the clickable span respond to taps.
        receive_msr_communication_text_view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun partiallyHideEmail(address: String): String {
        val emailString = address

        val index = emailString.indexOf("@")
        val emailDomain = emailString.substring(index + 1)
        val emailName = emailString.substring(0, index)

        return (emailName.mapIndexed { i, c -> if (i < 3) "$c" else "*" }.joinToString(""))
                .plus(emailDomain.map { "*" }.joinToString(""))
    }

}
