/*
 * Validates a customer's cell phone by SMS code and then either returns a logged-in user to home
 * or completes a pending login. The user enters a number and taps the toggle button, which
 * requests a code and starts a countdown; the code then arrives by typing or through onSmsMessage.
 * The validate menu item sends an update-customer request carrying the number and the code. Every
 * network listener only posts a Message to mUiHandler, and handleMessage dispatches on msg.what.
 * For a user not yet logged in, a successful update chains into getCards, then requestRewardList,
 * then HomeMainActivity and LoginService, using the token and customer JSON from the launching
 * intent.
 */
package com.jaldara.cn.ui.sms

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.GetRewardsListRequest
import com.jaldara.cn.core.manager.msrapi.requests.SendUpdatePinRequest
import com.jaldara.cn.core.manager.msrapi.requests.UpdateCustomerRequest
import com.jaldara.cn.core.model.MsrCardModel
import com.jaldara.cn.core.model.RewardModel
import com.jaldara.cn.core.model.msrapi.Customer
import com.jaldara.cn.core.model.msrapi.Reward
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.service.LoginService
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.ui.home.HomeMainActivity

import io.realm.Realm

/**
 * The activity is itself the text watcher for both edit texts, the click listener for the toggle
 * button, and the listener for getCards and requestRewardList, so every callback lands on this
 * instance.
 */
class PhoneValidationActivity : BaseActivity(), View.OnClickListener, TextWatcher, GatewayApiManager.GetCardsListener, GetRewardsListRequest.OnGetRewardsListListener {
    /**
     * Holds the phone text last seen by afterTextChanged, or the preset number from onCreate.
     * onClick sends this value to sendUpdatePin rather than re-reading the field.
     */
    private var mCellphone = ""
    private var mPhoneValidationCode = ""
    /**
     * Token used for updateCustomer, sendUpdatePin and getCards. It comes from the app when logged
     * in, or from the "token" extra otherwise, and is only stored in the app once the update
     * succeeds.
     */
    private var mToken = ""
    /**
     * This flag and isCodeOK only decide the validate icon's tint in tryToToggleNext;
     * onOptionsItemSelected checks the fields again on its own.
     */
    private var isPhoneNumberOk = false
    private var isCodeOK = false
    /**
     * Stays null until onCreateOptionsMenu runs; tryToToggleNext does nothing while it is null.
     */
    private var mMenu: Menu? = null
    /**
     * Opened on the main thread in onCreate and closed in onDestroy; the rewards branch checks
     * isClosed before writing.
     */
    private lateinit var mRealm: Realm
    private lateinit var mUiHandler: Handler

    /**
     * Built once in onCreate; onOptionsItemSelected overwrites cellPhone and cellPhoneValidFlag on
     * each validate tap.
     */
    private lateinit var mUpdateCustomerData: UpdateCustomerData
    private val mParser = JsonParser()
    /**
     * Customer JSON parsed from the "data" extra, and null for a logged-in user. On update success
     * it gets the flag and phone added and is stored as the app's customer.
     */
    private var mData: JsonObject? = null
    /**
     * Comes from the "login" extra and is saved as the latest login username only after the
     * rewards list arrives.
     */
    private var mLogin: String = ""
    /**
     * Built with autoDismiss(false), so once shown it stays up until onDestroy dismisses it.
     */
    private lateinit var mSuccessPopup: MaterialDialog

