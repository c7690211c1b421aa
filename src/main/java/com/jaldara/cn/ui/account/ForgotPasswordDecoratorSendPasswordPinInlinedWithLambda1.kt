/*
 * Handles the HTTP response of the PIN request made by the decorator's sendPasswordPin. The
 * progress overlay is removed first on every path. A 2xx status logs success and shows the SMS
 * dialog. An error status has its body parsed into an ErrorBody. Code 40002 opens a confirmation
 * dialog that can repeat the request. Any other code leads to a general error snackbar.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.Lifecycle
import android.view.View
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.SendPasswordPinRequestData
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.common.util.ApiUtil
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.functions.Consumer
import retrofit2.Response

internal class ForgotPasswordDecoratorSendPasswordPinInlinedWithLambda1(private val activity: ForgotPasswordActivity, private val decorator: ForgotPasswordDecorator, private val data: SendPasswordPinRequestData) : Consumer<Response<SuccessResponse>> {
    override fun accept(res: Response<SuccessResponse>) {
        decorator.dismissProgressOverlay(activity as DaggerAppCompatActivity)
        when {
            res.isSuccessful -> {
                activity.sendGaEvent("Account management", "Reset password", "Multiple accounts verification - Successful reset password request")
                when {
                    // The dialog is shown only when the activity is at least STARTED. Otherwise
                    // the success is logged but no dialog appears.
                    activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                        decorator.mSendSmsDialog.show()
                        activity.sendGaScreenName("Account - Reset password - SMS verification")
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // The lookups after this are null-safe. If the body cannot be converted, or it has
                // no error or code, the when receives null and the else branch runs.
                val err: ErrorBody? = ApiUtil.convertErrorBody(activity.msrApiRetrofit, ErrorBody::class.java, res.errorBody())
                when (err?.error?.code?.toInt()) {
                    // The input matches more than one account; ask the user to confirm before retrying
                    40002 -> {
                        activity.sendGaEvent("Account management", "Reset password", "Multiple accounts verification - Reset password CTA")
                        activity.sendGaScreenName("Account - Password reset - Multiple accounts")
                        // The first action shows the overlay again and resends the PIN request. A
                        // new 40002 reply therefore brings this dialog back each time. The second
                        // action is the empty callback, so it sends nothing.
                        decorator.getUserConfirmationDialog({
                            decorator.showProgressOverlay(activity as DaggerAppCompatActivity)
                            decorator.sendPasswordPin()
                        }, ForgotPasswordDecoratorSendPasswordPin1112).show()
                    }
                    else -> {
                        activity.sendGaEvent("Account management", "Reset password", "Reset password screen - Invalid email/phone number error/phone")
                        decorator.showGeneralErrorOnSnackbar(decorator.mRoot as View)
                    }
                }
            }
        }
    }
}
