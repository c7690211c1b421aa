/*
 * Fills one field of a DeliveryProductCustomizationActivity. injectMembers reads a
 * ProductCustomizationViewModel.Factory from the provider and passes it to the static
 * injectDependency, which writes deliveryProductCustomizationVMFactory.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity;

import app.delivery.product.customization.ProductCustomizationViewModel;

import dagger.MembersInjector;

public final class DeliveryProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryProductCustomizationActivity> {
  private final javax.inject.Provider<ProductCustomizationViewModel.Factory> dependencyProvider;

  public DeliveryProductCustomizationActivityMembersInjector(javax.inject.Provider<ProductCustomizationViewModel.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryProductCustomizationActivity instance) {
    // The provider is asked on each call, so its scope decides whether activities share one
    // factory.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so the field can be set without constructing this injector.
   */
  public static void injectDependency(DeliveryProductCustomizationActivity instance,
      ProductCustomizationViewModel.Factory dependency) {
    instance.deliveryProductCustomizationVMFactory = dependency;
  }
}
