package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliverySinglePoolProductCustomizationActivity;

import app.delivery.product.customization.DeliveryProductCustomizationVM;

import q.b_2;

/**
 * Writes the factory straight into vmFactory; a null argument is stored unchanged.
 */
public final class DeliverySinglePoolProductCustomizationActivityMembersInjector implements b_2<DeliverySinglePoolProductCustomizationActivity> {
  public static void injectDependency(DeliverySinglePoolProductCustomizationActivity instance,
      DeliveryProductCustomizationVM.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
