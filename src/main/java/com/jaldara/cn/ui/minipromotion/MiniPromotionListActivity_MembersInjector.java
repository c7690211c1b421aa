/*
 * Injects MiniPromotionListActivity with the two fragment injectors from DaggerAppCompatActivity
 * and its own decorator, API service and executor. The constructor or create records five
 * providers and does not read them. On injectMembers each provider supplies one value. The
 * inherited fields are filled first, then decorator, miniPromotionApiService and executor in that
 * order. Each static helper assigns a single field, so it can be reused to set that field alone.
 */
package com.jaldara.cn.ui.minipromotion;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.MiniPromotionApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MiniPromotionListActivity_MembersInjector implements MembersInjector<MiniPromotionListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MiniPromotionListDecorator> decoratorProvider;

  private final Provider<MiniPromotionApiService> miniPromotionApiServiceProvider;

  private final Provider<MiniPromotionListExecutor> executorProvider;

  /**
   * Providers are kept unread until injectMembers runs.
   */
  public MiniPromotionListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MiniPromotionListDecorator> decoratorProvider,
      Provider<MiniPromotionApiService> miniPromotionApiServiceProvider,
      Provider<MiniPromotionListExecutor> executorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.decoratorProvider = decoratorProvider;
    this.miniPromotionApiServiceProvider = miniPromotionApiServiceProvider;
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<MiniPromotionListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MiniPromotionListDecorator> decoratorProvider,
      Provider<MiniPromotionApiService> miniPromotionApiServiceProvider,
      Provider<MiniPromotionListExecutor> executorProvider) {
    return new MiniPromotionListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, decoratorProvider, miniPromotionApiServiceProvider, executorProvider);
  }

  @Override
  public void injectMembers(MiniPromotionListActivity instance) {
    // The base class's injector owns these two fields, so they are written through it before this
    // activity's fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // A fresh get call per field on every injection, so a second injection overwrites all five
    // values.
    injectDecorator(instance, decoratorProvider.get());
    injectMiniPromotionApiService(instance, miniPromotionApiServiceProvider.get());
    injectExecutor(instance, executorProvider.get());
  }

  /**
   * Needs a non-private decorator field in MiniPromotionListActivity, as it assigns it directly.
   */
  public static void injectDecorator(MiniPromotionListActivity instance,
      MiniPromotionListDecorator decorator) {
    instance.decorator = decorator;
  }

  /**
   * Stores the service as given, null included.
   */
  public static void injectMiniPromotionApiService(MiniPromotionListActivity instance,
      MiniPromotionApiService miniPromotionApiService) {
    instance.miniPromotionApiService = miniPromotionApiService;
  }

  /**
   * Sets only the executor, the last field injectMembers writes.
   */
  public static void injectExecutor(MiniPromotionListActivity instance,
      MiniPromotionListExecutor executor) {
    instance.executor = executor;
  }
}
