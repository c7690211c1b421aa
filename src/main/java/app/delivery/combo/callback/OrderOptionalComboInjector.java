/*
 * Declares the single injection entry point for a DeliveryOrderOptionalComboFragment.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryOrderOptionalComboFragment;

public interface OrderOptionalComboInjector {

    void inject(DeliveryOrderOptionalComboFragment target);

}
