/*
 * Backs the payment pass-code settings screen: receiving the payment manager starts a pass-code
 * status query whose result is mirrored into observable flags. Errors, loading state and edit
 * success reach the view through subjects, while navigation is handed to a Navigator. setNavigator
 * must run before setFmPaymentManager, because a failed status query calls close on the navigator,
 * and reading an unassigned lateinit field throws.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableBoolean
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.threeten.bp.Instant

class PaymentPassCodeViewModel @Inject constructor(private val mDataManager: DataManager)
    : ViewModel() {

    val isPassCodeEnabled = ObservableBoolean(false)
    val isFaceIdEnabled = ObservableBoolean(false)

    val editSuccessEvent: PublishSubject<String> = PublishSubject.create()
    val error: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * This has no value until setFmPaymentManager runs, so toggling is not blocked before then.
     */
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private lateinit var mNavigator: Navigator
    private lateinit var mFmPaymentManager: FmPaymentManager

    fun setNavigator(navigator: Navigator) {
        mNavigator = navigator
    }

    fun setFmPaymentManager(fmPaymentManager: FmPaymentManager) {
        mFmPaymentManager = fmPaymentManager
        isLoading.set(true)
        val cur = Instant.now()
        // The request carries the current time as a decimal epoch-second string, for example
        // "1700000000", plus the stored auth token.
        mFmPaymentManager.FMPassCodeStatus(1, "102", "${cur.epochSecond}", mDataManager.getAuthToken(),
                object : IFmSVCCallback() {
                    override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                        isLoading.set(false)
                        // Only an onOff of "1" sets the flag; any other value, null included,
                        // clears it.
                        isPassCodeEnabled.set(res.onOff == "1")
                    }

                    override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                        isLoading.set(false)
                        error.set("get-status-fail")
                        mNavigator.close()
                    }
                })
    }

    fun togglePassCodeState(enable: Boolean) {
        // Toggling is refused while the status query is pending. This method never sets
        // isPassCodeEnabled; passCodeStateChanged does.
        if (isLoading.value == true) {
            error.set("status-not-ready")
            return
        }
        mNavigator.goChangePaymentSetting(enable)
    }

    fun passCodeStateChanged(enabled: Boolean) {
        isPassCodeEnabled.set(enabled)
    }

    fun toggleFaceIdState(enable: Boolean) {

    }

    fun editPassCode() {
        mNavigator.goEditPassCode()
    }

    fun editSuccess() {
        editSuccessEvent.set("success")
    }

    fun forgotPassCode() {
        mNavigator.goForgotPassCode()
    }

    interface Navigator {
        fun goChangePaymentSetting(enable: Boolean)
        fun goEditPassCode()
        fun goForgotPassCode()
        fun close()
    }
}
