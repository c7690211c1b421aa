package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveRedeemProductCustomizationActivity;

import app.delivery.product.customization.DeliveryInexpensiveRedeemProductCustomizationVM;

import q.b_2;

/**
 * Takes the nested InexpensiveRedeemVMFactory type, not a plain Factory; it is stored in vmFactory
 * unchanged.
 */
public final class DeliveryInexpensiveRedeemProductCustomizationActivityMembersInjector implements b_2<DeliveryInexpensiveRedeemProductCustomizationActivity> {
  public static void injectDependency(DeliveryInexpensiveRedeemProductCustomizationActivity instance,
      DeliveryInexpensiveRedeemProductCustomizationVM.InexpensiveRedeemVMFactory dependency) {
    instance.vmFactory = dependency;
  }
}
