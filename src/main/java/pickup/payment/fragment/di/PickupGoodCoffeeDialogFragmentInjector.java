/*
 * Declares one inject method taking the good-coffee dialog fragment, for the dependency graph to
 * implement.
 */
package pickup.payment.fragment.di;

import com.jaldara.cn.mop.payment.fragment.PickupGoodCoffeeDialogFragment;

public interface PickupGoodCoffeeDialogFragmentInjector  {

    void inject(PickupGoodCoffeeDialogFragment fragment);
}
