/*
 * Fills the vmFactory field of a DeliveryMultipleProductPoolCustomizationActivity. injectMembers
 * obtains a DeliveryCartProductCustomizationVM.CartProductVMFactory from the stored provider and
 * passes it to the static injectDependency for assignment.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryMultipleProductPoolCustomizationActivity;

import app.delivery.product.customization.DeliveryCartProductCustomizationVM;

import dagger.MembersInjector;

public final class DeliveryMultipleProductPoolCustomizationActivityMembersInjector implements MembersInjector<DeliveryMultipleProductPoolCustomizationActivity> {
  private final javax.inject.Provider<DeliveryCartProductCustomizationVM.CartProductVMFactory> dependencyProvider;

  public DeliveryMultipleProductPoolCustomizationActivityMembersInjector(javax.inject.Provider<DeliveryCartProductCustomizationVM.CartProductVMFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryMultipleProductPoolCustomizationActivity instance) {
    // get() runs on every injection; a repeat call overwrites vmFactory with the provider's
    // current result.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so a caller holding a factory can assign vmFactory directly.
   */
  public static void injectDependency(DeliveryMultipleProductPoolCustomizationActivity instance,
      DeliveryCartProductCustomizationVM.CartProductVMFactory dependency) {
    instance.vmFactory = dependency;
  }
}
