/*
 * Fills the dependency fields of an EmailVerificationActivity from seven providers that the
 * injector holds. A caller builds the injector through create or the constructor, then calls
 * injectMembers on each activity. That method takes a value from every provider in turn. It passes
 * the two fragment dispatchers to the base-class injector and writes the other five values
 * straight into the activity. The static injectVm through injectMsrApiRetrofit methods each set
 * one field without using any provider, and injectMembers never calls them.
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
 * Every field is final and set once in the constructor, so one injector can fill any number of
 * activities.
 */
public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {
  /**
   * Supplies the androidx fragment dispatcher. It is kept apart from the framework one below
   * because the two have different generic types and go to different base-class setters.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Typed as MobileViewModel, the same view model type that the old-mobile verification injector
   * asks for.
   */
  private final Provider<MobileViewModel> vmProvider;

  private final Provider<EmailVerificationExecutor> executorProvider;

  private final Provider<EmailVerificationDecorator> decoratorProvider;

  private final Provider<MsrApiService> msrApiProvider;

  private final Provider<Retrofit> msrApiRetrofitProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider only shows up as a
   * NullPointerException when injectMembers calls its get.
   */
  public EmailVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MobileViewModel> vmProvider,
      Provider<EmailVerificationExecutor> executorProvider,
      Provider<EmailVerificationDecorator> decoratorProvider,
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
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<EmailVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MobileViewModel> vmProvider,
      Provider<EmailVerificationExecutor> executorProvider,
      Provider<EmailVerificationDecorator> decoratorProvider,
      Provider<MsrApiService> msrApiProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    return new EmailVerificationActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        executorProvider,
        decoratorProvider,
        msrApiProvider,
        msrApiRetrofitProvider);
  }

  /**
   * Calls get on each of the seven providers once per call. Whether two activities end up sharing
   * a value depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(EmailVerificationActivity instance) {
    // The fragment dispatchers go through the base-class injector first, because those fields
    // belong to the DaggerAppCompatActivity superclass rather than to EmailVerificationActivity
    // itself.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // These direct assignments need the five fields to be non-private in
    // EmailVerificationActivity. A null returned by a provider is stored as it is.
    instance.vm = vmProvider.get();
    instance.executor = executorProvider.get();
    instance.decorator = decoratorProvider.get();
    instance.msrApi = msrApiProvider.get();
    instance.msrApiRetrofit = msrApiRetrofitProvider.get();
  }

  /**
   * Sets only the view model and leaves every other field untouched.
   */
  public static void injectVm(EmailVerificationActivity instance, MobileViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutor(
      EmailVerificationActivity instance, EmailVerificationExecutor executor) {
    instance.executor = executor;
  }

  public static void injectDecorator(
      EmailVerificationActivity instance, EmailVerificationDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectMsrApi(EmailVerificationActivity instance, MsrApiService msrApi) {
    instance.msrApi = msrApi;
  }

  /**
   * Sets the Retrofit instance on its own. Nothing here ties it to the value held in msrApi.
   */
  public static void injectMsrApiRetrofit(
      EmailVerificationActivity instance, Retrofit msrApiRetrofit) {
    instance.msrApiRetrofit = msrApiRetrofit;
  }
}
