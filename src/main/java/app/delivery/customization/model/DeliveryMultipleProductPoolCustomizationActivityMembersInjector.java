package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryMultipleProductPoolCustomizationActivity;

import app.delivery.product.customization.DeliveryCartProductCustomizationVM;

import q.b_2;

/**
 * Stores the CartProductVMFactory in vmFactory; a null argument is kept as is.
 */
public final class DeliveryMultipleProductPoolCustomizationActivityMembersInjector implements b_2<DeliveryMultipleProductPoolCustomizationActivity> {
  public static void injectDependency(DeliveryMultipleProductPoolCustomizationActivity instance,
      DeliveryCartProductCustomizationVM.CartProductVMFactory dependency) {
    instance.vmFactory = dependency;
  }
}
