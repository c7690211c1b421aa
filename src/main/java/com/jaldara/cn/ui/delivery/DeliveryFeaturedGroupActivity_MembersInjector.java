/*
 * Injects a DeliveryFeaturedGroupActivity with five values from providers that are stored at
 * construction and read in injectMembers. The support and framework fragment injectors are set
 * through the injector of the dagger.android DaggerAppCompatActivity base class, because that
 * class declares those fields. The activity's own view-model factory, order toolbar binder and
 * data manager are then assigned through the static setters, in that order. Each injectMembers
 * call reads every provider exactly once, so a provider bound without scoping may supply a fresh
 * object to each activity.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryFeaturedGroupActivity_MembersInjector implements MembersInjector<DeliveryFeaturedGroupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Written as android.app.Fragment because the simple name Fragment already refers to the
   * imported androidx class. This injector serves the platform's framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  /**
   * The binder type is in this package, so it needs no import. Its value is read only in
   * injectMembers.
   */
  private final Provider<OrderToolBarBinder> orderToolBarBinderProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DeliveryFeaturedGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<OrderToolBarBinder> orderToolBarBinderProvider,
      Provider<DataManager> dataManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.orderToolBarBinderProvider = orderToolBarBinderProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Equivalent to the constructor: the five providers are kept without being called.
   */
  public static MembersInjector<DeliveryFeaturedGroupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<OrderToolBarBinder> orderToolBarBinderProvider,
      Provider<DataManager> dataManagerProvider) {
    return new DeliveryFeaturedGroupActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider, orderToolBarBinderProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryFeaturedGroupActivity instance) {
    // Both fragment injectors are base-class fields of DaggerAppCompatActivity, so they are set
    // through that library's injector before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    // Assigned after the factory and before the data manager. Each setter only writes its own
    // field, so this order has no effect on the values stored.
    injectOrderToolBarBinder(instance, orderToolBarBinderProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectFactory(DeliveryFeaturedGroupActivity instance,
      NewViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Only assigns the field, so a caller can fill the binder directly without a provider.
   */
  public static void injectOrderToolBarBinder(DeliveryFeaturedGroupActivity instance,
      OrderToolBarBinder orderToolBarBinder) {
    instance.orderToolBarBinder = orderToolBarBinder;
  }

  public static void injectDataManager(DeliveryFeaturedGroupActivity instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
