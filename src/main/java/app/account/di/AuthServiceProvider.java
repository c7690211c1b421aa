/*
 * Supplies an AccountHomeDataSource built by AccountModule.provideUnifiedRepository from an
 * AccountBffApi that get() pulls from its provider. The static provide does the work and fails
 * fast on a null result.
 */
package app.account.di;

import api.AccountBffApi;

import app.account.data.repository.AccountHomeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthServiceProvider implements Factory<AccountHomeDataSource> {
  private final AccountModule accountModule;
  /**
   * Resolved on every get() rather than in the constructor, so building this factory needs no
   * AccountBffApi yet.
   */
  private final javax.inject.Provider<AccountBffApi> accountBffApiProvider;

  public AuthServiceProvider(AccountModule accountModule, javax.inject.Provider<AccountBffApi> accountBffApiProvider) {
    this.accountModule = accountModule;
    this.accountBffApiProvider = accountBffApiProvider;
  }

  @Override
  public AccountHomeDataSource get() {
    return provide(accountModule, accountBffApiProvider.get());
  }

  public static AccountHomeDataSource provide(AccountModule accountModule,
      AccountBffApi accountBffApi) {
    AccountHomeDataSource dataSource = accountModule.provideUnifiedRepository(accountBffApi);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
