/*
 * Contract with one void method that takes a PickupCoffeeCardEditActivity; implementers decide
 * what is set on it.
 */
package app.mop.coffee.card;

import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardEditActivity;

public interface PickupCoffeeCardEditInjector {
    void injectCoffeeCardEditActivity(PickupCoffeeCardEditActivity pickupCoffeeCardEditActivity);
}
