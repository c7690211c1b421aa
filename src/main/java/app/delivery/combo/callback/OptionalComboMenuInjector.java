/*
 * Declares the single injection entry point for a DeliveryOptionalComboMenuFragment.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryOptionalComboMenuFragment;

public interface OptionalComboMenuInjector {

    void inject(DeliveryOptionalComboMenuFragment target);

}
