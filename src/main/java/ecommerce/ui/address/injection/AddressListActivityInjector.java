/*
 * Declares one inject method that takes an ECommerceAddressListActivity instance.
 */
package ecommerce.ui.address.injection;

import com.jaldara.cn.ecommerce.ui.address.ECommerceAddressListActivity;

public interface AddressListActivityInjector {
  void inject(ECommerceAddressListActivity eCommerceAddressListActivity);
}
