package app.maintenance.revamp.injection;

import com.jaldara.cn.services.maintenance.revamp.MaintenanceActivity;

import app.core.MainApplication;
import app.maintenance.injection.CardNumberSource;

import q.b_2;

public final class MaintenanceActivityMembersInjector implements b_2<MaintenanceActivity> {
  /**
   * The two methods are independent; calling only one leaves the other field at its earlier value,
   * and each call overwrites.
   */
  public static void injectViewModel(MaintenanceActivity instance,
      CardNumberSource maintenanceRepository) {
    instance.maintenanceRepository = maintenanceRepository;
  }

  public static void injectAppDependency(MaintenanceActivity instance, MainApplication app) {
    instance.app = app;
  }
}
