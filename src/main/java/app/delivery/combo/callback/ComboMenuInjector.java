/*
 * Declares the single injection entry point for a DeliveryComboMenuFragment.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryComboMenuFragment;

public interface ComboMenuInjector {

    void inject(DeliveryComboMenuFragment target);

}
