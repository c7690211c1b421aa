package app.home.revamp.ordercard.mall;

import com.jaldara.cn.home.revamp.ordercard.mall.CoffeeMallPendingFragment;

/**
 * Injector of CoffeeMallPendingFragment: the fragment component implements it and Hilt_CoffeeMallPendingFragment casts its generated component to it.
 */
public interface CoffeeMallPendingInjector {
  void inject(CoffeeMallPendingFragment fragment);
}
