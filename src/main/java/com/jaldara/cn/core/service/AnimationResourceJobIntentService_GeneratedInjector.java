package com.jaldara.cn.core.service;

/**
 * Injector of AnimationResourceJobIntentService, implemented by the service component.
 */
public interface AnimationResourceJobIntentService_GeneratedInjector {
  void injectAnimationResourceJobIntentService(AnimationResourceJobIntentService service);
}
