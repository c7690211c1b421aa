package ecommerce.injection.combo;

import com.jaldara.cn.ecommerce.ui.cmobo.ECommerceComboActivity;

/**
 * Injector of ECommerceComboActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ComboActivityInjector {
  void inject(ECommerceComboActivity eCommerceComboActivity);
}
