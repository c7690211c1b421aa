/*
 * Supplies FingerprintAuthenticator from ApiRepository alone, through its
 * provideLoginBffApiService method. get() resolves the repository on each call and passes it to
 * the public static method, which stores nothing.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.login.api3.FingerprintAuthenticator;

public final class SubcomponentProvider implements Factory<FingerprintAuthenticator> {
  private final Provider<ApiRepository> value0Provider;

  public SubcomponentProvider(Provider<ApiRepository> value0Provider) {
    this.value0Provider = value0Provider;
  }

  @Override
  public FingerprintAuthenticator get() {
    // A second get() calls the module again, so whether the same instance comes back depends on
    // the module or a scope around this factory.
    return proxyProvideFingerprintAuthenticator(value0Provider.get());
  }

  /**
   * Takes no input beyond ApiRepository, and the result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static FingerprintAuthenticator proxyProvideFingerprintAuthenticator(
      ApiRepository value0) {
    FingerprintAuthenticator authenticator = value0.provideLoginBffApiService();
    Preconditions.checkNotNullFromProvides(authenticator);
    return authenticator;
  }
}
