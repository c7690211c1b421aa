/*
 * Handles the server response to the phone sign-up request in three branches: success, an expired
 * token (HTTP 401), and any other failure. Each branch logs an analytics event. Success and 401
 * clear the stored phone sign-up token, and two error codes clear it too. The dialogs shown here
 * hand off to RegisterWithPhoneTokenExpiredCallback, which finishes the activity, or to
 * RegisterWithPhoneGoHomeCallback, which goes home.
 */
package com.jaldara.cn.ui.account

import android.view.View
import java.net.HttpURLConnection
import com.jaldara.cn.R
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.Order
import com.jaldara.cn.common.model.ResponseCommonData
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.functions.Consumer
import retrofit2.Response

class RegisterWithPhoneConsumer(val decorator: SignUpRegisterDecorator)
  : Consumer<Response<ResponseCommonData<Order>>> {

  override fun accept (res: Response<ResponseCommonData<Order>>) {
    // The progress overlay is dismissed first, so it is gone in every branch.
    decorator.dismissProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)

    if (res.isSuccessful) {
      decorator.run {
        sendGaEvent("Account management", "Sign up", "Fill in personal information for SVC registration - Account creation successful")
        UserPrefsUtil.setPhoneSignUpAccessToken(app, "")
        mActivity.executor.sendFabricSignUpEvent()
        mActivity.executor.goToSignUpSuccess(mActivity, mActivity.vm.username, mActivity.vm.password, mActivity.vm.useFingerPrint)
        // Runs after the success screen is started, closing this activity and those below it with
        // the same affinity, so the form cannot be returned to.
        mActivity.finishAffinity()
        mActivity.executor.startCustomerRegistrationEventJob("submit")
      }
    } else if (res.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
      decorator.run {
        sendGaEvent("Account management", "Sign up", "Fill in personal information for SVC registration - Account creation failure")
        UserPrefsUtil.setPhoneSignUpAccessToken(app, "")
        // The dialog cannot be cancelled, so its confirm button, which finishes the activity, is
        // the only way out.
        UiUtil.getMdBuilder(mActivity)
          .cancelable(false)
          .title(R.string.phone_sign_up_token_expired)
          .positiveText(R.string.Confirm)
          .onPositive(RegisterWithPhoneTokenExpiredCallback(this@RegisterWithPhoneConsumer))
          .build().show()
      }
    } else {
      decorator.run {
        sendGaEvent("Account management", "Sign up", "Fill in personal information for SVC registration - Account creation failure")
        val err = ApiUtil.convertErrorBody(mActivity.msrApiRetrofit, ErrorBody::class.java, res.errorBody())
        // The error code is converted with toInt(). For example, 921 gives the low-balance
        // snackbar, 1001 gives the bound-fail dialog and a trip home, and an unlisted code gives
        // the general error.
        err?.error?.code?.let {
          val code = it.toInt()
          // These codes end the phone sign-up: the token is cleared and the user is sent home
          if (code == 1001 || code == 923) {
            UserPrefsUtil.setPhoneSignUpAccessToken(app, "")
            UiUtil.getMdBuilder(mActivity)
              .cancelable(false)
              .content(if (code == 923) R.string.err_msr_create_customer_card_register_done else R.string.err_msr_create_customer_card_bound_fail)
              .positiveText(R.string.Confirm)
              .onPositive(RegisterWithPhoneGoHomeCallback(this@RegisterWithPhoneConsumer))
              .build().show()
          } else {
            val message = when (code) {
              914, 915 -> R.string.err_msr_create_customer_204
              918 -> R.string.err_msr_create_customer_3011
              921 -> R.string.err_msr_create_customer_card_less_balance
              922, 923 -> R.string.err_msr_create_customer_card_bound
              else -> R.string.err_general
            }
            showMessageOnSnackbar(
              mRoot as View,
              mActivity.getString(message)
            )
          }
          // Because run is inline, this return leaves accept, so the general message below appears
          // only when no error code could be read.
          return
        }
        showMessageOnSnackbar(
          mRoot as View,
          mActivity.getString(R.string.err_general)
        )
      }
    }
  }
}
