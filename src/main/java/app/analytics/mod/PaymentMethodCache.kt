/*
 * Chooses and checks payment channels against the list in PayMethodStore, mapping each entry's raw
 * code through PayChannelMapper before comparing. resolvePaymentCode is the entry point. It
 * recomputes the shared fold flag, then keeps a known requested code or falls back through the
 * SVC, first-enabled and default rules. The private isFoldedPayMethod flag is shared by all calls:
 * refreshFoldFlag sets it and clearFoldFlagFor clears it. refreshFoldFlag must therefore run
 * before any clearing for the flag to match the current list.
 */
package app.analytics.mod

import app.delivery.session.PayMethodStore
import app.logging.Logger
import app.util3.PayChannel2
import app.util3.PayChannelMapper

object PaymentMethodCache {
    /**
     * --------------
     * check pay method cache
     * --------------
     */
    fun isSvcPayMethodEnabled(): Boolean {
        val svcPayMethod = PayMethodStore.payMethods.firstOrNull {
            PayChannelMapper.channelCodeOf(it.paymentMethodCode) == PayChannel2.SVC.code
        } ?: return false
        // a missing enable flag counts as enabled
        return svcPayMethod.enable != 0
    }
    /**
     * --------------
     * get default payment code
     * --------------
     */
    fun getDefaultPaymentCode(isSvcPayMethodEnabled: Boolean): Int {
        // An empty list yields the SVC code. If the first entry is not SVC, or SVC is enabled,
        // that entry's code wins. Otherwise the first entry whose raw code is not "20005" is
        // mapped, and SVC is used again if there is none.
        val paymentMethod = PayMethodStore.payMethods.firstOrNull()
        if (paymentMethod == null) {
            return PayChannel2.SVC.code
        } else {
            val code = PayChannelMapper.channelCodeOf(paymentMethod.paymentMethodCode)
            if (code != PayChannel2.SVC.code || isSvcPayMethodEnabled) {
                return code
            } else {
                val payMethod = PayMethodStore.payMethods.find {
                    it.paymentMethodCode != "20005"
                }?.let { it ->
                    PayChannelMapper.channelCodeOf(it.paymentMethodCode)
                } ?: return PayChannel2.SVC.code
                Logger.baseInfo("DeliveryPayment class:DeliveryPaymentCache getFirstPaymentCode() paymentCode:$payMethod")
                return payMethod
            }
        }
    }


    fun findFirstEnabledPaymentCode(): Int? {
        return PayMethodStore.payMethods.firstOrNull {
            it.enable == 1 && !it.foldFlag
        }?.paymentMethodCode?.let {
            PayChannelMapper.channelCodeOf(it)
        }
    }

    fun resolvePaymentCode(paymentCode: Int?, isSvcPayMethodEnabled: Boolean): Int {
        refreshFoldFlag()
        // A null or unlisted code is replaced. SVC is picked only when the store lists it and both
        // the stored enable flag and the caller's flag allow it; otherwise the first enabled,
        // unfolded entry is used, else the default. For example, null with entries [A enable 0, B
        // enable 1 unfolded] and no SVC gives B's code.
        return if (!containsPaymentCode(paymentCode) || paymentCode == null) {
            when {
                hasSvcPayMethod() -> {
                    when {
                        isSvcPayMethodEnabled() && isSvcPayMethodEnabled-> {
                            clearFoldFlagFor(PayChannel2.SVC.code)
                            PayChannel2.SVC.code
                        }
                        else -> {
                            findFirstEnabledPaymentCode() ?: getDefaultPaymentCode(isSvcPayMethodEnabled)
                        }
                    }
                }
                else ->  findFirstEnabledPaymentCode() ?: getDefaultPaymentCode(isSvcPayMethodEnabled)
            }
        } else if (paymentCode == PayChannel2.SVC.code) {
            // A requested SVC is kept only when the stored flag enables it. The fallback passes
            // the caller's flag on.
            when {
                isSvcPayMethodEnabled() -> {
                    clearFoldFlagFor(paymentCode)
                    paymentCode
                }
                else -> {
                    getDefaultPaymentCode(isSvcPayMethodEnabled)
                }
            }
        } else {
            clearFoldFlagFor(paymentCode)
            paymentCode
        }
    }

    fun containsPaymentCode(payMethodCode: Int?): Boolean {
        return PayMethodStore.payMethods.any {
            val code = PayChannelMapper.channelCodeOf(it.paymentMethodCode)
            payMethodCode == code
        }
    }

    /**
     * --------------
     * check isFoldedPayMethod cache
     * --------------
     */
    private var isFoldedPayMethod = false

    fun refreshFoldFlag(): Boolean {
        isFoldedPayMethod = false
        val payMethodList = PayMethodStore.payMethods
        for (payMethod in payMethodList) {
            if (payMethod.foldFlag) {
                isFoldedPayMethod = true
            }
        }
        return isFoldedPayMethod
    }

    fun getIsFoldedPayMethod() = isFoldedPayMethod

    /**
     * This can only lower the flag, and only when a folded entry maps to the given code. It never
     * raises it.
     */
    fun clearFoldFlagFor(payMethodCode: Int?): Boolean {
        val payMethodList = PayMethodStore.payMethods
        for (payMethod in payMethodList) {
            val code = PayChannelMapper.channelCodeOf(payMethod.paymentMethodCode)
            if (payMethodCode == code) {
                if (payMethod.foldFlag) {
                    isFoldedPayMethod = false
                }
            }
        }
        return isFoldedPayMethod
    }

    fun hasSvcPayMethod(): Boolean {
        PayMethodStore.payMethods.forEach {
            val code = PayChannelMapper.channelCodeOf(it.paymentMethodCode)
            if (code == PayChannel2.SVC.code) {
                return true
            }
        }
        return false
    }
}
