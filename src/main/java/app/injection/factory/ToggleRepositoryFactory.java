/*
 * Gives Dagger the ToggleRepository from PushServiceModule.provideToggleRepository. get() and the
 * static helpers share one path, which throws NullPointerException on a null result.
 */
package app.injection.factory;

import com.jaldara.cn.services.toggle.ToggleRepository;

public final class ToggleRepositoryFactory implements dagger.internal.Factory<ToggleRepository> {
  private final PushServiceModule instance;

  public ToggleRepositoryFactory(PushServiceModule instance) {
    this.instance = instance;
  }

  public static ToggleRepositoryFactory create(PushServiceModule instance) {
    return new ToggleRepositoryFactory(instance);
  }

  @Override
  public ToggleRepository get() {
    // Each call reaches the module again; nothing is stored in this factory.
    return provideToggleRepository(instance);
  }

  public static ToggleRepository provideToggleRepository(PushServiceModule instance) {
    ToggleRepository repository = instance.provideToggleRepository();
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
