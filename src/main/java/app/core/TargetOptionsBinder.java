/*
 * Dagger member injector for MainApplication: each injectMembers call takes a fresh
 * HiltWorkerFactory from the provider and stores it in the application's workerFactory field
 * through applyLoader.
 */
package app.core;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TargetOptionsBinder implements MembersInjector<MainApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public TargetOptionsBinder(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(MainApplication instance) {
    applyLoader(instance, workerFactoryProvider.get());
  }

  public static void applyLoader(MainApplication application, HiltWorkerFactory factory) {
    application.workerFactory = factory;
  }
}
