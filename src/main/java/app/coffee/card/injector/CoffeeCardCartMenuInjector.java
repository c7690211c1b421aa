/*
 * Declares one method that supplies dependencies to a given CoffeeCardCartMenuFragment instance.
 */
package app.coffee.card.injector;

import com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment;

public interface CoffeeCardCartMenuInjector {
    void injectCoffeeCardCartMenuFragment(CoffeeCardCartMenuFragment fragment);
}
