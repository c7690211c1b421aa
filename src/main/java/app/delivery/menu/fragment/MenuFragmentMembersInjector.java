/*
 * Dagger members injector that sets the groupApi field of a DeliveryMenuFragment. injectMembers
 * takes a DeliveryGroupApi from the stored provider and hands it to the static setter, which can
 * also be called directly when an instance is already at hand.
 */
package app.delivery.menu.fragment;

import com.jaldara.cn.delivery.ui.menu.fragment.DeliveryMenuFragment;

import app.delivery.api.group.DeliveryGroupApi;

import dagger.MembersInjector;

public final class MenuFragmentMembersInjector implements MembersInjector<DeliveryMenuFragment> {
  private final javax.inject.Provider<DeliveryGroupApi> menuFragmentDependencyProvider;

  public MenuFragmentMembersInjector(javax.inject.Provider<DeliveryGroupApi> menuFragmentDependencyProvider) {
    this.menuFragmentDependencyProvider = menuFragmentDependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryMenuFragment instance) {
    injectMenuFragmentDependency(instance, menuFragmentDependencyProvider.get());
  }

  public static void injectMenuFragmentDependency(DeliveryMenuFragment instance,
      DeliveryGroupApi menuFragmentDependency) {
    instance.groupApi = menuFragmentDependency;
  }
}
