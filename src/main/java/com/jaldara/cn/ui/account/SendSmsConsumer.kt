/*
 * Requests an SMS code for the phone number in the view model, running the call on the io
 * scheduler and handling its result on the main thread. A progress overlay is shown before the
 * call and dismissed on every outcome. The subscription goes into the decorator's disposables, so
 * clearing those also drops a pending request.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.R
import com.jaldara.cn.common.model.msr.MsrSendSmsRequestData
import com.jaldara.cn.core.MobileApp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SendSmsConsumer(private val decorator: VerifyPhoneNumberDecorator) : Consumer<Unit> {

    override fun accept(it: Unit) {
        decorator.showProgressOverlay(decorator.mActivity)
        decorator.disposables.add(decorator.mActivity.phoneSignUpService.sendSms(MsrSendSmsRequestData(
                decorator.mActivity.vm.phoneNumber, MobileApp.instance().isChinese()
        ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-successful response shows the same error dialog as a thrown error, and
                    // only success starts the decorator's countdown.
                    if (it.isSuccessful) {
                        decorator.codeCounterTimer()
                    } else {
                        decorator.showErrorDialog(R.string.send_sms_error)
                    }
                    decorator.dismissProgressOverlay(decorator.mActivity)
                }, {
                    decorator.showErrorDialog(R.string.send_sms_error)
                    decorator.dismissProgressOverlay(decorator.mActivity)
                }))
    }

}
