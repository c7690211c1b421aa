/*
 * Supplies AuthApi to Dagger by asking ApiRepository to build the gateway service from a Retrofit
 * instance. get() pulls both dependencies from their providers on every call, left to right, and
 * passes them to the static method. That method is public, so it can also be called directly.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.auth.api.AuthApi;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<AuthApi> {
  private final Provider<ApiRepository> value0Provider;
  private final Provider<Retrofit> value1Provider;

  public ApiServiceProvider(Provider<ApiRepository> value0Provider, Provider<Retrofit> value1Provider) {
    this.value0Provider = value0Provider;
    this.value1Provider = value1Provider;
  }

  @Override
  public AuthApi get() {
    return proxyProvideAuthApi(value0Provider.get(), value1Provider.get());
  }

  /**
   * AuthApi is created from the supplied Retrofit, so it depends on the client and spec chain.
   */
  public static AuthApi proxyProvideAuthApi(ApiRepository value0, Retrofit value1) {
    AuthApi authApi = value0.provideGatewayApiService(value1);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(authApi);
    return authApi;
  }
}
