package app.coffeebean.detail.injection;

import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity;

import app.core.MainApplication;

import q.b_2;

public final class CoffeeBeanDetailMembersInjector implements b_2<CoffeeBeanDetailActivity> {
  /**
   * A plain field write: each call replaces the previous app reference, and a null argument is
   * stored as given.
   */
  public static void injectAppDependency(CoffeeBeanDetailActivity instance, MainApplication app) {
    instance.app = app;
  }
}
