/*
 * Declares one method that supplies dependencies to a given PickupPersonalizedTagFragment
 * instance.
 */
package app.coffee.card.injector;

import com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment;

public interface PickupPersonalizedTagInjector {
    void injectPickupPersonalizedTagFragment(PickupPersonalizedTagFragment fragment);
}
