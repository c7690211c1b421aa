/*
 * Fills the vmFactory field of a DeliveryRecommendProductFromPopupCustomizationActivity.
 * injectMembers obtains a DeliveryRecommendProductFromPopupCustomizationVM.Factory from the stored
 * provider and hands it to the static injectDependency, which performs the assignment.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductFromPopupCustomizationActivity;

import app.delivery.product.customization.DeliveryRecommendProductFromPopupCustomizationVM;

import dagger.MembersInjector;

public final class DeliveryRecommendProductFromPopupCustomizationActivityMembersInjector implements MembersInjector<DeliveryRecommendProductFromPopupCustomizationActivity> {
  private final javax.inject.Provider<DeliveryRecommendProductFromPopupCustomizationVM.Factory> dependencyProvider;

  public DeliveryRecommendProductFromPopupCustomizationActivityMembersInjector(javax.inject.Provider<DeliveryRecommendProductFromPopupCustomizationVM.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryRecommendProductFromPopupCustomizationActivity instance) {
    // The provider is queried on every injection, not once, so whether instances are shared
    // depends on its scope.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so vmFactory can be set from a factory already in hand, without this
   * injector.
   */
  public static void injectDependency(DeliveryRecommendProductFromPopupCustomizationActivity instance,
      DeliveryRecommendProductFromPopupCustomizationVM.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
