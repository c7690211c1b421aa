/*
 * Fills the vmFactory field of a DeliveryRedeemProductCustomizationActivity with a
 * DeliveryRecommendProductCustomizationVM2.Factory. injectMembers takes the value from the
 * provider given at construction and delegates the write to the static injectDependency.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRedeemProductCustomizationActivity;

import app.delivery.product.customization.DeliveryRecommendProductCustomizationVM2;

import dagger.MembersInjector;

public final class DeliveryRedeemProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryRedeemProductCustomizationActivity> {
  private final javax.inject.Provider<DeliveryRecommendProductCustomizationVM2.Factory> dependencyProvider;

  public DeliveryRedeemProductCustomizationActivityMembersInjector(javax.inject.Provider<DeliveryRecommendProductCustomizationVM2.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryRedeemProductCustomizationActivity instance) {
    // Each injection calls get() again, and a repeat call overwrites vmFactory.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so the field can be assigned directly from an existing factory.
   */
  public static void injectDependency(DeliveryRedeemProductCustomizationActivity instance,
      DeliveryRecommendProductCustomizationVM2.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
