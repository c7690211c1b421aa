/*
 * Declares a single method through which callers hand in an existing search activity.
 */
package app.delivery.search.injector;

import com.jaldara.cn.delivery.search.activity.DeliverySearchActivity;

public interface SearchActivityInjector {
  void injectSearchActivity(DeliverySearchActivity instance);
}
