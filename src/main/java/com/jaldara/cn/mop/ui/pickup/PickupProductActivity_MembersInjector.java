/*
 * Fills the fields of a PickupProductActivity from five Dagger providers. injectMembers sets the
 * support and platform fragment injectors through the DaggerAppCompatActivity base injector's
 * setters. It then sets the view model factory, a ViewPlayerUtil and the order toolbar binder
 * through static setters that write the activity's fields directly. The providers are read once
 * per call and in that order, so if one throws, the fields after it are left as they were.
 */
package com.jaldara.cn.mop.ui.pickup;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.factory.NewViewModelFactory;
import com.jaldara.cn.core.util.ViewPlayerUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PickupProductActivity_MembersInjector implements MembersInjector<PickupProductActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Qualified as android.app.Fragment to keep it apart from the imported androidx Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<ViewPlayerUtil> viewPlayerUtilProvider;

  private final Provider<PickupOrderToolBarBinder> orderToolBarBinderProvider;

  public PickupProductActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<ViewPlayerUtil> viewPlayerUtilProvider,
      Provider<PickupOrderToolBarBinder> orderToolBarBinderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.viewPlayerUtilProvider = viewPlayerUtilProvider;
    this.orderToolBarBinderProvider = orderToolBarBinderProvider;
  }

  public static MembersInjector<PickupProductActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<ViewPlayerUtil> viewPlayerUtilProvider,
      Provider<PickupOrderToolBarBinder> orderToolBarBinderProvider) {
    return new PickupProductActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider, viewPlayerUtilProvider, orderToolBarBinderProvider);
  }

  @Override
  public void injectMembers(PickupProductActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The factory is set before the other activity fields, unlike in PickupActivity where it is
    // set last. Nothing here depends on that order, because each setter writes a separate field.
    injectFactory(instance, factoryProvider.get());
    injectViewPlayerUtil(instance, viewPlayerUtilProvider.get());
    injectOrderToolBarBinder(instance, orderToolBarBinderProvider.get());
  }

  public static void injectFactory(PickupProductActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * A plain field write with no null check.
   */
  public static void injectViewPlayerUtil(PickupProductActivity instance,
      ViewPlayerUtil viewPlayerUtil) {
    instance.viewPlayerUtil = viewPlayerUtil;
  }

  /**
   * This is the same binder type PickupActivity takes, and each injectMembers call reads its
   * provider anew.
   */
  public static void injectOrderToolBarBinder(PickupProductActivity instance,
      PickupOrderToolBarBinder orderToolBarBinder) {
    instance.orderToolBarBinder = orderToolBarBinder;
  }
}