    /**
     * The views, Realm, popup and handler are all set up before listeners are added and the phone
     * field is filled. The setText near the end therefore runs afterTextChanged with everything in
     * place and validates the preset number.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sms_phone_validation_activity)

        val toolbar: Toolbar = findViewById<android.view.View>(R.id.toolbar) as Toolbar
        val appBarLayout: AppBarLayout = findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout
        super.setActionBar(toolbar, appBarLayout, mApp.getString(R.string.sms_phone_validation_activity_title), true, null, true, true)

        mRealm = Realm.getDefaultInstance()
        mSuccessPopup = MaterialDialog.Builder(this)
                .autoDismiss(false)
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .content(getString(R.string.sms_validate_successfully))
                .build()

        // Network callbacks below only post messages to this handler. All view and Realm work runs
        // on the main looper, the thread mRealm was opened on in onCreate. Replies after onDestroy
        // still save or clear the token; only the screen work is skipped then.
        mUiHandler = object: android.os.Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                // Exception ids share one branch and leave the screen work to the base
                // handleNetworkException. Only a cards exception also clears the access token,
                // which the update-success branch stored just before calling getCards.
                if (msg.what == MSG_WHAT_LOGIN_EXCEPTION ||
                        msg.what == MSG_WHAT_GET_CARDS_EXCEPTION ||
                        msg.what == MSG_WHAT_GET_CUSTOMER_EXCEPTION) {
                    if (msg.what == MSG_WHAT_GET_CARDS_EXCEPTION) {
                        mApp.resetUserAccessToken()
                    }
                    if (!isDestroyed) handleNetworkException(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout)
                } else if (msg.what == MSG_WHAT_GET_CARDS_FAILURE) {
                    // Clearing the token here means a failed card fetch leaves no half-finished
                    // login. Status 400, 404 and 500 each get their own snackbar string; any other
                    // code only hides the overlay.
                    hideProgressOverlay()
                    mApp.resetUserAccessToken()

                    when (msg.arg1) {
                        400 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_ams_get_cards_205))
                        404 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_ams_get_cards_104))
                        500 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_status_500))
                        else -> {
                        }
                    }
                } else if (msg.what == MSG_WHAT_GET_CARDS_SUCCESS) {
                    // obj is the JsonObject passed to onGetCardsSuccess. "data" must be an array
                    // whose elements all carry "domain" and "cardStatus" strings. Example: one
                    // registered card with domain "msr" and one card with another domain leave
                    // msrCards with one element, so the login goes on.
                    val jsonContent = msg.obj as JsonObject
                    val cardArray = jsonContent.get("data").asJsonArray
                    val msrCards = cardArray.filter { element -> element.asJsonObject.get("domain").asString == "msr" && element.asJsonObject.get("cardStatus").asString == MsrCardModel.MSR_CARD_STATUS_REGISTERED }

                    // Without a registered MSR card the login cannot go on.
                    if (msrCards.isEmpty()) {
                        hideProgressOverlay()
                        mApp.resetUserAccessToken()
                        showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_status_500))
                    } else {
                        CardsSyncService.setNetworkTimeOffset(mApp, jsonContent)

                        // A RuntimeException from saving cards or starting the rewards request
                        // ends the login with the token cleared. The rewards reply comes back
                        // through onGetRewardsListFail or onGetRewardsListSuccess on this
                        // activity.
                        try {
                            CardsSyncService.saveCardsToRealm(mApp, jsonContent, true)
                            MsrApiManager.INSTANCE.requestRewardList(this@PhoneValidationActivity)
                        } catch (exception: RuntimeException) {
                            hideProgressOverlay()
                            mApp.resetUserAccessToken()
                            showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_status_500))
                        }
                    }
                } else if (msg.what == MSG_WHAT_GET_REWARDS_LIST_FAILURE) {
                    // Because the token is cleared here, LoginService is not started and mLogin is
                    // not saved, so the user has to log in again.
                    hideProgressOverlay()
                    mApp.resetUserAccessToken()

                    val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                    showMessageOnSnackbar(linearLayout, getString(R.string.err_msr_fail_to_get_rewards))
                } else if (msg.what == MSG_WHAT_GET_REWARDS_LIST_SUCCESS) {
                    hideProgressOverlay()

                    val rewardsList = msg.obj as MutableList<Reward>
                    if (rewardsList.size > 0 && !mRealm.isClosed) {
                        // All rewards are written in one transaction. A reward that fails to
                        // convert is skipped with a stack trace, and the rest are still committed.
                        // An empty list opens no transaction, nor does a reply after onDestroy
                        // closed mRealm: the rewards sync job that LoginService starts fetches them.
                        mRealm.beginTransaction()
                        rewardsList.forEach {
                            try {
                                mRealm.copyToRealmOrUpdate(RewardModel.createFromReward(it))
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                        mRealm.commitTransaction()
                    }

                    // Only the activity start is skipped after destroy. Starting LoginService,
                    // saving the username and finish() still run, so the login completes even if
                    // the screen is gone.
                    val i = Intent(mApp, HomeMainActivity::class.java)
                    if (!isDestroyed) startActivity(i)
                    startService(Intent(mApp, LoginService::class.java))
                    mApp.setLatestLoginUsername(mLogin)
                    finish()
                } else if (msg.what == MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_FAILURE) {
                    // Both reset-email branches only hide the overlay and report the result in a
                    // snackbar.
                    hideProgressOverlay()
                    val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                    showMessageOnSnackbar(linearLayout, getString(R.string.login_recover_dialog_email_send_fail))
                } else if (msg.what == MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_SUCCESS) {
                    hideProgressOverlay()
                    val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                    showMessageOnSnackbar(linearLayout, getString(R.string.login_recover_dialog_email_send_success))
                } else if (msg.what == MSG_WHAT_SEND_SMS_FAILURE) {
                    // Stopping the countdown and giving the toggle button its send runnable again,
                    // as onCreate does, lets the user request a new code at once.
                    stopSmsWaitingCountdown()
                    setSendPhoneValidationSmsRunnable(findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button)
                    val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                    showMessageOnSnackbar(linearLayout, getString(R.string.err_general))
                } else if (msg.what == MSG_WHAT_SEND_SMS_SUCCESS) {
                    // Do nothing. Just keep counting down.
                } else if (msg.what == MSG_WHAT_UPDATE_CUSTOMER_FAILURE) {
                    // arg1 is the errorCode from onUpdateCustomerFail. For example, 10005 shows
                    // err_msr_update_customer_10005, 20009 shows the general error, and an
                    // unlisted code such as 500 falls to err_server_general.
                    hideProgressOverlay()

                    when (msg.arg1) {
                        402 -> {
                            val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                            showMessageOnSnackbar(linearLayout, getString(R.string.err_msr_update_customer_402))
                        }
                        10005 -> {
                            val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                            showMessageOnSnackbar(linearLayout, getString(R.string.err_msr_update_customer_10005))
                        }
                        20006 -> {
                            val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                            showMessageOnSnackbar(linearLayout, getString(R.string.err_msr_update_customer_20006))
                        }
                        20009 -> {
                            val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                            showMessageOnSnackbar(linearLayout, getString(R.string.err_general))
                        }
                        else -> {
                            val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                            showMessageOnSnackbar(linearLayout, getString(R.string.err_server_general))
                        }
                    }
                } else if (msg.what == MSG_WHAT_UPDATE_CUSTOMER_SUCCESS) {
                    // Login state is checked when the reply arrives, not when the request was
                    // sent.
                    if (mApp.isUserLoggedIn()) {
                        // In the logged-in path, the flag and the phone read from the field at
                        // this moment are stored in the app. After SUCCESS_POPUP_SHOW_TIME_IN_MS
                        // (3000 ms) home opens, but only if the activity still exists.
                        hideProgressOverlay()
                        if (!isDestroyed) mSuccessPopup.show()
                        mApp.setCustomerPhoneValidFlag()
                        mApp.setCustomerPhone((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.toString())
                        mUiHandler.postDelayed(object : Runnable {
                            override fun run() {
                                if (isDestroyed) return
                                val i = Intent(this@PhoneValidationActivity, HomeMainActivity::class.java)
                                startActivity(i)
                                finish()
                            }
                        }, SUCCESS_POPUP_SHOW_TIME_IN_MS)
                    } else {
                        // mData was parsed from the extras on this path; if it is missing, the !!
                        // throws and the catch shows the incomplete-data message. The token is
                        // stored before getCards, and every cards failure branch resets it.
                        try {
                            mData!!.addProperty("cellPhoneValidFlag", "Y")
                            mData!!.addProperty("cellPhone", (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.toString())
                            mApp.setCustomer(mData!!)
                            mApp.setUserAccessToken(mToken)
                            mApp.gatewayApiManager.getCards(mToken, this@PhoneValidationActivity, null)
                        } catch (exception: Exception) {
                            hideProgressOverlay()
                            val linearLayout = findViewById<android.view.View>(R.id.linear_layout) as LinearLayout
                            showMessageOnSnackbar(linearLayout, getString(R.string.err_customer_data_incomplete))
                        }
                    }
                }
            }
        }

        (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).addTextChangedListener(this)
        (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).addTextChangedListener(this)

        (findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button).setOnClickListener(this)
        // Gives the toggle button its initial send runnable; the SMS failure branch sets the same
        // runnable again.
        setSendPhoneValidationSmsRunnable(findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button)

        // Login state picks the source of the token, the preset phone, and later the customer
        // fields in getUpdateCustomerData.
        if (mApp.isUserLoggedIn()) {
            mToken = mApp.getUserAccessToken()
            mCellphone = mApp.getCustomerCellphone()         // Set phone number editor as customer phone.
        } else {
            // The launching intent must carry extras with a JSON object string under "data", plus
            // "login" and "token". cellPhone falls back to an empty string when the key is absent.
            mData = mParser.parse(intent!!.extras!!.getString("data")).asJsonObject
            mLogin = intent!!.extras!!.getString("login")
            mToken = intent!!.extras!!.getString("token")
            mCellphone = mData?.get("cellPhone")?.asString ?: ""
        }

        (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).setText(mCellphone)

        // mData is null for a logged-in user, so the app's stored customer fields are used
        // instead.
        mUpdateCustomerData = getUpdateCustomerData(mData)

        ensureSmsPermissions {
        }
    }

    /**
     * Paired with onStop, so the SMS receiver is registered only while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterSmsReceiver()
    }

    /**
     * After Realm is closed here, late replies are caught by the isClosed check in the rewards
     * branch and the isDestroyed guards in the handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRealm.close()
        mSuccessPopup.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The menu is kept so tryToToggleNext can tint the validate icon. Text changes before this
     * point find mMenu null, so the icon keeps its default look until the next change or SMS code.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sms_phone_validation_activity, menu)
        mMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The phone is checked again with isValidMobileNO and the code must not be blank, whatever the
     * flags say. Example: a valid phone with a code of "   " sends nothing, yet the tap is still
     * consumed by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_validate) {
            if (UtilPrivate.isValidMobileNO((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.toString()) &&
                    (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.isNotBlank()) {
                showProgressOverlay()

                mUpdateCustomerData.cellPhone = (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.toString()
                // The entered validation code goes out as the phone valid flag.
                mUpdateCustomerData.cellPhoneValidFlag = (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.toString().trim()

                // Both outcomes are posted to mUiHandler: a failure carries errorCode in arg1 and
                // message in obj, and a success carries the customer in obj.
                MsrApiManager.INSTANCE.updateCustomer(mToken, mUpdateCustomerData, object : UpdateCustomerRequest.OnUpdateCustomerListener {
                    override public fun onUpdateCustomerFail(errorCode: Int, message: String?) {
                        Message.obtain(mUiHandler, MSG_WHAT_UPDATE_CUSTOMER_FAILURE, errorCode, 0, message).sendToTarget()
                    }

                    override public fun onUpdateCustomerSuccess(customer: Customer?) {
                        Message.obtain(mUiHandler, MSG_WHAT_UPDATE_CUSTOMER_SUCCESS, customer).sendToTarget()
                    }
                })
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in order: empty, then isMobileNO, then isValidMobileNO on trimmed text, each with
     * its own error string. Only when all pass is a PIN requested.
     */
    override fun onClick(v: View?) {
        if (v === findViewById(R.id.phone_validation_toggle_button)) {
            if ((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.isEmpty()) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror1)
            } else if (UtilPrivate.isMobileNO((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.trim().toString()) == false) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror2)
            } else if (UtilPrivate.isValidMobileNO((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.trim().toString()) == false) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror3)
            } else {
                // The SMS template is chosen by locale: "verify-cn" for a Chinese locale,
                // "verify-en" otherwise.
                MsrApiManager.INSTANCE.sendUpdatePin(mToken, mCellphone, if (mApp.isChineseLocale()) "verify-cn" else "verify-en", object : SendUpdatePinRequest.OnSendPinListener {
                    override public fun onSendPinFail(errorCode: Int, message: String?) {
                        Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_FAILURE, errorCode).sendToTarget()
                    }

                    override public fun onSendPinSuccess(sendSMSNumber: String?) {
                        Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_SUCCESS).sendToTarget()
                    }
                })

                // The countdown starts without waiting for the reply; the SMS failure branch stops
                // it again.
                startSmsWaitingCountdown()
            }
        }
    }

    /**
     * setText first runs afterTextChanged for the code field. The lines below then force isCodeOK
     * to true, whatever the code holds.
     */
    override fun onSmsMessage(code: String) {
        (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).setText(code)
        mPhoneValidationCode = code
        isCodeOK = true
        tryToToggleNext()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The phone branch clears isPhoneNumberOk first, then runs the same three checks as onClick on
     * untrimmed text; a blank error string clears the message once all pass.
     */
    override fun afterTextChanged(s: Editable?) {
        // Tell the two edit texts apart by their Editable.
        if (s?.hashCode() == (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.hashCode()) {
            isPhoneNumberOk = false
            mCellphone = (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.toString()

            if (mCellphone.isEmpty()) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror1)
            } else if (UtilPrivate.isMobileNO(mCellphone) == false) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror2)
            } else if (UtilPrivate.isValidMobileNO(mCellphone) == false) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror3)
            } else {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = ""
                isPhoneNumberOk = true
            }
        } else if (s?.hashCode() == (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.hashCode()) {
            mPhoneValidationCode = (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.toString()
            isCodeOK = mPhoneValidationCode.isNotEmpty()
            d("Phone validation code $mPhoneValidationCode")
        }

        tryToToggleNext()
    }

    /**
     * The exception itself is dropped; only the message id reaches the handler.
     */
    override fun onGetCardsException(e: Exception?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_CARDS_EXCEPTION).sendToTarget()
    }

    override fun onGetCardsFailure(statusCode: Int, body: JsonObject?) {
        // statusCode goes into arg1, which the failure branch maps to a message; the body rides in
        // obj but is not read.
        Message.obtain(mUiHandler, MSG_WHAT_GET_CARDS_FAILURE, statusCode, 0, body).sendToTarget()
    }

    override fun onGetCardsSuccess(jsonObject: JsonObject?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_CARDS_SUCCESS, jsonObject).sendToTarget()
    }

    override fun onGetRewardsListFail(errorCode: Int, message: String?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_REWARDS_LIST_FAILURE, errorCode, 0, message).sendToTarget()
    }

    override fun onGetRewardsListSuccess(rewardsList: List<Reward>?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_REWARDS_LIST_SUCCESS, rewardsList).sendToTarget()
    }

    /**
     * Only changes the tint. mutate() gives this icon its own drawable state, so the color filter
     * does not spread to other users of the same drawable.
     */
    private fun tryToToggleNext() {
        d("Try to toggle next button")

        val actionNext = mMenu?.findItem(R.id.action_validate)

        if (actionNext != null) {
            // White when both flags are set, otherwise the translucent grey COLOR_NEXT_INACTIVE.
            if (isPhoneNumberOk && isCodeOK) {
                actionNext.icon.mutate().setColorFilter(COLOR_NEXT_ACTIVE, PorterDuff.Mode.SRC_IN)
            } else {
                actionNext.icon.mutate().setColorFilter(COLOR_NEXT_INACTIVE, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * With JSON given, firstName, lastName, userName and email must be present, because get
     * returns null for a missing key and asString then throws. language and gender default to an
     * empty string.
     */
    private fun getUpdateCustomerData(data: JsonObject? = null): UpdateCustomerData {
        val customerData = UpdateCustomerData()

        if (data is JsonObject) {
            customerData.firstName = data.get("firstName").asString
            customerData.lastName = data.get("lastName").asString
            customerData.userName = data.get("userName").asString
            customerData.email = data.get("email").asString
            customerData.language = data.get("language")?.asString ?: ""
            customerData.gender = data.get("gender")?.asString ?: ""
        } else {
            customerData.firstName = mApp.getCustomerFirstName()
            customerData.lastName = mApp.getCustomerLastName()
            customerData.userName = mApp.getCustomerUsername()
            customerData.email = mApp.getCustomerEmail()
            customerData.language = mApp.getCustomerLanguage()
            customerData.gender = mApp.getCustomerGender()
        }

        return customerData
    }

    /**
     * The message ids are distinct values from 2 to 16 with gaps, and handleMessage matches
     * msg.what against them. Their setters are private, so other classes can only read them.
     */
    companion object Static {
        var MSG_WHAT_LOGIN_EXCEPTION: Int = 2
            private set
        var MSG_WHAT_GET_CUSTOMER_EXCEPTION: Int = 3
            private set
        var MSG_WHAT_GET_CARDS_EXCEPTION: Int = 6
            private set
        var MSG_WHAT_GET_CARDS_FAILURE: Int = 7
            private set
        var MSG_WHAT_GET_CARDS_SUCCESS: Int = 8
            private set
        var MSG_WHAT_GET_REWARDS_LIST_FAILURE: Int = 9
            private set
        var MSG_WHAT_GET_REWARDS_LIST_SUCCESS: Int = 10
            private set
        var MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_FAILURE: Int = 11
            private set
        var MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_SUCCESS: Int = 12
            private set
        var MSG_WHAT_UPDATE_CUSTOMER_FAILURE: Int = 13
            private set
        var MSG_WHAT_UPDATE_CUSTOMER_SUCCESS: Int = 14
            private set
        var MSG_WHAT_SEND_SMS_SUCCESS: Int = 15
            private set
        var MSG_WHAT_SEND_SMS_FAILURE: Int = 16
            private set

        val COLOR_NEXT_ACTIVE = Color.WHITE
        /**
         * Alpha 100 of 255 gives a partly transparent grey for the inactive validate icon.
         */
        val COLOR_NEXT_INACTIVE = Color.argb(100, 120, 117, 115)
        /**
         * Delay between showing the success popup and opening home in the logged-in path.
         */
        var SUCCESS_POPUP_SHOW_TIME_IN_MS: Long = 3000
            private set
    }
}
