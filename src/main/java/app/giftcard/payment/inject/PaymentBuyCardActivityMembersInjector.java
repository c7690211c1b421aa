/*
 * Contract with one inject method accepting a PaymentBuyCardActivity instance.
 */
package app.giftcard.payment.inject;

import com.jaldara.cn.giftcard.ui.payment.purchase.PaymentBuyCardActivity;

public interface PaymentBuyCardActivityMembersInjector {
  void inject(PaymentBuyCardActivity instance);
}
