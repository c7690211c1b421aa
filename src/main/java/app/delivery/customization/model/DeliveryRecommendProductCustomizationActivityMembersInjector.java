/*
 * Fills one field of a DeliveryRecommendProductCustomizationActivity. injectMembers fetches a
 * RecommendVMFactory from the provider stored at construction and passes it to the static
 * injectDependency, which assigns deliveryRecommendProductCustomizationVMFactory.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductCustomizationActivity;

import app.delivery.product.customization.DeliveryRecommendProductCustomizationVM;

import dagger.MembersInjector;

public final class DeliveryRecommendProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryRecommendProductCustomizationActivity> {
  private final javax.inject.Provider<DeliveryRecommendProductCustomizationVM.RecommendVMFactory> dependencyProvider;

  public DeliveryRecommendProductCustomizationActivityMembersInjector(javax.inject.Provider<DeliveryRecommendProductCustomizationVM.RecommendVMFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryRecommendProductCustomizationActivity instance) {
    // A fresh get() happens per injection, so a second call replaces the field with the provider's
    // latest result.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so a ready RecommendVMFactory can be stored with no provider involved.
   */
  public static void injectDependency(DeliveryRecommendProductCustomizationActivity instance,
      DeliveryRecommendProductCustomizationVM.RecommendVMFactory dependency) {
    instance.deliveryRecommendProductCustomizationVMFactory = dependency;
  }
}
