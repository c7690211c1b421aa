package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.common.api.AmsApiService;
import com.jaldara.cn.common.api.MsrApiService;
import com.jaldara.cn.core.custom.delivery.CartPromotionBinder;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DeliveryActivity. It holds nine providers. injectMembers first fills
 * the two fragment injectors, which belong to the DaggerAppCompatActivity base class. It then
 * assigns the activity's own seven fields through the static inject methods below. The constructor
 * and create take the providers in the same order, so arguments passed by position must match that
 * order.
 */
public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider for the framework android.app.Fragment injector, which is different from the androidx
   * one above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DeliveryDecorator> deliveryDecoratorProvider;

  private final Provider<CartPromotionBinder> cartPromotionBinderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<OrderToolBarBinder> orderToolBarBinderProvider;

  private final Provider<AmsApiService> amsApiServiceProvider;

  private final Provider<MsrApiService> msrApiServiceProvider;

  public DeliveryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DeliveryDecorator> deliveryDecoratorProvider,
      Provider<CartPromotionBinder> cartPromotionBinderProvider,
      Provider<Picasso> picassoProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<OrderToolBarBinder> orderToolBarBinderProvider,
      Provider<AmsApiService> amsApiServiceProvider,
      Provider<MsrApiService> msrApiServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.deliveryDecoratorProvider = deliveryDecoratorProvider;
    this.cartPromotionBinderProvider = cartPromotionBinderProvider;
    this.picassoProvider = picassoProvider;
    this.factoryProvider = factoryProvider;
    this.orderToolBarBinderProvider = orderToolBarBinderProvider;
    this.amsApiServiceProvider = amsApiServiceProvider;
    this.msrApiServiceProvider = msrApiServiceProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<DeliveryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DeliveryDecorator> deliveryDecoratorProvider,
      Provider<CartPromotionBinder> cartPromotionBinderProvider,
      Provider<Picasso> picassoProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<OrderToolBarBinder> orderToolBarBinderProvider,
      Provider<AmsApiService> amsApiServiceProvider,
      Provider<MsrApiService> msrApiServiceProvider) {
    return new DeliveryActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, deliveryDecoratorProvider, cartPromotionBinderProvider, picassoProvider, factoryProvider, orderToolBarBinderProvider, amsApiServiceProvider, msrApiServiceProvider);
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    // The base-class injectors are filled first, then the activity's own fields in the order they
    // are declared.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Each provider's get is called once per injectMembers call. Whether the same instance comes
    // back every time depends on how that binding is scoped.
    injectDeliveryDecorator(instance, deliveryDecoratorProvider.get());
    injectCartPromotionBinder(instance, cartPromotionBinderProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectOrderToolBarBinder(instance, orderToolBarBinderProvider.get());
    injectAmsApiService(instance, amsApiServiceProvider.get());
    injectMsrApiService(instance, msrApiServiceProvider.get());
  }

  /**
   * Each static injector writes straight to a field of the activity, so those fields must be
   * visible within this package. Callers can use these injectors to set a single dependency
   * without building this class.
   */
  public static void injectDeliveryDecorator(DeliveryActivity instance,
      DeliveryDecorator deliveryDecorator) {
    instance.deliveryDecorator = deliveryDecorator;
  }

  public static void injectCartPromotionBinder(DeliveryActivity instance,
      CartPromotionBinder cartPromotionBinder) {
    instance.cartPromotionBinder = cartPromotionBinder;
  }

  public static void injectPicasso(DeliveryActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFactory(DeliveryActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectOrderToolBarBinder(DeliveryActivity instance,
      OrderToolBarBinder orderToolBarBinder) {
    instance.orderToolBarBinder = orderToolBarBinder;
  }

  public static void injectAmsApiService(DeliveryActivity instance, AmsApiService amsApiService) {
    instance.amsApiService = amsApiService;
  }

  public static void injectMsrApiService(DeliveryActivity instance, MsrApiService msrApiService) {
    instance.msrApiService = msrApiService;
  }
}
