/*
 * Declares the single injection entry point for a DeliveryBaseOptionalComboFragment.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryBaseOptionalComboFragment;

public interface BaseOptionalComboInjector {

    void inject(DeliveryBaseOptionalComboFragment target);
}
