/*
 * Supplies an AccountBffApi from NetModule.provideUnifiedBffApi, which takes no Retrofit argument
 * here. get() forwards to the static provide, which throws NullPointerException on null.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import api.AccountBffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStorageProvider implements Factory<AccountBffApi> {
  private final NetModule netModule;

  public SessionStorageProvider(NetModule netModule) {
    this.netModule = netModule;
  }

  @Override
  public AccountBffApi get() {
    // Each get() calls the module again.
    return provide(netModule);
  }

  public static AccountBffApi provide(NetModule netModule) {
    AccountBffApi accountBffApi = netModule.provideUnifiedBffApi();
    Preconditions.checkNotNullFromProvides(accountBffApi);
    return accountBffApi;
  }
}
