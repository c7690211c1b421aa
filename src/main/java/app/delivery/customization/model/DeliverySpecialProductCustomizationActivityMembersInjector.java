/*
 * Fills one field of a DeliverySpecialProductCustomizationActivity. injectMembers reads a
 * DeliverySpecialProductCustomizationVM.Factory from the stored provider and hands it to the
 * static injectDependency, which writes deliverySpecialProductCustomizationVMFactory.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliverySpecialProductCustomizationActivity;

import app.delivery.product.customization.DeliverySpecialProductCustomizationVM;

import dagger.MembersInjector;

public final class DeliverySpecialProductCustomizationActivityMembersInjector implements MembersInjector<DeliverySpecialProductCustomizationActivity> {
  private final javax.inject.Provider<DeliverySpecialProductCustomizationVM.Factory> dependencyProvider;

  public DeliverySpecialProductCustomizationActivityMembersInjector(javax.inject.Provider<DeliverySpecialProductCustomizationVM.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliverySpecialProductCustomizationActivity instance) {
    // get() runs once per injection, so a second call replaces the field with the provider's
    // current result.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so the field can be set from a ready factory without a provider.
   */
  public static void injectDependency(DeliverySpecialProductCustomizationActivity instance,
      DeliverySpecialProductCustomizationVM.Factory dependency) {
    instance.deliverySpecialProductCustomizationVMFactory = dependency;
  }
}
