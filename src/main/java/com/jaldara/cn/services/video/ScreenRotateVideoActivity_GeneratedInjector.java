package com.jaldara.cn.services.video;

/**
 * Injector of ScreenRotateVideoActivity, implemented by the activity component.
 */
public interface ScreenRotateVideoActivity_GeneratedInjector {
  void injectScreenRotateVideoActivity(ScreenRotateVideoActivity activity);
}
