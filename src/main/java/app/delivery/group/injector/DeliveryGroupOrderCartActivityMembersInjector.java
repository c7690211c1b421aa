/*
 * Fills a DeliveryGroupOrderCartActivity's dependency as Dagger's members injector.
 * injectMembers() asks the provider for an AppComponentManager at injection time and hands it to
 * the static setCartDependency(), which can also be called without an injector instance.
 */
package app.delivery.group.injector;

import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderCartActivity;

import app.di.component.AppComponentManager;

import dagger.MembersInjector;

public final class DeliveryGroupOrderCartActivityMembersInjector
    implements MembersInjector<DeliveryGroupOrderCartActivity> {
  private final javax.inject.Provider<AppComponentManager> appComponentManagerProvider;

  public DeliveryGroupOrderCartActivityMembersInjector(javax.inject.Provider<AppComponentManager> appComponentManagerProvider) {
    this.appComponentManagerProvider = appComponentManagerProvider;
  }

  @Override
  public void injectMembers(DeliveryGroupOrderCartActivity instance) {
    setCartDependency(instance, appComponentManagerProvider.get());
  }

  public static void setCartDependency(DeliveryGroupOrderCartActivity instance,
      AppComponentManager appComponentManager) {
    // The activity lives in another package, so groupOrderComponentManager must be public for this
    // assignment to compile.
    instance.groupOrderComponentManager = appComponentManager;
  }
}
