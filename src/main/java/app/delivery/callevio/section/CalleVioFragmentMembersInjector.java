/*
 * Dagger members injector that assigns a DeliveryGroupApi from its provider to the presenter field
 * of each DeliveryCalleVioFragment passed to injectMembers.
 */
package app.delivery.callevio.section;

import app.delivery.api.group.DeliveryGroupApi;

import com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment;

import dagger.MembersInjector;

public final class CalleVioFragmentMembersInjector implements MembersInjector<DeliveryCalleVioFragment> {
  private final javax.inject.Provider<DeliveryGroupApi> calleVioDependencyProvider;

  public CalleVioFragmentMembersInjector(javax.inject.Provider<DeliveryGroupApi> calleVioDependencyProvider) {
    this.calleVioDependencyProvider = calleVioDependencyProvider;
  }

  @Override
  public void injectMembers(DeliveryCalleVioFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one instance
    // depends on how it is bound.
    injectCalleVioDependency(instance, calleVioDependencyProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay public across packages.
   */
  public static void injectCalleVioDependency(DeliveryCalleVioFragment instance,
      DeliveryGroupApi calleVioDependency) {
    instance.presenter = calleVioDependency;
  }
}
