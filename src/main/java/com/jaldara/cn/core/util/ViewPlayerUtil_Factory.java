/*
 * Supplies ViewPlayerUtil instances to Dagger by resolving the MobileApp provider on each get()
 * and passing the result to the constructor.
 */
package com.jaldara.cn.core.util;

import com.jaldara.cn.core.MobileApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewPlayerUtil_Factory implements Factory<ViewPlayerUtil> {
  private final Provider<MobileApp> appProvider;

  public ViewPlayerUtil_Factory(Provider<MobileApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ViewPlayerUtil get() {
    return provideInstance(appProvider);
  }

  public static ViewPlayerUtil provideInstance(Provider<MobileApp> appProvider) {
    // The provider is read when an instance is built, not when the factory is made, so the app
    // object only has to exist by the first get().
    return new ViewPlayerUtil(appProvider.get());
  }

  public static ViewPlayerUtil_Factory create(Provider<MobileApp> appProvider) {
    return new ViewPlayerUtil_Factory(appProvider);
  }

  public static ViewPlayerUtil newViewPlayerUtil(MobileApp app) {
    return new ViewPlayerUtil(app);
  }
}
