/*
 * Handles the HTTP response of the reset-email request. Success and error statuses both arrive
 * here as a Response, not as a stream error. A 2xx status removes the overlay, shows the "check
 * your email" dialog and logs two screen names. Any other status logs an error event and shows the
 * general error message on a snackbar.
 */
package com.jaldara.cn.ui.account

import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.model.msr.SuccessResponse
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.functions.Consumer
import retrofit2.Response

internal class ForgotPasswordDecoratorInitBinding21(private val owner: ForgotPasswordDecoratorInitBinding2) : Consumer<Response<SuccessResponse>> {
    override fun accept(res: Response<SuccessResponse>) {
        when {
            res.isSuccessful -> {
                owner.decorator.dismissProgressOverlay(owner.decorator.mActivity as DaggerAppCompatActivity)
                // The dialog is skipped while the activity is finishing, since a dialog cannot be
                // shown on an activity that is going away.
                if (!(owner.decorator.mActivity as DaggerAppCompatActivity).isFinishing) {
                    owner.decorator.mSendEmailDialog.show()
                }
                owner.decorator.sendGaScreenName("Account - Reset password - Email verification")
                owner.decorator.sendGaScreenName("Account - Password reset - Multiple accounts")
            }
            else -> {
                owner.decorator.sendGaEvent("Account management", "Reset password", "Reset password screen - Invalid email/phone number error/phone")
                owner.decorator.dismissProgressOverlay(owner.decorator.mActivity as DaggerAppCompatActivity)
                owner.decorator.showMessageOnSnackbar(owner.decorator.mRoot as View, owner.decorator.mActivity.getString(R.string.err_general))
            }
        }
    }
}
