package app.account.di;

import api.AccountBffApi;

import app.account.data.repository.AccountHomeDataSource;

import q.e.b_2;
import q.e.d;

public final class AuthServiceProvider implements b_2<AccountHomeDataSource> {
  /**
   * Only the BFF API is needed; the module's result is returned as is after d.e.
   */
  public static AccountHomeDataSource provide(AccountModule accountModule,
      AccountBffApi accountBffApi) {
    AccountHomeDataSource dataSource = accountModule.provideUnifiedRepository(accountBffApi);
    d.e(dataSource);
    return dataSource;
  }
}
