package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderComboProductCustomizationActivity;

import app.delivery.product.customization.GroupComboCustomizationViewModel;

import q.b_2;

/**
 * Writes the factory straight into vmFactory; a null argument is stored unchanged.
 */
public final class DeliveryGroupOrderComboProductCustomizationActivityMembersInjector implements b_2<DeliveryGroupOrderComboProductCustomizationActivity> {
  public static void injectDependency(DeliveryGroupOrderComboProductCustomizationActivity instance,
      GroupComboCustomizationViewModel.Factory dependency) {
    instance.vmFactory = dependency;
  }
}
