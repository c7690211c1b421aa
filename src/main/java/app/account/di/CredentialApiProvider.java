package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.t_2;

import api.CardsApi;

import q.e.b_2;
import q.e.d;

public final class CredentialApiProvider implements b_2<CardsApi> {
  /**
   * Builds the cards API from the retrofit instance given; the result passes through d.e.
   */
  public static CardsApi provide(NetModule netModule, t_2 apiRetrofit) {
    CardsApi cardsApi = netModule.provideAccountCardsBffApi(apiRetrofit);
    d.e(cardsApi);
    return cardsApi;
  }
}
