package com.jaldara.cn.ecommerce.ui.customization;

import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment;

/**
 * Injector of ECommercePickupCustomizationFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommercePickupCustomizationFragment_GeneratedInjector {
  void inject(ECommercePickupCustomizationFragment eCommercePickupCustomizationFragment);
}
