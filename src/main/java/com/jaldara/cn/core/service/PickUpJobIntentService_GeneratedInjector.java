package com.jaldara.cn.core.service;

/**
 * Injector of PickUpJobIntentService, implemented by the service component.
 */
public interface PickUpJobIntentService_GeneratedInjector {
  void injectPickUpJobIntentService(PickUpJobIntentService service);
}
