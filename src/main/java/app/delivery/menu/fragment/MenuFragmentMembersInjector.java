package app.delivery.menu.fragment;

import com.jaldara.cn.delivery.ui.menu.fragment.DeliveryMenuFragment;

import app.delivery.api.group.DeliveryGroupApi;

import q.b_2;

public final class MenuFragmentMembersInjector implements b_2<DeliveryMenuFragment> {
  /**
   * Writes the field directly, so groupApi must stay public across packages.
   */
  public static void injectMenuFragmentDependency(DeliveryMenuFragment instance,
      DeliveryGroupApi menuFragmentDependency) {
    instance.groupApi = menuFragmentDependency;
  }
}
