/*
 * Declares one inject method taking a DeliveryAddressSelectionDialogFragment; implementations
 * decide how its dependencies are filled.
 */
package app.delivery.address.dialog;

import com.jaldara.cn.delivery.address.fragment.DeliveryAddressSelectionDialogFragment;

/**
 * Injector for DeliveryAddressSelectionDialogFragment
 */
public interface DeliveryAddressSelectionDialogInjector {
    void inject(DeliveryAddressSelectionDialogFragment fragment);
}
