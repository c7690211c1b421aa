package com.jaldara.cn.ecommerce.ui.customization;

import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment;

/**
 * Injector of ECommerceCustomizationFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceCustomizationFragment_GeneratedInjector {
  void inject(ECommerceCustomizationFragment eCommerceCustomizationFragment);
}
