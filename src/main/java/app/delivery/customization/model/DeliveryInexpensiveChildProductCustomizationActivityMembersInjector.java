package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveChildProductCustomizationActivity;

import app.delivery.product.customization.CartProductCustomizationVM;

import q.b_2;

/**
 * Stores the CartProductCustomizationVM factory in vmFactory with no null check.
 */
public final class DeliveryInexpensiveChildProductCustomizationActivityMembersInjector implements b_2<DeliveryInexpensiveChildProductCustomizationActivity> {
  public static void injectDependency(DeliveryInexpensiveChildProductCustomizationActivity instance,
      CartProductCustomizationVM.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
