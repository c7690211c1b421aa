/*
 * Declares injection of dependencies into a CoffeeBeanDetailActivity instance.
 */
package app.coffeebean.detail.injection;

import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity;

public interface CoffeeBeanDetailInjector {
  void inject(CoffeeBeanDetailActivity activity);
}
