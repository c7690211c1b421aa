package com.jaldara.cn.giftcard.ui.srkit;

/**
 * Injector of SRKitDetailActivity: the component of its level implements it (Hilt-style generated injector).
 */
public interface SRKitDetailActivity_GeneratedInjector {
  void injectSRKitDetailActivity(SRKitDetailActivity instance);
}
