/*
 * Supplies RegisterRepository from RegisterModule, which wraps the LoginUnifiedBffApiService
 * supplied by the second provider. Both providers are asked on every get(), module first and then
 * the service. The static method does the work, so it can also be called without a factory
 * instance.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.login.api3.LoginUnifiedBffApiService;

import com.jaldara.cn.common.data.repository.RegisterRepository;

public final class RegisterRepositoryProvider implements Factory<RegisterRepository> {
  private final Provider<RegisterModule> value0Provider;
  private final Provider<LoginUnifiedBffApiService> value1Provider;

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public RegisterRepositoryProvider(Provider<RegisterModule> value0Provider, Provider<LoginUnifiedBffApiService> value1Provider) {
    this.value0Provider = value0Provider;
    this.value1Provider = value1Provider;
  }

  @Override
  public RegisterRepository get() {
    return proxyProvideRegisterRepository(value0Provider.get(), value1Provider.get());
  }

  /**
   * The RegisterModule builds the repository from the login service, and the result goes through
   * Preconditions.checkNotNullFromProvides before callers receive it.
   */
  public static RegisterRepository proxyProvideRegisterRepository(RegisterModule value0,
      LoginUnifiedBffApiService value1) {
    RegisterRepository repository = value0.provideRegisterRepository(value1);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
