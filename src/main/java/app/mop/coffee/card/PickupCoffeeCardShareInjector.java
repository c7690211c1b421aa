/*
 * Contract with one void method that takes a PickupCoffeeCardShareActivity; implementers decide
 * what is set on it.
 */
package app.mop.coffee.card;

import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardShareActivity;

public interface PickupCoffeeCardShareInjector {
    void injectCoffeeCardShareActivity(PickupCoffeeCardShareActivity pickupCoffeeCardShareActivity);
}
