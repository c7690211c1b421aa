package app.delivery.di;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class AuthInterceptorProvider implements q.e.b_2<h0.z.a.a> {

  /**
   * Returns the converter from module.provideModGsonConverter and takes no other input.
   */
  public static h0.z.a.a provide(ModApiServiceModule module) {
    h0.z.a.a converter = module.provideModGsonConverter();
    q.e.d.e(converter);
    return converter;
  }
}
