package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryCalleVioProductCustomizationActivity;

import app.delivery.product.customization.CalleVioCustomizationViewModel;

import q.b_2;

/**
 * Stores the group meal factory in vmFactory with no null check.
 */
public final class DeliveryCalleVioProductCustomizationActivityMembersInjector implements b_2<DeliveryCalleVioProductCustomizationActivity> {
  public static void injectDependency(DeliveryCalleVioProductCustomizationActivity instance,
      CalleVioCustomizationViewModel.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
