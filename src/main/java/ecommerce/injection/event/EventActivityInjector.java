/*
 * A Dagger component extending this interface implements its method, setting the activity's
 * injected members.
 */
package ecommerce.injection.event;

import com.jaldara.cn.ecommerce.ui.event.ECommerceEventActivity;

/**
 * Dagger member injection for ECommerceEventActivity.
 */
public interface EventActivityInjector {
  void injectECommerceEventActivity(ECommerceEventActivity activity);
}
