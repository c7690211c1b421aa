/*
 * A Dagger component implements this method to fill an existing activity's injected members.
 */
package app.ecommerce.parcel;

import com.jaldara.cn.ecommerce.ui.express.ECommerceExpressActivity;

/**
 * Dagger member injection for ECommerceExpressActivity.
 */
public interface ExpressActivityInjector {
  void injectECommerceExpressActivity(ECommerceExpressActivity activity);
}
