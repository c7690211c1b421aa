package app.delivery.di;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class HeaderInterceptorProvider implements q.e.b_2<h0.z.a.a> {

  /**
   * Returns module.provideModUpsGsonConverter(), the converter from the module's Ups-named
   * methods.
   */
  public static h0.z.a.a provide(ModApiServiceModule module) {
    h0.z.a.a converter = module.provideModUpsGsonConverter();
    q.e.d.e(converter);
    return converter;
  }
}
