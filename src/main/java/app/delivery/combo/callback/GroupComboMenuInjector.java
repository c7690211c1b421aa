/*
 * Declares the single injection entry point for a DeliveryGroupComboMenuFragment.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryGroupComboMenuFragment;

public interface GroupComboMenuInjector {

    void inject(DeliveryGroupComboMenuFragment target);

}
