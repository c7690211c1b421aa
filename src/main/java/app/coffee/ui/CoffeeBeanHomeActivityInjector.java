/*
 * Declares injection of dependencies into a CoffeeBeanHomeActivity instance.
 */
package app.coffee.ui;

import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeActivity;

public interface CoffeeBeanHomeActivityInjector {
  void inject(CoffeeBeanHomeActivity activity);
}
