/*
 * Contract with one void method taking a PickupCoffeeCardActivity; implementers decide what it
 * sets.
 */
package app.mop.coffee.card;

import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity;

public interface PickupCoffeeCardInjector {
    void injectCoffeeCardActivity(PickupCoffeeCardActivity pickupCoffeeCardActivity);
}
