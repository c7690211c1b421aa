/*
 * Fills the dependency fields of a DeliveryProductActivity from seven providers. The constructor,
 * or create, stores the providers once, and each injectMembers call then reads one value from
 * every provider and writes it into the activity. The two fragment injectors held by the
 * DaggerAppCompatActivity base are set first, through that base class's own injector, and the five
 * fields the activity declares itself follow. The static inject methods are the single-field
 * setters that injectMembers uses, and they can also be called on their own to set one field.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.custom.delivery.CartPromotionBinder;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;
import com.jaldara.cn.core.util.ViewPlayerUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can serve many activity instances, and
 * nothing is resolved until injectMembers runs.
 */
public final class DeliveryProductActivity_MembersInjector implements MembersInjector<DeliveryProductActivity> {
  /**
   * Supplies the injector for androidx support fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Does the same for platform android.app fragments, which the base class keeps in a separate
   * field.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<OrderToolBarBinder> orderToolBarBinderProvider;

  private final Provider<ViewPlayerUtil> viewPlayerUtilProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CartPromotionBinder> cartPromotionBinderProvider;

  public DeliveryProductActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<OrderToolBarBinder> orderToolBarBinderProvider,
      Provider<ViewPlayerUtil> viewPlayerUtilProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CartPromotionBinder> cartPromotionBinderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.orderToolBarBinderProvider = orderToolBarBinderProvider;
    this.viewPlayerUtilProvider = viewPlayerUtilProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.cartPromotionBinderProvider = cartPromotionBinderProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the object typed as the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<DeliveryProductActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<OrderToolBarBinder> orderToolBarBinderProvider,
      Provider<ViewPlayerUtil> viewPlayerUtilProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CartPromotionBinder> cartPromotionBinderProvider) {
    return new DeliveryProductActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider, orderToolBarBinderProvider, viewPlayerUtilProvider, dataManagerProvider, cartPromotionBinderProvider);
  }

  @Override
  public void injectMembers(DeliveryProductActivity instance) {
    // Base-class fields are written before the activity's own fields, through the base class's
    // static setter, so that assignment stays in one place.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Each provider's get() runs exactly once per injectMembers call, in this order. Whether two
    // activities receive the same object depends on how each provider was bound.
    injectFactory(instance, factoryProvider.get());
    injectOrderToolBarBinder(instance, orderToolBarBinderProvider.get());
    injectViewPlayerUtil(instance, viewPlayerUtilProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectCartPromotionBinder(instance, cartPromotionBinderProvider.get());
  }

  /**
   * Writes the field directly, so factory must stay visible from this package or this line will
   * not compile.
   */
  public static void injectFactory(DeliveryProductActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectOrderToolBarBinder(DeliveryProductActivity instance,
      OrderToolBarBinder orderToolBarBinder) {
    instance.orderToolBarBinder = orderToolBarBinder;
  }

  public static void injectViewPlayerUtil(DeliveryProductActivity instance,
      ViewPlayerUtil viewPlayerUtil) {
    instance.viewPlayerUtil = viewPlayerUtil;
  }

  public static void injectDataManager(DeliveryProductActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCartPromotionBinder(DeliveryProductActivity instance,
      CartPromotionBinder cartPromotionBinder) {
    instance.cartPromotionBinder = cartPromotionBinder;
  }
}
