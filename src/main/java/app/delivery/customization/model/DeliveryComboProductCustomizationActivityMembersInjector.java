/*
 * Fills the vmFactory field of a DeliveryComboProductCustomizationActivity. injectMembers takes
 * one ComboCustomizationViewModel.Factory from the stored provider and passes it to the static
 * injectDependency, which does the assignment.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryComboProductCustomizationActivity;

import app.delivery.product.customization.ComboCustomizationViewModel;

import dagger.MembersInjector;

public final class DeliveryComboProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryComboProductCustomizationActivity> {
  private final javax.inject.Provider<ComboCustomizationViewModel.Factory> dependencyProvider;

  public DeliveryComboProductCustomizationActivityMembersInjector(javax.inject.Provider<ComboCustomizationViewModel.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryComboProductCustomizationActivity instance) {
    // A new get() runs on every injection, so repeated calls may store different factories,
    // depending on the provider's scope.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so a caller holding a factory can set vmFactory without this injector.
   */
  public static void injectDependency(DeliveryComboProductCustomizationActivity instance,
      ComboCustomizationViewModel.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
