package com.jaldara.cn.services.jsbridge;

/**
 * Injector of JsBridgeWebViewActivity, implemented by the activity component.
 */
public interface JsBridgeWebViewActivity_GeneratedInjector {
  void injectJsBridgeWebViewActivity(JsBridgeWebViewActivity jsBridgeWebViewActivity);
}
