package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import api.AccountBffApi;

import q.e.b_2;
import q.e.d;

public final class SessionStorageProvider implements b_2<AccountBffApi> {
  /**
   * Takes no retrofit or client; the module builds this API with no inputs.
   */
  public static AccountBffApi provide(NetModule netModule) {
    AccountBffApi accountBffApi = netModule.provideUnifiedBffApi();
    d.e(accountBffApi);
    return accountBffApi;
  }
}
