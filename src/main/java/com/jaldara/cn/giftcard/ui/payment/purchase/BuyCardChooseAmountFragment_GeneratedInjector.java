package com.jaldara.cn.giftcard.ui.payment.purchase;

/**
 * Injector of BuyCardChooseAmountFragment: the component of its level implements it (Hilt-style generated injector).
 */
public interface BuyCardChooseAmountFragment_GeneratedInjector {
  void injectBuyCardChooseAmountFragment(BuyCardChooseAmountFragment instance);
}
