/*
 * Fills the dependency fields of an AccountSettingsActivity from six Dagger providers. A caller
 * builds the injector through create or the constructor, then calls injectMembers on an existing
 * activity. That method takes one value from each provider and passes the two fragment injectors
 * to the DaggerAppCompatActivity helpers. It then assigns decorator, executor, amsApi and msrApi
 * through the static inject methods. The injector keeps only the providers, so one instance can
 * fill any number of activities.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.AmsApiService;
import com.jaldara.cn.common.api.MsrApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountSettingsActivity_MembersInjector implements MembersInjector<AccountSettingsActivity> {
  /**
   * Supplies the injector for androidx fragments; the platform android.app.Fragment variant is
   * held in a separate provider below because the two fragment types are different classes.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AccountSettingsDecorator> decoratorProvider;

  private final Provider<AccountSettingsExecutor> executorProvider;

  private final Provider<AmsApiService> amsApiProvider;

  private final Provider<MsrApiService> msrApiProvider;

  public AccountSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountSettingsDecorator> decoratorProvider,
      Provider<AccountSettingsExecutor> executorProvider,
      Provider<AmsApiService> amsApiProvider,
      Provider<MsrApiService> msrApiProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.decoratorProvider = decoratorProvider;
    this.executorProvider = executorProvider;
    this.amsApiProvider = amsApiProvider;
    this.msrApiProvider = msrApiProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<AccountSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountSettingsDecorator> decoratorProvider,
      Provider<AccountSettingsExecutor> executorProvider,
      Provider<AmsApiService> amsApiProvider,
      Provider<MsrApiService> msrApiProvider) {
    return new AccountSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        decoratorProvider,
        executorProvider,
        amsApiProvider,
        msrApiProvider);
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    // Base-class fields are filled before the activity's own fields. Each get() asks its provider
    // again, so whether two activities share a value depends on how that provider is scoped.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectAmsApi(instance, amsApiProvider.get());
    injectMsrApi(instance, msrApiProvider.get());
  }

  public static void injectDecorator(
      AccountSettingsActivity instance, AccountSettingsDecorator decorator) {
    // Assigns the field directly, which compiles only while decorator is not private in
    // AccountSettingsActivity; the other static inject methods here have the same requirement.
    instance.decorator = decorator;
  }

  public static void injectExecutor(
      AccountSettingsActivity instance, AccountSettingsExecutor executor) {
    instance.executor = executor;
  }

  public static void injectAmsApi(AccountSettingsActivity instance, AmsApiService amsApi) {
    instance.amsApi = amsApi;
  }

  public static void injectMsrApi(AccountSettingsActivity instance, MsrApiService msrApi) {
    instance.msrApi = msrApi;
  }
}
