package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveProductCustomizationActivity;

import app.delivery.product.customization.CartProductCustomizationDetailVM;

import q.b_2;

/**
 * Stores the CartProductCustomizationDetailVM factory in vmFactory with no null check.
 */
public final class DeliveryInexpensiveProductCustomizationActivityMembersInjector implements b_2<DeliveryInexpensiveProductCustomizationActivity> {
  public static void injectDependency(DeliveryInexpensiveProductCustomizationActivity instance,
      CartProductCustomizationDetailVM.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
