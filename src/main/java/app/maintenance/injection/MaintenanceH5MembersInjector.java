package app.maintenance.injection;

import com.jaldara.cn.services.maintenance.MaintenanceH5Activity;

import q.b_2;

public final class MaintenanceH5MembersInjector implements b_2<MaintenanceH5Activity> {
  public static void injectDependency(MaintenanceH5Activity instance,
      CardNumberSource maintenanceRepository) {
    // A plain field write: each call replaces the previous repository, and a null argument is
    // stored as given.
    instance.maintenanceRepository = maintenanceRepository;
  }
}
