/*
 * Sets the factory field of an existing CartPromotionBinder. injectMembers takes the value from
 * the stored provider, and the static injectFactory takes it as an argument; the binder's Dagger
 * factory also calls injectFactory.
 */
package com.jaldara.cn.core.custom.delivery;

import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPromotionBinder_MembersInjector implements MembersInjector<CartPromotionBinder> {
  private final Provider<NewViewModelFactory> factoryProvider;

  public CartPromotionBinder_MembersInjector(Provider<NewViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CartPromotionBinder> create(
      Provider<NewViewModelFactory> factoryProvider) {
    return new CartPromotionBinder_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CartPromotionBinder instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CartPromotionBinder instance, NewViewModelFactory factory) {
    // A direct field write, so factory must be visible within this package.
    instance.factory = factory;
  }
}
