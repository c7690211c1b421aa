/*
 * Declares one method that supplies dependencies to a given PickupCoffeePosterDialogFragment
 * instance, in place.
 */
package app.coffee.card.injector;

import com.jaldara.cn.mop.coffee.card.fragment.PickupCoffeePosterDialogFragment;

public interface PickupCoffeePosterDialogInjector {
    void injectPickupCoffeePosterDialogFragment(PickupCoffeePosterDialogFragment fragment);
}
