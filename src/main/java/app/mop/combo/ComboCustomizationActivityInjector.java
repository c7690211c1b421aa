/*
 * Contract with one void method taking a PickupFixedPriceComboCustomizationActivity; implementers
 * decide what is set on it.
 */
package app.mop.combo;

import com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationActivity;

public interface ComboCustomizationActivityInjector {
    void injectComboCustomizationActivity(PickupFixedPriceComboCustomizationActivity activity);
}
