/*
 * Declares one method that supplies dependencies to a given PickupCoffeeCardSaveReminderFragment
 * instance, filling it in place.
 */
package app.coffee.card.injector;

import com.jaldara.cn.mop.coffee.card.fragment.PickupCoffeeCardSaveReminderFragment;

public interface PickupCoffeeCardSaveReminderInjector {
    void injectPickupCoffeeCardSaveReminderFragment(PickupCoffeeCardSaveReminderFragment fragment);
}
