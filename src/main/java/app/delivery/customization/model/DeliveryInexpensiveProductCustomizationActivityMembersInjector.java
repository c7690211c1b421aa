/*
 * Fills the vmFactory field of a DeliveryInexpensiveProductCustomizationActivity. injectMembers
 * fetches a CartProductCustomizationDetailVMFactory from the provider given at construction and
 * delegates the assignment to the static injectDependency.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveProductCustomizationActivity;

import app.delivery.product.customization.CartProductCustomizationDetailVM;

import dagger.MembersInjector;

public final class DeliveryInexpensiveProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryInexpensiveProductCustomizationActivity> {
  private final javax.inject.Provider<CartProductCustomizationDetailVM.CartProductCustomizationDetailVMFactory> dependencyProvider;

  public DeliveryInexpensiveProductCustomizationActivityMembersInjector(javax.inject.Provider<CartProductCustomizationDetailVM.CartProductCustomizationDetailVMFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryInexpensiveProductCustomizationActivity instance) {
    // Each call queries the provider anew and overwrites vmFactory, so the provider's scope
    // decides whether instances are shared.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so a ready factory can be stored without building this injector.
   */
  public static void injectDependency(DeliveryInexpensiveProductCustomizationActivity instance,
      CartProductCustomizationDetailVM.CartProductCustomizationDetailVMFactory dependency) {
    instance.vmFactory = dependency;
  }
}
