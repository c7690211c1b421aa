/*
 * Declares injection of dependencies into a MaintenanceActivity instance.
 */
package app.maintenance.revamp.injection;

import com.jaldara.cn.services.maintenance.revamp.MaintenanceActivity;

public interface MaintenanceActivityInjector {
  void inject(MaintenanceActivity activity);
}
