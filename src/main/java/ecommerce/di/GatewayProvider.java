/*
 * Supplies ECommerceApi as the ECommerceDataManagerImpl obtained from its provider. The module's
 * provideDataManager receives that object, but its return value is discarded. get() returns the
 * very instance the provider gave.
 */
package ecommerce.di;

import app.ecommerce.data.ECommerceApi;
import app.ecommerce.data.ECommerceDataManagerImpl;

import com.jaldara.cn.ecommerce.di.BffApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayProvider implements Factory<ECommerceApi> {
  private final BffApiServiceModule module;

  private final Provider<ECommerceDataManagerImpl> gatewayProvider;

  public GatewayProvider(BffApiServiceModule module,
      Provider<ECommerceDataManagerImpl> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ECommerceApi get() {
    return provideGateway(module, gatewayProvider.get());
  }

  public static ECommerceApi provideGateway(BffApiServiceModule instance,
      ECommerceDataManagerImpl gateway) {
    instance.provideDataManager(gateway);
    // The null check applies to the gateway from the provider, so a null ECommerceDataManagerImpl
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(gateway);
  }
}
