/*
 * Fills two fields of a MaintenanceActivity: maintenanceRepository with a CardNumberSource and app
 * with the MainApplication, each taken from its own Provider. create wraps the constructor. The
 * two static setters make the same assignments without needing an injector instance.
 */
package app.maintenance.revamp.injection;

import com.jaldara.cn.services.maintenance.revamp.MaintenanceActivity;

import app.core.MainApplication;
import app.maintenance.injection.CardNumberSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MaintenanceActivityMembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<CardNumberSource> maintenanceRepositoryProvider;
  private final Provider<MainApplication> appProvider;

  public MaintenanceActivityMembersInjector(Provider<CardNumberSource> maintenanceRepositoryProvider,
      Provider<MainApplication> appProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(
      Provider<CardNumberSource> maintenanceRepositoryProvider, Provider<MainApplication> appProvider) {
    return new MaintenanceActivityMembersInjector(maintenanceRepositoryProvider, appProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // The repository is set before the app, and each injection pulls new values from both
    // providers. If the first provider throws, app is left unchanged.
    injectViewModel(instance, maintenanceRepositoryProvider.get());
    injectAppDependency(instance, appProvider.get());
  }

  public static void injectViewModel(MaintenanceActivity instance,
      CardNumberSource maintenanceRepository) {
    instance.maintenanceRepository = maintenanceRepository;
  }

  public static void injectAppDependency(MaintenanceActivity instance, MainApplication app) {
    instance.app = app;
  }
}
