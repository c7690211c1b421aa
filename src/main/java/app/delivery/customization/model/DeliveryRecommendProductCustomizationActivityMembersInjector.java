package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductCustomizationActivity;

import app.delivery.product.customization.DeliveryRecommendProductCustomizationVM;

import q.b_2;

/**
 * Stores the RecommendVMFactory in customizationVmFactory2, not vmFactory; null is kept as is.
 */
public final class DeliveryRecommendProductCustomizationActivityMembersInjector implements b_2<DeliveryRecommendProductCustomizationActivity> {
  public static void injectDependency(DeliveryRecommendProductCustomizationActivity instance,
      DeliveryRecommendProductCustomizationVM.RecommendVMFactory dependency) {
    instance.customizationVmFactory2 = dependency;
  }
}
