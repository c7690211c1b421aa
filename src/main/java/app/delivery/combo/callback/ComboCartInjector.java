/*
 * Declares the single injection entry point for a DeliveryComboCartFragment.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryComboCartFragment;

public interface ComboCartInjector {

    void inject(DeliveryComboCartFragment target);
}
