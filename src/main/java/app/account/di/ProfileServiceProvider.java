package app.account.di;

import api.AccountBffApi;
import app.mobile.client.account.common.api.CouponApi;
import api.ProfileApi;

import app.account.data.repository.AccountRepository;

import q.e.b_2;
import q.e.d;

public final class ProfileServiceProvider implements b_2<AccountRepository> {
  /**
   * All three APIs are passed through unchanged in this order; the module builds the repository
   * and nothing is cached, so each call gets a fresh request.
   */
  public static AccountRepository provide(AccountModule accountModule, ProfileApi profileApi,
      CouponApi couponApi, AccountBffApi accountBffApi) {
    AccountRepository accountRepository = accountModule.provideAccountRepository(profileApi, couponApi, accountBffApi);
    d.e(accountRepository);
    return accountRepository;
  }
}
