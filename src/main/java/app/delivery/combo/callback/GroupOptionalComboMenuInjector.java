/*
 * Declares the single injection entry point for a DeliveryGroupOptionalComboMenuFragment instance.
 */
package app.delivery.combo.callback;

import com.jaldara.cn.delivery.combo.fragment.DeliveryGroupOptionalComboMenuFragment;

public interface GroupOptionalComboMenuInjector {

    void inject(DeliveryGroupOptionalComboMenuFragment target);

}
