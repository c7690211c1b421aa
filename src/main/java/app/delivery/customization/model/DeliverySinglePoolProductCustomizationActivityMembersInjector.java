/*
 * Fills the vmFactory field of a DeliverySinglePoolProductCustomizationActivity. injectMembers
 * pulls a DeliveryProductCustomizationVM.Factory from the stored provider and passes it to the
 * static injectDependency, which assigns it.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliverySinglePoolProductCustomizationActivity;

import app.delivery.product.customization.DeliveryProductCustomizationVM;

import dagger.MembersInjector;

public final class DeliverySinglePoolProductCustomizationActivityMembersInjector implements MembersInjector<DeliverySinglePoolProductCustomizationActivity> {
  private final javax.inject.Provider<DeliveryProductCustomizationVM.Factory> dependencyProvider;

  public DeliverySinglePoolProductCustomizationActivityMembersInjector(javax.inject.Provider<DeliveryProductCustomizationVM.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliverySinglePoolProductCustomizationActivity instance) {
    // The provider is asked anew on each injection, so its scope decides whether the factory is
    // shared.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so vmFactory can be set without building this injector.
   */
  public static void injectDependency(DeliverySinglePoolProductCustomizationActivity instance,
      DeliveryProductCustomizationVM.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
