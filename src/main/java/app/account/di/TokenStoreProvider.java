package app.account.di;

import app.account.data.manager.AccountDataManager;
import app.account.data.manager.AccountDataManagerImp;

import q.e.b_2;
import q.e.d;

public final class TokenStoreProvider implements b_2<AccountDataManager> {
  /**
   * The module method runs first for its effect; its result is ignored, so the caller's instance
   * is what d.e receives.
   */
  public static AccountDataManager provide(AccountModule accountModule,
      AccountDataManagerImp accountDataManagerImp) {
    // The implementation passed in is itself the provided instance
    accountModule.provideDataSource(accountDataManagerImp);
    d.e(accountDataManagerImp);
    return accountDataManagerImp;
  }
}
