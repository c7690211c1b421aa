/*
 * Declares the single injection entry point for a DeliveryGroupComboCartFragment.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryGroupComboCartFragment;

public interface GroupComboCartInjector {

    void inject(DeliveryGroupComboCartFragment target);
}
