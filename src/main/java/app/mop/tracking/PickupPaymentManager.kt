/*
 * Picks the pickup payment channel from UpsPaymentConfigManager's method list, mapping raw method
 * codes to channel codes through PayChannelMapper. resolvePaymentCode resets folded through
 * refreshFoldFlag, keeps a requested code that is listed unless it is a disabled SVC, and
 * otherwise falls back to SVC, the first enabled unfolded method, or getFirstPaymentCode.
 */
package app.mop.tracking

import app.logging.Logger
import app.pickup.manager.UpsPaymentConfigManager
import app.util3.PayChannel2 as PayChannel
import app.util3.PayChannelMapper

object PickupPaymentManager {

  /**
   * True when some method carries foldFlag as of the last refreshFoldFlag, until clearFoldFor
   * picks a folded method.
   */
  var folded: Boolean = false
    private set

  fun isSvcPaymentEnabled(): Boolean {
    // Uses the first method mapping to SVC; no such method means false.
    return UpsPaymentConfigManager.payMethods.find { PayChannelMapper.channelCodeOf(it.paymentMethodCode) == PayChannel.SVC.code }
        ?.let {
          it.enable != 0
        } ?: false
  }

  /**
   * Returns the first method's channel code, or SVC for an empty list; an unselected SVC result is
   * swapped by the rule below, falling back to SVC if nothing matches.
   */
  fun getFirstPaymentCode(isSelected: Boolean): Int {
    val sDefaultPayment = PayChannel.SVC.code
    val defaultPayment = UpsPaymentConfigManager.payMethods.firstOrNull()?.let {
      PayChannelMapper.channelCodeOf(it.paymentMethodCode)
    } ?: sDefaultPayment
    if (defaultPayment == sDefaultPayment && !isSelected) {
      // 未手动选中svc时 取第一个编码不为20005的支付方式
      return UpsPaymentConfigManager.payMethods.find { it.paymentMethodCode != "20005" }
          ?.let {
            PayChannelMapper.channelCodeOf(it.paymentMethodCode).also {
              Logger.baseInfo("PickupPayment class:PickupPaymentCache getFirstPaymentCode() paymentCode:$it")
            }
          } ?: sDefaultPayment
    }
    return defaultPayment
  }

  /**
   * isSelected 是否手动选中该支付方式
   */
  fun resolvePaymentCode(paymentCode: Int?, isSelected: Boolean): Int {
    refreshFoldFlag()
    if (containsPaymentCode(paymentCode) && paymentCode != null) {
      if (paymentCode == PayChannel.SVC.code) {
        if (isSvcPaymentEnabled()) {
          clearFoldFor(paymentCode)
          return paymentCode
        } else {
          return getFirstPaymentCode(isSelected)
        }
      }
      clearFoldFor(paymentCode)
      return paymentCode
    }

    // The requested code is absent, so SVC is chosen only if it is both manually selected and
    // enabled.
    return if (hasSvcPayment()) {
      if (isSvcPaymentEnabled() && isSelected) {
        clearFoldFor(PayChannel.SVC.code)
        PayChannel.SVC.code
      } else {
        getDefaultPaymentCode() ?: getFirstPaymentCode(isSelected)
      }
    } else {
      getDefaultPaymentCode() ?: getFirstPaymentCode(isSelected)
    }
  }

  fun hasSvcPayment(): Boolean {
    return UpsPaymentConfigManager.payMethods.any {
      PayChannelMapper.channelCodeOf(it.paymentMethodCode) == PayChannel.SVC.code
    }
  }

  fun getDefaultPaymentCode(): Int? {
    // First method with enable exactly 1 and no fold flag; null if none.
    return UpsPaymentConfigManager.payMethods.firstOrNull { it.enable == 1 && !it.foldFlag }?.paymentMethodCode?.let {
      PayChannelMapper.channelCodeOf(it)
    }
  }

  fun refreshFoldFlag(): Boolean {
    folded = false
    UpsPaymentConfigManager.payMethods.forEach {
      if (it.foldFlag) {
        folded = true
      }
    }
    return folded
  }

  /**
   * Clears folded when a method matching the code is folded; it never sets folded to true.
   */
  fun clearFoldFor(paymentCode: Int?): Boolean {
    UpsPaymentConfigManager.payMethods.forEach {
      if (paymentCode == PayChannelMapper.channelCodeOf(it.paymentMethodCode)) {
        if (it.foldFlag) {
          folded = false
        }
      }
    }
    return folded
  }

  fun containsPaymentCode(paymentCode: Int?): Boolean {
    return UpsPaymentConfigManager.payMethods.any {
      paymentCode == PayChannelMapper.channelCodeOf(it.paymentMethodCode)
    }
  }
}
