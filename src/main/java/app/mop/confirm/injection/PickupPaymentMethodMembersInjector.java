/*
 * Declares one method that injects dependencies into a given
 * PickupSelectPaymentMethodBottomSheetDialogFragment.
 */
package app.mop.confirm.injection;

import com.jaldara.cn.mop.confirm.fragment.PickupSelectPaymentMethodBottomSheetDialogFragment;

public interface PickupPaymentMethodMembersInjector {
    void injectMembers(PickupSelectPaymentMethodBottomSheetDialogFragment instance);
}
