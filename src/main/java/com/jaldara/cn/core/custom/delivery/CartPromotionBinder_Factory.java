/*
 * Dagger factory for CartPromotionBinder. The binder has no constructor dependencies, so get
 * builds it with the no-argument constructor. It then sets the binder's factory field through the
 * members injector, pulling a NewViewModelFactory from the provider on each call.
 */
package com.jaldara.cn.core.custom.delivery;

import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPromotionBinder_Factory implements Factory<CartPromotionBinder> {
  private final Provider<NewViewModelFactory> factoryProvider;

  public CartPromotionBinder_Factory(Provider<NewViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CartPromotionBinder get() {
    return provideInstance(factoryProvider);
  }

  public static CartPromotionBinder provideInstance(Provider<NewViewModelFactory> factoryProvider) {
    CartPromotionBinder instance = new CartPromotionBinder();
    CartPromotionBinder_MembersInjector.injectFactory(instance, factoryProvider.get());
    return instance;
  }

  public static CartPromotionBinder_Factory create(
      Provider<NewViewModelFactory> factoryProvider) {
    return new CartPromotionBinder_Factory(factoryProvider);
  }

  /**
   * Returns an instance with factory still unset, so the caller must inject it.
   */
  public static CartPromotionBinder newCartPromotionBinder() {
    return new CartPromotionBinder();
  }
}
