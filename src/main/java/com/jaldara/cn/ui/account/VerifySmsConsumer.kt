/*
 * Checks the entered SMS code, then uses the returned token to fetch a register token, and routes
 * the user by outcome. Each failure in the chain is signalled by an exception whose message is a
 * tag. The error handler matches that tag to choose between an error dialog and goToBuyGiftCard.
 * The subscription is kept in the decorator's disposables.
 */
package com.jaldara.cn.ui.account

import com.google.gson.Gson
import com.jaldara.cn.R
import com.jaldara.cn.common.model.msr.MsrVerifySmsRequestData
import com.jaldara.cn.common.model.msr.ResponseError
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UserPrefsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class VerifySmsConsumer(private val decorator: VerifyPhoneNumberDecorator) : Consumer<Unit> {

    override fun accept(it: Unit) {
        decorator.showProgressOverlay(decorator.mActivity)
        decorator.disposables.add(decorator.mActivity.phoneSignUpService.verifySms(MsrVerifySmsRequestData(
                decorator.mActivity.vm.phoneNumber, decorator.mActivity.vm.verificationCode
        )).map {
            // A successful response must carry a token. It is stored in the view model before
            // being passed on, so the no_valid_order branch can still use it if the next step
            // fails.
            if (it.isSuccessful) {
                val cachedToken = it.body()?.data?.token
                if (cachedToken != null) {
                    decorator.mActivity.vm.token = cachedToken
                    cachedToken
                } else {
                    throw Exception("verify_error")
                }
            } else {
                val errorRes = it.errorBody()
                if (errorRes != null) {
                    val gson = Gson()
                    val msrErrorResponse = gson.fromJson<ResponseError>(
                            errorRes.charStream(), ResponseError::class.java
                    )
                    // Only error code 910 becomes captcha_error; any other code, or a missing
                    // error body, falls through to verify_error.
                    if (msrErrorResponse.error.code.toInt() == 910) {
                        throw Exception("captcha_error")
                    }
                }
                throw Exception("verify_error")
            }
        }.flatMap {
            val mToken = it
            decorator.mActivity.phoneSignUpService.getRegisterToken(ApiUtil.getOAuthHeader(mToken))
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A failed response, or a missing body, data or token field, all become
                    // no_valid_order.
                    if (it.isSuccessful) {
                        it.body()?.data?.get("token")?.asString ?: throw Exception("no_valid_order")
                    } else {
                        throw Exception("no_valid_order")
                    }
                }
                .subscribe({
                    decorator.dismissProgressOverlay(decorator.mActivity)
                    // The register token is saved before navigating, so the next screen can read
                    // it.
                    UserPrefsUtil.setPhoneSignUpAccessToken(MobileApp.instance(), it)
                    decorator.goToSignUpRegister(decorator.mActivity)
                    decorator.resetAfterSuccess()
                }, {
                    decorator.dismissProgressOverlay(decorator.mActivity)
                    // Tags are matched exactly; verify_error and any unrecognised error show the
                    // same general dialog.
                    when (it.message) {
                        "no_valid_order" -> {
                            // Here verification has already passed, so the token from the first
                            // step goes to goToBuyGiftCard and state is reset as after success.
                            decorator.goToBuyGiftCard(decorator.mActivity, decorator.mActivity.vm.token)
                            decorator.resetAfterSuccess()
                        }
                        "captcha_error" -> {
                            decorator.showErrorDialog(R.string.verify_sms_error)
                        }
                        "verify_error" -> {
                            decorator.showErrorDialog(R.string.err_general)
                        }
                        else -> decorator.showErrorDialog(R.string.err_general)
                    }
                }))
    }

}
