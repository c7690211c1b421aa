package com.jaldara.cn.core.service;

/** Injects the members of DeviceTrackJobIntentService; the service component implements it. */
public interface DeviceTrackJobIntentServiceInjector {
  void injectDeviceTrackJobIntentService(DeviceTrackJobIntentService service);
}
