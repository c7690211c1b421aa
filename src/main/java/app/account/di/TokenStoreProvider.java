/*
 * Supplies an AccountDataManager by returning the AccountDataManagerImp it gets from its provider,
 * after first passing that same instance to AccountModule.provideDataSource. get() does the
 * provider lookup and the static provide does the rest.
 */
package app.account.di;

import app.account.data.manager.AccountDataManager;
import app.account.data.manager.AccountDataManagerImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenStoreProvider implements Factory<AccountDataManager> {
  private final AccountModule accountModule;
  private final javax.inject.Provider<AccountDataManagerImp> accountDataManagerImpProvider;

  public TokenStoreProvider(AccountModule accountModule, javax.inject.Provider<AccountDataManagerImp> accountDataManagerImpProvider) {
    this.accountModule = accountModule;
    this.accountDataManagerImpProvider = accountDataManagerImpProvider;
  }

  @Override
  public AccountDataManager get() {
    return provide(accountModule, accountDataManagerImpProvider.get());
  }

  public static AccountDataManager provide(AccountModule accountModule,
      AccountDataManagerImp accountDataManagerImp) {
    // The implementation passed in is itself the provided instance
    accountModule.provideDataSource(accountDataManagerImp);
    // The null check covers the returned instance and runs only after provideDataSource has been
    // called with it.
    Preconditions.checkNotNullFromProvides(accountDataManagerImp);
    return accountDataManagerImp;
  }
}
