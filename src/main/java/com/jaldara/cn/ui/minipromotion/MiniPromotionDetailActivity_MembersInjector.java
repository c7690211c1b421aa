/*
 * Wires MiniPromotionDetailActivity with its inherited fragment injectors and four own fields: a
 * decorator, two API services and an executor. Construction, directly or through create, just
 * keeps six providers. injectMembers asks each one for a value and assigns it, base-class fields
 * first. The activity's own fields follow in the order decorator, miniPromotionApiService,
 * msrApiService, executor. Each static inject method writes one field and is also usable on its
 * own, for example to set a single dependency by hand.
 */
package com.jaldara.cn.ui.minipromotion;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.MiniPromotionApiService;
import com.jaldara.cn.common.api.MsrApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MiniPromotionDetailActivity_MembersInjector implements MembersInjector<MiniPromotionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MiniPromotionDetailDecorator> decoratorProvider;

  private final Provider<MiniPromotionApiService> miniPromotionApiServiceProvider;

  private final Provider<MsrApiService> msrApiServiceProvider;

  private final Provider<MiniPromotionDetailExecutor> executorProvider;

  /**
   * No provider is invoked here, so creating the injector has no side effects on the dependency
   * graph.
   */
  public MiniPromotionDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MiniPromotionDetailDecorator> decoratorProvider,
      Provider<MiniPromotionApiService> miniPromotionApiServiceProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<MiniPromotionDetailExecutor> executorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.decoratorProvider = decoratorProvider;
    this.miniPromotionApiServiceProvider = miniPromotionApiServiceProvider;
    this.msrApiServiceProvider = msrApiServiceProvider;
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<MiniPromotionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MiniPromotionDetailDecorator> decoratorProvider,
      Provider<MiniPromotionApiService> miniPromotionApiServiceProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<MiniPromotionDetailExecutor> executorProvider) {
    return new MiniPromotionDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, decoratorProvider, miniPromotionApiServiceProvider, msrApiServiceProvider, executorProvider);
  }

  @Override
  public void injectMembers(MiniPromotionDetailActivity instance) {
    // Fields declared by DaggerAppCompatActivity are set through its injector, since this class
    // only assigns fields of MiniPromotionDetailActivity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Every provider is read once per call, so re-running injectMembers on the same instance
    // replaces all six values.
    injectDecorator(instance, decoratorProvider.get());
    injectMiniPromotionApiService(instance, miniPromotionApiServiceProvider.get());
    injectMsrApiService(instance, msrApiServiceProvider.get());
    // The executor is the last field set; anything reading it during injection would still see its
    // earlier value.
    injectExecutor(instance, executorProvider.get());
  }

  /**
   * Plain assignment: decorator must be accessible from this class, and null is stored unchanged.
   */
  public static void injectDecorator(MiniPromotionDetailActivity instance,
      MiniPromotionDetailDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectMiniPromotionApiService(MiniPromotionDetailActivity instance,
      MiniPromotionApiService miniPromotionApiService) {
    instance.miniPromotionApiService = miniPromotionApiService;
  }

  /**
   * Sets msrApiService only; the other fields keep whatever they held.
   */
  public static void injectMsrApiService(MiniPromotionDetailActivity instance,
      MsrApiService msrApiService) {
    instance.msrApiService = msrApiService;
  }

  /**
   * Writes the executor field directly, with no check on the argument.
   */
  public static void injectExecutor(MiniPromotionDetailActivity instance,
      MiniPromotionDetailExecutor executor) {
    instance.executor = executor;
  }
}
