/*
 * Declares one method for injecting dependencies into the payment promotion fragment.
 */
package app.delivery.promotion;

import com.jaldara.cn.delivery.ui.promotion.PaymentPromotionFragment;

public interface PaymentPromotionInjector {
  void injectPaymentPromotion(PaymentPromotionFragment paymentPromotionFragment);
}
