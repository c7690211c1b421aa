package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderProductCustomizationActivity;

import app.delivery.product.customization.DeliveryGroupOrderProductCustomizationVM;

import q.b_2;

/**
 * Unlike its neighbours, this one writes viewModelFactory, not vmFactory; null is stored
 * unchanged.
 */
public final class DeliveryGroupOrderProductCustomizationActivityMembersInjector implements b_2<DeliveryGroupOrderProductCustomizationActivity> {
  public static void injectDependency(DeliveryGroupOrderProductCustomizationActivity instance,
      DeliveryGroupOrderProductCustomizationVM.Factory dependency) {
    instance.viewModelFactory = dependency;
  }
}
