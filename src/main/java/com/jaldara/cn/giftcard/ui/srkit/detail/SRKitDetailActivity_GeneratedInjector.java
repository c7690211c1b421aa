package com.jaldara.cn.giftcard.ui.srkit.detail;

/**
 * Hilt_SRKitDetailActivity.inject() casts the activity's component to this type before calling it.
 */
public interface SRKitDetailActivity_GeneratedInjector {
  void injectSRKitDetailActivity(SRKitDetailActivity sRKitDetailActivity);
}
