/*
 * Supplies a ChangePasswordActivity with its fragment injectors, decorator, vm, an MsrApiService
 * and a Retrofit instance. create or the constructor captures six providers. injectMembers later
 * calls get() once on each provider and passes the results to the static inject methods, which
 * write the activity's fields directly. The base-class fragment injectors are handed over first.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.MsrApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ChangePasswordDecorator> decoratorProvider;

  private final Provider<ChangePasswordViewModel> vmProvider;

  private final Provider<MsrApiService> msrApiServiceProvider;

  /**
   * Holds a plain Retrofit provider with no link to msrApiServiceProvider, so the Retrofit
   * configuration that arrives depends entirely on the binding behind this provider.
   */
  private final Provider<Retrofit> msrApiRetrofitProvider;

  /**
   * Only stores the providers and asks none of them for a value, so a binding that cannot be built
   * fails during injectMembers rather than at construction.
   */
  public ChangePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ChangePasswordDecorator> decoratorProvider,
      Provider<ChangePasswordViewModel> vmProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.decoratorProvider = decoratorProvider;
    this.vmProvider = vmProvider;
    this.msrApiServiceProvider = msrApiServiceProvider;
    this.msrApiRetrofitProvider = msrApiRetrofitProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ChangePasswordDecorator> decoratorProvider,
      Provider<ChangePasswordViewModel> vmProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    return new ChangePasswordActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        decoratorProvider,
        vmProvider,
        msrApiServiceProvider,
        msrApiRetrofitProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    // This get() runs at injection time for this particular activity; if the binding behind
    // vmProvider is unscoped, each injected activity receives its own object.
    injectVm(instance, vmProvider.get());
    injectMsrApiService(instance, msrApiServiceProvider.get());
    injectMsrApiRetrofit(instance, msrApiRetrofitProvider.get());
  }

  public static void injectDecorator(ChangePasswordActivity instance,
      ChangePasswordDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectVm(ChangePasswordActivity instance, ChangePasswordViewModel vm) {
    instance.vm = vm;
  }

  public static void injectMsrApiService(ChangePasswordActivity instance,
      MsrApiService msrApiService) {
    instance.msrApiService = msrApiService;
  }

  public static void injectMsrApiRetrofit(ChangePasswordActivity instance,
      Retrofit msrApiRetrofit) {
    // Like the other static inject methods, this needs msrApiRetrofit to be reachable from this
    // package; making that field private would stop this class from compiling.
    instance.msrApiRetrofit = msrApiRetrofit;
  }
}
