/*
 * Fills the vmFactory field of a DeliveryGroupOrderComboProductCustomizationActivity.
 * injectMembers draws a GroupComboCustomizationViewModel.Factory from the provider set at
 * construction and passes it to the static injectDependency, which stores it.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderComboProductCustomizationActivity;

import app.delivery.product.customization.GroupComboCustomizationViewModel;

import dagger.MembersInjector;

public final class DeliveryGroupOrderComboProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryGroupOrderComboProductCustomizationActivity> {
  private final javax.inject.Provider<GroupComboCustomizationViewModel.Factory> dependencyProvider;

  public DeliveryGroupOrderComboProductCustomizationActivityMembersInjector(javax.inject.Provider<GroupComboCustomizationViewModel.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryGroupOrderComboProductCustomizationActivity instance) {
    // The provider is read on every injection, not cached here, so its scope decides whether
    // instances are shared.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Also usable on its own to assign vmFactory from an existing factory, with no provider
   * involved.
   */
  public static void injectDependency(DeliveryGroupOrderComboProductCustomizationActivity instance,
      GroupComboCustomizationViewModel.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
