/*
 * Fills the app field of a CoffeeBeanDetailActivity with a MainApplication taken from a Provider.
 * injectMembers queries the provider on every call, and the static injectAppDependency can also be
 * called directly with an instance already at hand.
 */
package app.coffeebean.detail.injection;

import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity;

import app.core.MainApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoffeeBeanDetailMembersInjector implements MembersInjector<CoffeeBeanDetailActivity> {
  private final Provider<MainApplication> appProvider;

  public CoffeeBeanDetailMembersInjector(Provider<MainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public void injectMembers(CoffeeBeanDetailActivity instance) {
    injectAppDependency(instance, appProvider.get());
  }

  public static void injectAppDependency(CoffeeBeanDetailActivity instance, MainApplication app) {
    instance.app = app;
  }
}
