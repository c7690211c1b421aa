/*
 * Sets the maintenanceRepository field of a MaintenanceH5Activity to a CardNumberSource taken from
 * a Provider. create is a static shorthand for the constructor. injectMembers asks the provider
 * once per injection and passes the result to the static injectDependency, which callers can also
 * use directly.
 */
package app.maintenance.injection;

import com.jaldara.cn.services.maintenance.MaintenanceH5Activity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MaintenanceH5MembersInjector implements MembersInjector<MaintenanceH5Activity> {
  private final Provider<CardNumberSource> maintenanceRepositoryProvider;

  public MaintenanceH5MembersInjector(Provider<CardNumberSource> maintenanceRepositoryProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
  }

  public static MembersInjector<MaintenanceH5Activity> create(
      Provider<CardNumberSource> maintenanceRepositoryProvider) {
    return new MaintenanceH5MembersInjector(maintenanceRepositoryProvider);
  }

  @Override
  public void injectMembers(MaintenanceH5Activity instance) {
    injectDependency(instance, maintenanceRepositoryProvider.get());
  }

  public static void injectDependency(MaintenanceH5Activity instance,
      CardNumberSource maintenanceRepository) {
    // Overwrites any earlier value and stores the argument as given.
    instance.maintenanceRepository = maintenanceRepository;
  }
}
