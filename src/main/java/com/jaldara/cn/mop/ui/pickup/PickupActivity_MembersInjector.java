/*
 * Fills the fields a PickupActivity needs from seven Dagger providers. injectMembers first hands
 * the activity two fragment injectors through the setters of the DaggerAppCompatActivity base
 * injector, one for support-library fragments and one for platform android.app fragments. It then
 * sets the decorator, the Picasso image loader, the pickup API service, the order toolbar binder
 * and the view model factory through this class's own static setters. Each provider is read once
 * per injectMembers call, in the order listed, so a provider that throws leaves every later field
 * unset.
 */
package com.jaldara.cn.mop.ui.pickup;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.common.api.PickupApiService;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PickupActivity_MembersInjector implements MembersInjector<PickupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified as android.app.Fragment because the imported Fragment already names the
   * androidx class, and the two type arguments keep the two injectors apart.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<PickupDecorator> decoratorProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PickupApiService> pickupApiServiceProvider;

  private final Provider<PickupOrderToolBarBinder> orderToolBarBinderProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public PickupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PickupDecorator> decoratorProvider, Provider<Picasso> picassoProvider,
      Provider<PickupApiService> pickupApiServiceProvider,
      Provider<PickupOrderToolBarBinder> orderToolBarBinderProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.decoratorProvider = decoratorProvider;
    this.picassoProvider = picassoProvider;
    this.pickupApiServiceProvider = pickupApiServiceProvider;
    this.orderToolBarBinderProvider = orderToolBarBinderProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PickupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PickupDecorator> decoratorProvider, Provider<Picasso> picassoProvider,
      Provider<PickupApiService> pickupApiServiceProvider,
      Provider<PickupOrderToolBarBinder> orderToolBarBinderProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new PickupActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, decoratorProvider, picassoProvider, pickupApiServiceProvider, orderToolBarBinderProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PickupActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // These five setters write fields declared on PickupActivity itself. Their order does not
    // affect the result, because each one touches a different field, unless a provider's get has
    // side effects.
    injectDecorator(instance, decoratorProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectPickupApiService(instance, pickupApiServiceProvider.get());
    injectOrderToolBarBinder(instance, orderToolBarBinderProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Stores the decorator as given with no null check, so a null from the provider reaches the
   * activity unchanged.
   */
  public static void injectDecorator(PickupActivity instance, PickupDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectPicasso(PickupActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPickupApiService(PickupActivity instance,
      PickupApiService pickupApiService) {
    instance.pickupApiService = pickupApiService;
  }

  /**
   * PickupProductActivity takes the same binder type. Whether the two activities get one object
   * depends on the binding's scope, since each call reads the provider anew.
   */
  public static void injectOrderToolBarBinder(PickupActivity instance,
      PickupOrderToolBarBinder orderToolBarBinder) {
    instance.orderToolBarBinder = orderToolBarBinder;
  }

  public static void injectFactory(PickupActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
