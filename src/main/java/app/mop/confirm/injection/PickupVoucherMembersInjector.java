/*
 * Declares one method that injects dependencies into a PickupVoucherFragment.
 */
package app.mop.confirm.injection;

import com.jaldara.cn.mop.confirm.fragment.PickupVoucherFragment;

public interface PickupVoucherMembersInjector {
    void injectMembers(PickupVoucherFragment instance);
}
