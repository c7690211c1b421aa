/*
 * Declares one inject method taking the redeem fragment, for the dependency graph to implement.
 */
package pickup.inexpensive.redeem.di;

import com.jaldara.cn.mop.inexpensive.redeem.PickupInexpensiveRedeemFragment;

public interface InexpensiveRedeemFragmentInjector  {

    void inject(PickupInexpensiveRedeemFragment fragment);
}
