package com.jaldara.cn.giftcard.ui.payment.purchase;

/**
 * Injector of PaymentBuyCardActivity: the component of its level implements it (Hilt-style generated injector).
 */
public interface PaymentBuyCardActivity_GeneratedInjector {
  void injectPaymentBuyCardActivity(PaymentBuyCardActivity instance);
}
