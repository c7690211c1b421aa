package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderProductCustomizationActivity;

import app.delivery.product.customization.DeliveryGroupOrderProductCustomizationVM;

import dagger.MembersInjector;

/**
 * Unlike its neighbours, this one writes viewModelFactory, not vmFactory; null is stored
 * unchanged.
 */
public final class DeliveryGroupOrderProductCustomizationActivityMembersInjector implements MembersInjector<DeliveryGroupOrderProductCustomizationActivity> {
  private final javax.inject.Provider<DeliveryGroupOrderProductCustomizationVM.Factory> dependencyProvider;

  public DeliveryGroupOrderProductCustomizationActivityMembersInjector(javax.inject.Provider<DeliveryGroupOrderProductCustomizationVM.Factory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryGroupOrderProductCustomizationActivity instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(DeliveryGroupOrderProductCustomizationActivity instance,
      DeliveryGroupOrderProductCustomizationVM.Factory dependency) {
    instance.viewModelFactory = dependency;
  }
}
