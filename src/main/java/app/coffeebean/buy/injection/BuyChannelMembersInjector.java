package app.coffeebean.buy.injection;

import com.jaldara.cn.obletor.coffeebean.buy.BuyCoffeeBeanChannelDialogFragment;

import app.core.MainApplication;

import q.b_2;

public final class BuyChannelMembersInjector implements b_2<BuyCoffeeBeanChannelDialogFragment> {
  /**
   * A plain field write: each call replaces the previous app reference, and a null argument is
   * stored as given.
   */
  public static void injectAppDependency(BuyCoffeeBeanChannelDialogFragment instance,
      MainApplication app) {
    instance.app = app;
  }
}
