/*
 * Declares injection of dependencies into a MaintenanceH5Activity instance.
 */
package app.maintenance.injection;

import com.jaldara.cn.services.maintenance.MaintenanceH5Activity;

public interface MaintenanceH5Injector {
  void inject(MaintenanceH5Activity activity);
}
