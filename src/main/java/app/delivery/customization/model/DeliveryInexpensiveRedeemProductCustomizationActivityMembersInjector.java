/*
 * Fills one field of a DeliveryInexpensiveRedeemProductCustomizationActivity. injectMembers pulls
 * an InexpensiveRedeemVMFactory from the stored provider and passes it to the static
 * injectDependency, which writes inexpensiveRedeemProductCustomizationVMFactory rather than a
 * field named vmFactory.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveRedeemProductCustomizationActivity;

import app.delivery.product.customization.DeliveryInexpensiveRedeemProductCustomizationVM;

import dagger.MembersInjector;

public final class DeliveryInexpensiveRedeemProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryInexpensiveRedeemProductCustomizationActivity> {
  private final javax.inject.Provider<DeliveryInexpensiveRedeemProductCustomizationVM.InexpensiveRedeemVMFactory> dependencyProvider;

  public DeliveryInexpensiveRedeemProductCustomizationActivityMembersInjector(javax.inject.Provider<DeliveryInexpensiveRedeemProductCustomizationVM.InexpensiveRedeemVMFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryInexpensiveRedeemProductCustomizationActivity instance) {
    // The provider is queried on each injection, so calling this twice replaces the field with the
    // second get() result.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so the field can be set from an existing factory without a provider.
   */
  public static void injectDependency(DeliveryInexpensiveRedeemProductCustomizationActivity instance,
      DeliveryInexpensiveRedeemProductCustomizationVM.InexpensiveRedeemVMFactory dependency) {
    instance.inexpensiveRedeemProductCustomizationVMFactory = dependency;
  }
}
