/*
 * Declares injection of dependencies into a BuyCoffeeBeanChannelDialogFragment instance.
 */
package app.coffeebean.buy.injection;

import com.jaldara.cn.obletor.coffeebean.buy.BuyCoffeeBeanChannelDialogFragment;

public interface BuyChannelInjector {
  void inject(BuyCoffeeBeanChannelDialogFragment fragment);
}
