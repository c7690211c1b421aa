/*
 * Fills the dependency fields of a PasswordResetActivity from seven providers. After the injector
 * is built through create or the constructor, injectMembers reads every provider once. It passes
 * the two fragment dispatchers to the base-class injector and assigns the view model, executor,
 * decorator, API service and Retrofit directly on the activity. The five static inject methods
 * each write one field from a value the caller supplies, without any provider.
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
 * All provider fields are final, so the injector has no per-activity state and can be reused.
 */
public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The view model type is ForgotPasswordViewModel, the same one the forgot-password injector
   * uses, though the executor and decorator here are the password-reset ones.
   */
  private final Provider<ForgotPasswordViewModel> vmProvider;

  private final Provider<PasswordResetExecutor> executorProvider;

  private final Provider<PasswordResetDecorator> decoratorProvider;

  /**
   * As in the forgot-password injector, the field is msrApiService rather than msrApi.
   */
  private final Provider<MsrApiService> msrApiServiceProvider;

  private final Provider<Retrofit> msrApiRetrofitProvider;

  /**
   * Keeps the seven providers without calling or validating them, so a null one fails only at
   * injectMembers.
   */
  public PasswordResetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ForgotPasswordViewModel> vmProvider,
      Provider<PasswordResetExecutor> executorProvider,
      Provider<PasswordResetDecorator> decoratorProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmProvider = vmProvider;
    this.executorProvider = executorProvider;
    this.decoratorProvider = decoratorProvider;
    this.msrApiServiceProvider = msrApiServiceProvider;
    this.msrApiRetrofitProvider = msrApiRetrofitProvider;
  }

  /**
   * Forwards its arguments unchanged and in order to the constructor.
   */
  public static MembersInjector<PasswordResetActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ForgotPasswordViewModel> vmProvider,
      Provider<PasswordResetExecutor> executorProvider,
      Provider<PasswordResetDecorator> decoratorProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<Retrofit> msrApiRetrofitProvider) {
    return new PasswordResetActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        executorProvider,
        decoratorProvider,
        msrApiServiceProvider,
        msrApiRetrofitProvider);
  }

  /**
   * Every call takes a fresh get from each of the seven providers. Whether values are shared
   * between activities is set by the provider, not this class.
   */
  @Override
  public void injectMembers(PasswordResetActivity instance) {
    // The two dispatchers are DaggerAppCompatActivity superclass fields, so the base-class
    // injector sets them ahead of the activity's own.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Direct assignment requires these five fields to be non-private in PasswordResetActivity. A
    // null from a provider is stored as it is.
    instance.vm = vmProvider.get();
    instance.executor = executorProvider.get();
    instance.decorator = decoratorProvider.get();
    instance.msrApiService = msrApiServiceProvider.get();
    instance.msrApiRetrofit = msrApiRetrofitProvider.get();
  }

  /**
   * Changes only the view model field.
   */
  public static void injectVm(PasswordResetActivity instance, ForgotPasswordViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutor(PasswordResetActivity instance, PasswordResetExecutor executor) {
    instance.executor = executor;
  }

  public static void injectDecorator(PasswordResetActivity instance, PasswordResetDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectMsrApiService(PasswordResetActivity instance, MsrApiService msrApiService) {
    instance.msrApiService = msrApiService;
  }

  /**
   * Sets the Retrofit field by itself, with no link to msrApiService in this code.
   */
  public static void injectMsrApiRetrofit(PasswordResetActivity instance, Retrofit msrApiRetrofit) {
    instance.msrApiRetrofit = msrApiRetrofit;
  }
}
