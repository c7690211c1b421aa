/*
 * Sets the mainApplication field of a BuyCoffeeBeanChannelDialogFragment from a Provider.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectAppDependency, which callers can also use directly.
 */
package app.coffeebean.buy.injection;

import com.jaldara.cn.obletor.coffeebean.buy.BuyCoffeeBeanChannelDialogFragment;

import app.core.MainApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BuyChannelMembersInjector implements MembersInjector<BuyCoffeeBeanChannelDialogFragment> {
  private final Provider<MainApplication> appProvider;

  public BuyChannelMembersInjector(Provider<MainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public void injectMembers(BuyCoffeeBeanChannelDialogFragment instance) {
    injectAppDependency(instance, appProvider.get());
  }

  public static void injectAppDependency(BuyCoffeeBeanChannelDialogFragment instance,
      MainApplication app) {
    // Overwrites any earlier value and stores the argument exactly as given.
    instance.mainApplication = app;
  }
}
