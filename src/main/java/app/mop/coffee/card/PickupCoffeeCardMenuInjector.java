/*
 * Contract with one void method that takes a PickupCoffeeCardMenuActivity; implementers decide
 * what is set on it.
 */
package app.mop.coffee.card;

import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardMenuActivity;

public interface PickupCoffeeCardMenuInjector {
    void injectCoffeeCardMenuActivity(PickupCoffeeCardMenuActivity pickupCoffeeCardMenuActivity);
}
