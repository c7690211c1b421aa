/*
 * Fills the dependency fields of an OldMobileVerificationActivity from seven providers. Once built
 * through create or the constructor, the injector's injectMembers reads each provider in turn. It
 * gives the androidx and framework fragment dispatchers to the base-class injector and writes the
 * view model, executor, decorator, API service and Retrofit into the activity. The static inject
 * methods set a single field each and take their value from the caller instead of a provider.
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
 * The final provider fields make the injector reusable across activity instances.
 */
public final class OldMobileVerificationActivity_MembersInjector implements MembersInjector<OldMobileVerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Asks for MobileViewModel, the same view model type the email-verification injector uses,
   * paired here with the old-mobile executor and decorator.
   */
  private final Provider<MobileViewModel> vmProvider;

  private final Provider<OldMobileVerificationExecutor> executorProvider;

  private final Provider<OldMobileVerificationDecorator> decoratorProvider;

  private final Provider<MsrApiService> msrApiProvider;

  private final Provider<Retrofit> msrApiRetrofitProvider;

  /**
   * Copies the seven providers into fields as they are. No provider is called and no null is
   * rejected until injectMembers runs.
   */
  public OldMobileVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MobileViewModel> vmProvider,
      Provider<OldMobileVerificationExecutor> executorProvider,
      Provider<OldMobileVerificationDecorator> decoratorProvider,
      Provider<MsrApiService> msrApiProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmProvider = vmProvider;
    this.executorProvider = executorProvider;
    this.decoratorProvider = decoratorProvider;
    this.msrApiProvider = msrApiProvider;
    this.msrApiRetrofitProvider = msrApiRetrofitProvider;
  }

  /**
   * Hands its seven arguments to the constructor in the same order.
   */
  public static MembersInjector<OldMobileVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MobileViewModel> vmProvider,
      Provider<OldMobileVerificationExecutor> executorProvider,
      Provider<OldMobileVerificationDecorator> decoratorProvider,
      Provider<MsrApiService> msrApiProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    return new OldMobileVerificationActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        executorProvider,
        decoratorProvider,
        msrApiProvider,
        msrApiRetrofitProvider);
  }

  /**
   * Invokes get once per provider on every call. Whether repeated calls return the same object
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(OldMobileVerificationActivity instance) {
    // The dispatchers belong to the DaggerAppCompatActivity superclass, so they are set through
    // its injector before the subclass fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Writing the fields directly needs them to be visible from this package, so they cannot be
    // private in OldMobileVerificationActivity. A null value from a provider is stored unchanged.
    instance.vm = vmProvider.get();
    instance.executor = executorProvider.get();
    instance.decorator = decoratorProvider.get();
    instance.msrApi = msrApiProvider.get();
    instance.msrApiRetrofit = msrApiRetrofitProvider.get();
  }

  /**
   * Sets just the view model and leaves the other fields as they were.
   */
  public static void injectVm(OldMobileVerificationActivity instance, MobileViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutor(
      OldMobileVerificationActivity instance, OldMobileVerificationExecutor executor) {
    instance.executor = executor;
  }

  public static void injectDecorator(
      OldMobileVerificationActivity instance, OldMobileVerificationDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectMsrApi(OldMobileVerificationActivity instance, MsrApiService msrApi) {
    instance.msrApi = msrApi;
  }

  /**
   * Sets the Retrofit instance alone. This code does not link it to the msrApi value.
   */
  public static void injectMsrApiRetrofit(
      OldMobileVerificationActivity instance, Retrofit msrApiRetrofit) {
    instance.msrApiRetrofit = msrApiRetrofit;
  }
}
