/*
 * Injects five dependencies into a DeliveryCartActivity. Two fragment injectors go to its
 * DaggerAppCompatActivity base class. A view-model factory, a DataManager and a
 * CartPromotionBinder go to fields of the activity itself. injectMembers draws each value from its
 * provider in that sequence, and the static inject methods perform the individual assignments so
 * they can also be called on their own.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.custom.delivery.CartPromotionBinder;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryCartActivity_MembersInjector implements MembersInjector<DeliveryCartActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  /**
   * Beyond the factory, this activity takes the DataManager directly rather than only through its
   * view models.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CartPromotionBinder> cartPromotionBinderProvider;

  /**
   * Parameter order matters to callers: factory, DataManager and CartPromotionBinder follow the
   * two fragment-injector providers, and swapping two of the same type would not be caught.
   */
  public DeliveryCartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<CartPromotionBinder> cartPromotionBinderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.cartPromotionBinderProvider = cartPromotionBinderProvider;
  }

  public static MembersInjector<DeliveryCartActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<CartPromotionBinder> cartPromotionBinderProvider) {
    return new DeliveryCartActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider, dataManagerProvider, cartPromotionBinderProvider);
  }

  /**
   * Each provider is consulted exactly once per call. If any get throws, the fields after it stay
   * unset, because the calls are not guarded.
   */
  @Override
  public void injectMembers(DeliveryCartActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectCartPromotionBinder(instance, cartPromotionBinderProvider.get());
  }

  /**
   * Writes the activity's factory field. Like the other setters here, it requires that field to be
   * visible within the package.
   */
  public static void injectFactory(DeliveryCartActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Gives the activity direct access to the DataManager, separate from whatever view models the
   * factory later produces.
   */
  public static void injectDataManager(DeliveryCartActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Stores the binder exactly as the provider returned it, with no null check.
   */
  public static void injectCartPromotionBinder(DeliveryCartActivity instance,
      CartPromotionBinder cartPromotionBinder) {
    instance.cartPromotionBinder = cartPromotionBinder;
  }
}
