/*
 * Supplies an AccountRepository assembled by AccountModule.provideAccountRepository from three
 * APIs: a ProfileApi, a CouponApi and an AccountBffApi. get() pulls each from its own provider and
 * passes them, with the module, to the static provide. That method throws NullPointerException if
 * the module returns null.
 */
package app.account.di;

import api.AccountBffApi;
import api.CouponApi;
import api.ProfileApi;

import app.account.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileServiceProvider implements Factory<AccountRepository> {
  private final AccountModule accountModule;
  private final javax.inject.Provider<ProfileApi> profileApiProvider;
  private final javax.inject.Provider<CouponApi> couponApiProvider;
  private final javax.inject.Provider<AccountBffApi> accountBffApiProvider;

  public ProfileServiceProvider(AccountModule accountModule, javax.inject.Provider<ProfileApi> profileApiProvider, javax.inject.Provider<CouponApi> couponApiProvider, javax.inject.Provider<AccountBffApi> accountBffApiProvider) {
    this.accountModule = accountModule;
    this.profileApiProvider = profileApiProvider;
    this.couponApiProvider = couponApiProvider;
    this.accountBffApiProvider = accountBffApiProvider;
  }

  @Override
  public AccountRepository get() {
    // Providers are called in parameter order, ProfileApi first, then CouponApi, then
    // AccountBffApi; an exception from an earlier one leaves the later ones uncalled.
    return provide(accountModule, profileApiProvider.get(), couponApiProvider.get(), accountBffApiProvider.get());
  }

  public static AccountRepository provide(AccountModule accountModule, ProfileApi profileApi, CouponApi couponApi, AccountBffApi accountBffApi) {
    AccountRepository accountRepository = accountModule.provideAccountRepository(profileApi, couponApi, accountBffApi);
    Preconditions.checkNotNullFromProvides(accountRepository);
    return accountRepository;
  }
}
