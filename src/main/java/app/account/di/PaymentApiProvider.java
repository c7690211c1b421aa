package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.t_2;

import api.LogUploadApi;

import q.e.b_2;
import q.e.d;

public final class PaymentApiProvider implements b_2<LogUploadApi> {
  /**
   * Builds the log upload API with provideLogApi from the retrofit instance given.
   */
  public static LogUploadApi provide(NetModule netModule, t_2 apiRetrofit) {
    LogUploadApi logUploadApi = netModule.provideLogApi(apiRetrofit);
    d.e(logUploadApi);
    return logUploadApi;
  }
}
