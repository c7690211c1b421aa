package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductFromPopupCustomizationActivity;

import app.delivery.product.customization.DeliveryRecommendProductFromPopupCustomizationVM;

import q.b_2;

/**
 * Writes the factory straight into vmFactory; a null argument is stored unchanged.
 */
public final class DeliveryRecommendProductFromPopupCustomizationActivityMembersInjector implements b_2<DeliveryRecommendProductFromPopupCustomizationActivity> {
  public static void injectDependency(DeliveryRecommendProductFromPopupCustomizationActivity instance,
      DeliveryRecommendProductFromPopupCustomizationVM.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
