/*
 * Handles a tap on the reset-password action by choosing a reset channel from the view model's
 * input. It plays a sound and logs an analytics event, then tests the input as a mobile number and
 * then as an email address. A mobile number goes to the decorator's PIN request. An email is
 * posted to the reset-email API on an IO thread, with its result handled on the main thread by the
 * two consumers below. Any other input leaves the request unsent.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.model.msr.ResetPasswordEmail
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.util.SoundUtil
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class ForgotPasswordDecoratorInitBinding2(val decorator: ForgotPasswordDecorator) : Consumer<Unit> {
    override fun accept(it: Unit?) {
        SoundUtil.playSound(7)
        decorator.sendGaEvent("Account management", "Reset password", "Reset password screen - Reset password CTA")
        when {
            // The mobile check runs first, so input that passes both checks takes the SMS PIN
            // path.
            UtilPrivate.isValidMobileNO(decorator.mActivity.vm.input) -> {
                decorator.showProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)
                decorator.sendPasswordPin()
                decorator.sendGaEvent("Account management", "Reset password", " Account - Password change")
            }
            UtilPrivate.emailPatternNewApi.matcher(decorator.mActivity.vm.input).matches() -> {
                decorator.showProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)
                val data = ResetPasswordEmail(decorator.mActivity.vm.input)
                // This object is passed to both consumers so they can reach the decorator.
                decorator.mActivity.msrApiService.sendResetPasswordEmail(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ForgotPasswordDecoratorInitBinding21(this), ForgotPasswordDecoratorInitBinding22(this))
                decorator.sendGaEvent("Account management", "Reset password", " Account - Password change")
            }
            else -> {
                // Neither request is sent and no progress overlay is shown.
                decorator.mFrap.disable()
            }
        }
    }
}
