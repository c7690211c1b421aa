/*
 * Declares the single injection entry point for a DeliveryCartOptionalComboFragment.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryCartOptionalComboFragment;

public interface CartOptionalComboInjector {

    void inject(DeliveryCartOptionalComboFragment target);

}
