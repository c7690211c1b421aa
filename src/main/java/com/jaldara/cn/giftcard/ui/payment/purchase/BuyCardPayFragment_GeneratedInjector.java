package com.jaldara.cn.giftcard.ui.payment.purchase;

/**
 * Injector of BuyCardPayFragment: the component of its level implements it (Hilt-style generated injector).
 */
public interface BuyCardPayFragment_GeneratedInjector {
  void injectBuyCardPayFragment(BuyCardPayFragment instance);
}
