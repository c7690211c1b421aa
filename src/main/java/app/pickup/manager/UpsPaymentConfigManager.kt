/*
 * Keeps the current pay methods and a selected payment channel code in a singleton.
 * syncUpsPaymentConfig fetches pay methods for a use case, keeps only the acceptable ones sorted
 * by descending sort value, and reports success to the single registered UpsSyncCallback. On
 * error, onFailure fires from doOnError. onSyncComplete runs in both cases. getValidSelectedCode
 * returns the selection only while some pay method maps to it.
 */
package app.pickup.manager

import android.annotation.SuppressLint
import app.logging.Logger
import app.mop.confirm.errors.MopDataManager
import app.mop.pickup.MOPEntry
import app.util3.PayChannelMapper
import com.jaldara.cn.services.model.PayMethod

@SuppressLint("CheckResult")
object UpsPaymentConfigManager {
    /**
     * Starts from the methods held by MOPEntry, or an empty list, until a successful sync replaces
     * it.
     */
    var payMethods: List<PayMethod> = MOPEntry.get().upsMopPayMethods ?: emptyList()
    private var selectedPaymentCode: Int? = null
    /**
     * Only one callback is held; setting another replaces the previous one.
     */
    private var callback: UpsSyncCallback? = null

    interface UpsSyncCallback {
        fun onSuccess()
        fun onFailure()
    }

    private val mopDataManager: MopDataManager = MOPEntry.get().mopDataManager

    fun clearCallback() {
        callback = null
    }

    fun setSelectedPaymentCode(code: Int) {
        selectedPaymentCode = code
    }

    fun setCallback(listener: UpsSyncCallback) {
        callback = listener
    }

    private fun notifyUpsSuccess() {
        callback?.onSuccess()
    }

    private fun notifyUpsFailure() {
        callback?.onFailure()
    }

    fun getValidSelectedCode(): Int? {
        var selectedExist = false
        // Each method's paymentMethodCode is mapped to a channel code before the comparison; for
        // example, a selection of 5 is kept only if some method maps to 5.
        payMethods.forEach { payMethod ->
            val payChannelCode = PayChannelMapper.channelCodeOf(payMethod.paymentMethodCode)
            if (selectedPaymentCode != null && payChannelCode == selectedPaymentCode) {
                selectedExist = true
            }
        }
        return if (selectedExist) {
            selectedPaymentCode
        } else {
            null
        }
    }

    fun syncUpsPaymentConfig(
            useCase: Int,
            orderId: String? = null,
            payChannelCode: Int = 0,
            refresh: Boolean? = null,
            onSyncComplete: (() -> Unit)? = null
    ) {
        mopDataManager.getPayMethod(useCase)
                .doOnError {
                    notifyUpsFailure()
                }
                .subscribe({ payMethods ->
                    onPayMethodsLoaded(onSyncComplete, payMethods)
                }, { e ->
                    onPayMethodsLoadFailed(onSyncComplete, e)
                })
    }

    private fun onPayMethodsLoaded(onSyncComplete: (() -> Unit)?, payMethods: List<PayMethod>) {
        Logger.step("Pickup class:PickupUpsPaymentConfigManager syncUpsPaymentConfig() getPayMethod success.")
        this.payMethods = payMethods.filter { payMethod ->
            payMethod.isAcceptablePaymentMethod()
        }.sortedByDescending { payMethod ->
            payMethod.sort
        }
        // The callback is notified only after payMethods is replaced, so it reads the filtered,
        // sorted list.
        notifyUpsSuccess()

        onSyncComplete?.invoke()
    }

    private fun onPayMethodsLoadFailed(onSyncComplete: (() -> Unit)?, e: Throwable?) {
        Logger.step("Pickup class:PickupUpsPaymentConfigManager syncUpsPaymentConfig() getPayMethod error,message:${e?.message}")

        onSyncComplete?.invoke()
    }
}
