/*
 * Fills the dependency fields of a ForgotPasswordActivity from six providers. After the injector
 * is built through create or the constructor, injectMembers asks each provider for a value in
 * turn. The two fragment dispatchers go to the base-class injector, and the view model, decorator,
 * API service and Retrofit go straight into the activity's fields. The four static inject methods
 * each set one field directly, bypassing the providers.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.MsrApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds only final provider references, so a single instance can be reused for every
 * ForgotPasswordActivity.
 */
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ForgotPasswordViewModel> vmProvider;

  private final Provider<ForgotPasswordDecorator> decoratorProvider;

  /**
   * Here the API provider and the activity field are named msrApiService, while the
   * email-verification injector uses msrApi for the same service type.
   */
  private final Provider<MsrApiService> msrApiServiceProvider;

  private final Provider<Retrofit> msrApiRetrofitProvider;

  /**
   * Keeps the providers as given, with no null check. A missing provider fails later, inside
   * injectMembers.
   */
  public ForgotPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ForgotPasswordViewModel> vmProvider,
      Provider<ForgotPasswordDecorator> decoratorProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmProvider = vmProvider;
    this.decoratorProvider = decoratorProvider;
    this.msrApiServiceProvider = msrApiServiceProvider;
    this.msrApiRetrofitProvider = msrApiRetrofitProvider;
  }

  /**
   * Forwards all six providers, in order, to the constructor.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ForgotPasswordViewModel> vmProvider,
      Provider<ForgotPasswordDecorator> decoratorProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    return new ForgotPasswordActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        decoratorProvider,
        msrApiServiceProvider,
        msrApiRetrofitProvider);
  }

  /**
   * Each call pulls a new result from all six providers. Whether that result is a shared instance
   * is decided by the provider, not here.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Fragment dispatchers are fields of the DaggerAppCompatActivity superclass, so the base-class
    // injector sets them before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Assigned directly, so vm, decorator, msrApiService and msrApiRetrofit must not be private in
    // ForgotPasswordActivity.
    instance.vm = vmProvider.get();
    instance.decorator = decoratorProvider.get();
    instance.msrApiService = msrApiServiceProvider.get();
    instance.msrApiRetrofit = msrApiRetrofitProvider.get();
  }

  public static void injectVm(ForgotPasswordActivity instance, ForgotPasswordViewModel vm) {
    instance.vm = vm;
  }

  /**
   * Replaces only the decorator and touches no other field.
   */
  public static void injectDecorator(ForgotPasswordActivity instance, ForgotPasswordDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectMsrApiService(ForgotPasswordActivity instance, MsrApiService msrApiService) {
    instance.msrApiService = msrApiService;
  }

  /**
   * Sets the Retrofit field alone, independent of msrApiService.
   */
  public static void injectMsrApiRetrofit(ForgotPasswordActivity instance, Retrofit msrApiRetrofit) {
    instance.msrApiRetrofit = msrApiRetrofit;
  }
}
