package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity;

import app.delivery.product.customization.ProductCustomizationViewModel;

import q.b_2;

/**
 * This one writes customizationVmFactory rather than vmFactory, with no null check.
 */
public final class DeliveryProductCustomizationActivityMembersInjector implements b_2<DeliveryProductCustomizationActivity> {
  public static void injectDependency(DeliveryProductCustomizationActivity instance,
      ProductCustomizationViewModel.Factory dependency) {
    instance.customizationVmFactory = dependency;
  }
}
