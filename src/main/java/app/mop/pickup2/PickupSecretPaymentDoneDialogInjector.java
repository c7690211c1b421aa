/*
 * Contract with one void method taking a PickupSecretPaymentDoneDialogFragment; implementers
 * decide what is set on it.
 */
package app.mop.pickup2;

import com.jaldara.cn.mop.ui.pickup.PickupSecretPaymentDoneDialogFragment;

public interface PickupSecretPaymentDoneDialogInjector {
    void injectSecretPaymentDoneDialog(PickupSecretPaymentDoneDialogFragment pickupSecretPaymentDoneDialogFragment);
}
