/*
 * Fills one field of a DeliveryCalleVioProductCustomizationActivity. injectMembers asks the stored
 * provider for a CalleVioCustomizationViewModel.Factory and hands it to the static
 * injectDependency, which assigns deliveryCalleVioProductCustomizationVMFactory.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryCalleVioProductCustomizationActivity;

import app.delivery.product.customization.CalleVioCustomizationViewModel;

import dagger.MembersInjector;

/**
 * Stores the group meal factory in the screen's view-model factory field with no null check.
 */
public final class DeliveryCalleVioProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryCalleVioProductCustomizationActivity> {
  private final javax.inject.Provider<CalleVioCustomizationViewModel.Factory> dependencyProvider;

  public DeliveryCalleVioProductCustomizationActivityMembersInjector(javax.inject.Provider<CalleVioCustomizationViewModel.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryCalleVioProductCustomizationActivity instance) {
    // The provider is queried on each call, so a second injection may store a different factory,
    // depending on the provider's scope.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Being public and static, it can set the field from a ready factory without building this
   * injector.
   */
  public static void injectDependency(DeliveryCalleVioProductCustomizationActivity instance,
      CalleVioCustomizationViewModel.Factory dependency) {
    instance.deliveryCalleVioProductCustomizationVMFactory = dependency;
  }
}
