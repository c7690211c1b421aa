package com.jaldara.cn.core.receiver;

/** Injector of AccessTokenActivedReceiver, implemented by the application's component. */
public interface AccessTokenActivedReceiver_GeneratedInjector {
  void injectAccessTokenActivedReceiver(AccessTokenActivedReceiver receiver);
}
