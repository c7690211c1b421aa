package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRedeemProductCustomizationActivity;

import app.delivery.product.customization.DeliveryRecommendProductCustomizationVM2;

import q.b_2;

/**
 * The redeem screen takes the DeliveryRecommendProductCustomizationVM2 factory and stores it in
 * vmFactory.
 */
public final class DeliveryRedeemProductCustomizationActivityMembersInjector implements b_2<DeliveryRedeemProductCustomizationActivity> {
  public static void injectDependency(DeliveryRedeemProductCustomizationActivity instance,
      DeliveryRecommendProductCustomizationVM2.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
