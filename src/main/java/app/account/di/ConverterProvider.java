package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.z.a.a;

import q.e.b_2;
import q.e.d;

public final class ConverterProvider implements b_2<a> {
  /**
   * Takes no inputs; the result comes only from provideGsonConverter.
   */
  public static a provide(NetModule netModule) {
    a converter = netModule.provideGsonConverter();
    d.e(converter);
    return converter;
  }
}
