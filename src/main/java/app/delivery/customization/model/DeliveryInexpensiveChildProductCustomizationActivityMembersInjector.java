/*
 * Fills the vmFactory field of a DeliveryInexpensiveChildProductCustomizationActivity.
 * injectMembers takes a CartProductCustomizationVMFactory from the stored provider and hands it to
 * the static injectDependency, which assigns it.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveChildProductCustomizationActivity;

import app.delivery.product.customization.CartProductCustomizationVM;

import dagger.MembersInjector;

public final class DeliveryInexpensiveChildProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryInexpensiveChildProductCustomizationActivity> {
  private final javax.inject.Provider<CartProductCustomizationVM.CartProductCustomizationVMFactory> dependencyProvider;

  public DeliveryInexpensiveChildProductCustomizationActivityMembersInjector(javax.inject.Provider<CartProductCustomizationVM.CartProductCustomizationVMFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryInexpensiveChildProductCustomizationActivity instance) {
    // The provider is asked again on each injection, so a second call overwrites vmFactory with
    // whatever get() returns then.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static: it sets vmFactory from a supplied factory without needing a provider.
   */
  public static void injectDependency(DeliveryInexpensiveChildProductCustomizationActivity instance,
      CartProductCustomizationVM.CartProductCustomizationVMFactory dependency) {
    instance.vmFactory = dependency;
  }
}
