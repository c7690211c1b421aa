/*
 * Keeps the payment pass code state and forwards screen actions to a Navigator. bindPaymentManager
 * asks the payment SDK for the current status and marks loading until the callback. It then either
 * stores the on/off result in enabledObservable or reports an error and closes the screen.
 * setNavigator has to be called first, because every navigator call goes through a lateinit field.
 */
package com.jaldara.cn.account.ui.setting.passcode

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.common.util.EncryptUtil
import app.core.MainApplication
import app.mvvm.extension.emitToProcessor
import app.mvvm.extension.emitToSubject
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.time.Instant

internal class PaymentPassCodeViewModel : ViewModel() {

    /**
     * Keep our observable state for enabled or not
     */
    val enabledObservable = ObservableBoolean(false)

    /**
     * Keep controlled state for passcode enabled status
     */
    val stateObservable = ObservableBoolean(false)

    /**
     * A PublishSubject delivers only to subscribers present at emission time.
     */
    val successEvents: PublishSubject<String> = PublishSubject.create()

    /**
     * A BehaviorSubject keeps the last value and replays it to each new subscriber.
     */
    val errorEvents: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Starts with no value; it is true while the status request is pending and false after either
     * callback.
     */
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun onEnabledChanged(enabled: Boolean) {
        // nothing
    }

    /**
     * Control to show change code bottom sheet
     */
    fun showChangeCodeSheet() {
        mNavigator.showChangeCodeSheet()
    }

    fun notifyChangeSuccess() {
        successEvents.emitToProcessor("success")
    }

    /**
     * Control to open security page (reset code)
     */
    fun openSecurityPage() {
        mNavigator.openSecurityPage()
    }

    /**
     * Control to set passcode enabled or not
     */
    fun updateEnabled(enabled: Boolean) {
        enabledObservable.set(enabled)
    }

    interface Navigator {

        fun showChangeCodeSheet()

        fun showSetOrDisableSheet(enabled: Boolean)

        fun openSecurityPage()

        fun close()
    }

    fun bindPaymentManager(fmPaymentManager: FmPaymentManager) {
        this.mFmPaymentManager = fmPaymentManager
        // disable switcher
        loadingSubject.emitToSubject(true)
        val payAppNo = "102"
        val timestamp = Instant.now().epochSecond.toString()
        // The customer id from the app session is encrypted before being passed to the SDK.
        val memberId = EncryptUtil.encrypt(MainApplication.instance.session.customerId)
        mFmPaymentManager.FMPassCodeStatus(1, payAppNo, timestamp, memberId, object : IFmSVCCallback() {
            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                loadingSubject.emitToSubject(false)
                errorEvents.emitToSubject("get-status-fail")
                mNavigator.close()
            }

            override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                loadingSubject.emitToSubject(false)
                // Only an onOff of "1" counts as enabled; any other value, including null, stores
                // false.
                enabledObservable.set(res.onOff == "1")
            }
        })
    }

    fun setNavigator(navigator: Navigator) {
        mNavigator = navigator
    }

    fun onCheckedChange(checked: Boolean) {
        // readyToUse holds the latest loading flag: while it is true the tap is rejected with
        // "status-not-ready", and before any emission it defaults to false, so the sheet opens.
        val readyToUse = loadingSubject.value ?: false
        if (readyToUse) {
            errorEvents.emitToSubject("status-not-ready")
            return
        }
        mNavigator.showSetOrDisableSheet(checked)
    }

    private lateinit var mFmPaymentManager: FmPaymentManager

    private lateinit var mNavigator: Navigator
}
