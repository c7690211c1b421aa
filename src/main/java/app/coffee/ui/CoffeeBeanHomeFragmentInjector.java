/*
 * Declares injection of dependencies into a CoffeeBeanHomeFragment instance.
 */
package app.coffee.ui;

import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeFragment;

public interface CoffeeBeanHomeFragmentInjector {
  void inject(CoffeeBeanHomeFragment fragment);
}
