/*
 * Moves one DeliveryGroupOrderProductCustomizationVMFactory into a
 * DeliveryGroupOrderProductCustomizationActivity. The constructor keeps a provider, injectMembers
 * fetches a value from it on each call, and the static injectDependency performs the field write,
 * so the two steps can be used separately.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderProductCustomizationActivity;

import app.delivery.product.customization.DeliveryGroupOrderProductCustomizationVM;

import dagger.MembersInjector;

/**
 * Unlike its neighbours, this one writes deliveryGroupOrderProductCustomizationVMFactory, not vmFactory; null is stored
 * unchanged.
 */
public final class DeliveryGroupOrderProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryGroupOrderProductCustomizationActivity> {
  private final javax.inject.Provider<DeliveryGroupOrderProductCustomizationVM.DeliveryGroupOrderProductCustomizationVMFactory> dependencyProvider;

  public DeliveryGroupOrderProductCustomizationActivityMembersInjector(javax.inject.Provider<DeliveryGroupOrderProductCustomizationVM.DeliveryGroupOrderProductCustomizationVMFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryGroupOrderProductCustomizationActivity instance) {
    // get() runs once per injection; whether repeated injections see the same factory depends on
    // the provider's scope, which this class does not control.
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Public and static, so callers with a factory already in hand can set the field directly
   * without constructing this injector.
   */
  public static void injectDependency(DeliveryGroupOrderProductCustomizationActivity instance,
      DeliveryGroupOrderProductCustomizationVM.DeliveryGroupOrderProductCustomizationVMFactory dependency) {
    instance.deliveryGroupOrderProductCustomizationVMFactory = dependency;
  }
}
