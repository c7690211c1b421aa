/*
 * Supplies the OkHttp ConnectionSpec that the OkHttpClient factory in this package consumes, taken
 * from ApiRepository with no other input. get() resolves the repository each time and delegates to
 * the static method, keeping nothing between calls.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.ConnectionSpec;

public final class ConnectionSpecProvider implements Factory<ConnectionSpec> {
  private final Provider<ApiRepository> value0Provider;

  public ConnectionSpecProvider(Provider<ApiRepository> value0Provider) {
    this.value0Provider = value0Provider;
  }

  @Override
  public ConnectionSpec get() {
    return proxyProvideConnectionSpec(value0Provider.get());
  }

  /**
   * The spec comes from ApiRepository and goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ConnectionSpec proxyProvideConnectionSpec(ApiRepository value0) {
    ConnectionSpec spec = value0.provideConnectionSpec();
    Preconditions.checkNotNullFromProvides(spec);
    return spec;
  }
}
