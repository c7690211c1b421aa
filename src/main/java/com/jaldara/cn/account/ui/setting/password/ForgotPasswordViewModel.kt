package com.jaldara.cn.account.ui.setting.password

import android.app.Activity
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import api.AccountBffApi
import app.account.navigation.AccountNavigator.openPasswordVerification as navigateToResetPassword
import app.mobile.shared.base.data.extension.observeResult
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import app.ui.dialog2.createDialog as getMdBuilder
import app.share2.DialogBuilder
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.msr.ResetPasswordEmail
import com.jaldara.cn.account.common.model.msr.SendPasswordPinRequestData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.common.model.msr.SuccessResponse
import javax.inject.Inject

class ForgotPasswordViewModel : BaseViewModel() {
    var username = ""
    var phoneNumber = ""
    var verificationCode = ""
    var email = ""
    var password = ""
    var confirmPassword = ""
    /** The phone number or email typed on the signed-out screen. */
    var account = ""

    /**
     * Both send methods use this, so it must be set before either runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    val sendPinResult = MutableLiveData<Resource<BffResponseWrapper<SuccessResponse>>>()
    val resetEmailResult = MutableLiveData<Resource<BffResponseWrapper<SuccessResponse>>>()

    /**
     * autoDismiss(false) keeps the dialog open after a button tap, so the input and negative
     * handlers below must dismiss it themselves.
     */
    fun getConfirmUserDialogBuilder(activity: Activity): MaterialDialog.Builder {
        return getMdBuilder(activity)
            .autoDismiss(false)
            .title(activity.getString(R.string.fp_s7_0))
            .content(activity.getString(R.string.fp_s8_0))
            .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            .positiveText(activity.getString(R.string.submit))
            .negativeText(activity.getString(R.string.Cancel))
    }

    /**
     * Returns the built dialog without showing it, so the caller must call show().
     */
    fun showConfirmUserDialog(activity: Activity, pcb: () -> Unit = {}, ncb: () -> Unit = {}): MaterialDialog {
        val builder = getConfirmUserDialogBuilder(activity)
            .input(activity.getString(R.string.username), "") { dialog, input ->
            if (input.isNotBlank()) {
                username = input.toString()
                dialog.dismiss()

                pcb()
            }
        }
            .onNegative { dialog, _ ->
                dialog.dismiss()
                ncb()
            }

        return builder.build()
    }

    fun sendResetPasswordEmail(email: String?) {
        // For null or "", no request is made and nothing is posted to resetEmailResult, so its
        // observers get no event; a value of spaces only still goes through.
        if (email.isNullOrEmpty()) {
            return
        }
        val resetPasswordEmail = ResetPasswordEmail(email)
        val request = unifiedBffApiService.sendResetPasswordEmail(resetPasswordEmail)
        request.observeResult(resetEmailResult)
    }

    fun sendPasswordPin(phoneNumber: String, user: String) {
        // Picks a locale tag for the PIN message: on a Chinese-language device this is
        // "password-cn", and in every other case it is "password-en".
        val passwordLocale = if (LanguageManager.isChineseLanguage(app)) {
            PASSWORD_CN
        } else {
            PASSWORD_EN
        }
        // Device details are sent together with the phone number, locale tag and user name in one
        // request.
        val deviceEntity = DeviceInfo2.createDeviceEntity(app)
        val sendPasswordPinRequestData = SendPasswordPinRequestData(phoneNumber, passwordLocale, user, deviceEntity)
        unifiedBffApiService.sendPasswordPin(sendPasswordPinRequestData).observeResult(sendPinResult)
    }

    fun showPasswordResetDialog(activity: Activity, positiveAction: () -> Unit) {
        with(DialogBuilder(activity)) {
            setTitleAndIcon(activity.getString(R.string.fp_s3_0))
            setMessage(activity.getString(R.string.fp_s4_0))
            setFirstButton(activity.getString(R.string.fp_s11_0)) {
                positiveAction.invoke()
            }
            show()
        }
    }

    fun showVerificationDialog(activity: Activity, user: String, phone: String) {
        with(DialogBuilder(activity)) {
            setTitleAndIcon(activity.getString(R.string.fp_s5_0))
            setMessage(activity.getString(R.string.fp_s6_0))
            setFirstButton(activity.getString(R.string.got_it)) {
                // Navigates first and then finishes, so pressing back on the reset screen does not
                // return to this activity.
                navigateToResetPassword(activity, user, phone)
                activity.finish()
            }
            show()
        }
    }

    companion object {
        private const val PASSWORD_CN = "password-cn"
        private const val PASSWORD_EN = "password-en"
    }
}
