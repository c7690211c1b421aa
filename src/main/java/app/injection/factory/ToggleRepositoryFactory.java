package app.injection.factory;

import com.jaldara.cn.services.toggle.ToggleRepository;

public final class ToggleRepositoryFactory implements q.e.b_2<ToggleRepository> {
  /**
   * Returns the module's provideToggleRepository result.
   */
  public static ToggleRepository provideToggleRepository(PushServiceModule instance) {
    ToggleRepository repository = instance.provideToggleRepository();
    q.e.d.e(repository);
    return repository;
  }
}
