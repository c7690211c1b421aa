package com.jaldara.cn.core.service;

/** Injects the members of SignOutJobIntentService; the service component implements it. */
public interface SignOutJobIntentServiceInjector {
  void injectSignOutJobIntentService(SignOutJobIntentService service);
}
