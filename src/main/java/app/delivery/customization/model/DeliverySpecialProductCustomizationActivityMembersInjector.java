package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliverySpecialProductCustomizationActivity;

import app.delivery.product.customization.DeliverySpecialProductCustomizationVM;

import q.b_2;

/**
 * Writes the factory straight into vmFactory; a null argument is stored unchanged.
 */
public final class DeliverySpecialProductCustomizationActivityMembersInjector implements b_2<DeliverySpecialProductCustomizationActivity> {
  public static void injectDependency(DeliverySpecialProductCustomizationActivity instance,
      DeliverySpecialProductCustomizationVM.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
