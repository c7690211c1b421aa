/*
 * Builds the OkHttpClient by handing the ConnectionSpec to ApiRepository, and its result feeds the
 * Retrofit factory in this package. On each get(), the spec provider is resolved after the
 * repository provider, since Java evaluates arguments left to right.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final Provider<ApiRepository> value0Provider;
  private final Provider<ConnectionSpec> value1Provider;

  public OkHttpClientProvider(Provider<ApiRepository> value0Provider, Provider<ConnectionSpec> value1Provider) {
    this.value0Provider = value0Provider;
    this.value1Provider = value1Provider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(value0Provider.get(), value1Provider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(ApiRepository value0, ConnectionSpec value1) {
    OkHttpClient client = value0.provideOkHttpClient(value1);
    // Stops a null client with a NullPointerException.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
