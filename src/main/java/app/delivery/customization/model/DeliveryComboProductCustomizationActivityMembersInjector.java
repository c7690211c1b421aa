package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryComboProductCustomizationActivity;

import app.delivery.product.customization.ComboCustomizationViewModel;

import q.b_2;

/**
 * Stores the combo factory in vmFactory with no null check.
 */
public final class DeliveryComboProductCustomizationActivityMembersInjector implements b_2<DeliveryComboProductCustomizationActivity> {
  public static void injectDependency(DeliveryComboProductCustomizationActivity instance,
      ComboCustomizationViewModel.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
