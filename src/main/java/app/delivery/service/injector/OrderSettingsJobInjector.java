/*
 * Declares a single method through which callers hand in an existing order settings job service.
 */
package app.delivery.service.injector;

import com.jaldara.cn.delivery.service.OrderSettingsJobIntentService;

public interface OrderSettingsJobInjector {
  void injectOrderSettingsJob(OrderSettingsJobIntentService instance);
}
