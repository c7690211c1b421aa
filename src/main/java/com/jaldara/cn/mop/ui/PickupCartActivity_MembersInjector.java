/*
 * Sets the six injected dependencies of a PickupCartActivity. Two fragment injectors belong to the
 * DaggerAppCompatActivity base; a view-model factory, a DataManager, a cart promotion binder and a
 * Picasso image loader are declared on the activity. The six providers are fixed at construction.
 * injectMembers calls get on each once per call, in that order, and writes each result straight
 * into its field. The static inject methods set a single field from a value in hand, with no
 * provider involved.
 */
package com.jaldara.cn.mop.ui;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;
import com.jaldara.cn.mop.core.custom.PickupCartPromotionBinder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PickupCartActivity_MembersInjector implements MembersInjector<PickupCartActivity> {
  /**
   * Supplies the injector for androidx support fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app fragments, which are a separate type from the
   * support Fragment above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PickupCartPromotionBinder> cartPromotionBinderProvider;

  private final Provider<Picasso> picassoProvider;

  public PickupCartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PickupCartPromotionBinder> cartPromotionBinderProvider,
      Provider<Picasso> picassoProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.cartPromotionBinderProvider = cartPromotionBinderProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PickupCartActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PickupCartPromotionBinder> cartPromotionBinderProvider,
      Provider<Picasso> picassoProvider) {
    return new PickupCartActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider, dataManagerProvider, cartPromotionBinderProvider, picassoProvider);
  }

  @Override
  public void injectMembers(PickupCartActivity instance) {
    // Base-class fields are filled first, through the base class's own static setters, before the
    // activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectCartPromotionBinder(instance, cartPromotionBinderProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectFactory(PickupCartActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataManager(PickupCartActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as is.
   */
  public static void injectCartPromotionBinder(PickupCartActivity instance,
      PickupCartPromotionBinder cartPromotionBinder) {
    instance.cartPromotionBinder = cartPromotionBinder;
  }

  public static void injectPicasso(PickupCartActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
