package com.jaldara.cn.drarovan.receipt.activity;

/**
 * Injector of OrderReceiptQrcodeActivity, implemented by the activity component.
 */
public interface OrderReceiptQrcodeActivity_GeneratedInjector {
  void injectOrderReceiptQrcodeActivity(OrderReceiptQrcodeActivity activity);
}
