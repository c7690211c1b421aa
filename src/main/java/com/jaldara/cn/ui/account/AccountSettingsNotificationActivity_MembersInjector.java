/*
 * Fills an AccountSettingsNotificationActivity with its two fragment injectors, amsApi and
 * decorator. The caller creates the injector once through create or the constructor. Each later
 * injectMembers call reads all four providers and writes the results onto the given activity.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.AmsApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountSettingsNotificationActivity_MembersInjector implements MembersInjector<AccountSettingsNotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AmsApiService> amsApiProvider;

  private final Provider<AccountSettingsNotificationDecorator> decoratorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs, and a binding that cannot be built fails there rather than here.
   */
  public AccountSettingsNotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AmsApiService> amsApiProvider,
      Provider<AccountSettingsNotificationDecorator> decoratorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.amsApiProvider = amsApiProvider;
    this.decoratorProvider = decoratorProvider;
  }

  public static MembersInjector<AccountSettingsNotificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AmsApiService> amsApiProvider,
      Provider<AccountSettingsNotificationDecorator> decoratorProvider) {
    return new AccountSettingsNotificationActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        amsApiProvider,
        decoratorProvider);
  }

  @Override
  public void injectMembers(AccountSettingsNotificationActivity instance) {
    // The fragment injectors go in first through the DaggerAppCompatActivity helpers, so
    // base-class fields are set before amsApi and decorator. Until this method runs, those two
    // fields keep whatever value the activity gave them.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectAmsApi(instance, amsApiProvider.get());
    injectDecorator(instance, decoratorProvider.get());
  }

  public static void injectAmsApi(AccountSettingsNotificationActivity instance,
      AmsApiService amsApi) {
    // Writes the field directly, so amsApi must be visible from this package. Because the method
    // is static, other code can set the field without building an injector.
    instance.amsApi = amsApi;
  }

  public static void injectDecorator(AccountSettingsNotificationActivity instance,
      AccountSettingsNotificationDecorator decorator) {
    instance.decorator = decorator;
  }
}
