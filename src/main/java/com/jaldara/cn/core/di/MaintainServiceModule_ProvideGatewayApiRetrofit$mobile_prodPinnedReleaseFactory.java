/*
 * Produces a Retrofit instance from MaintainServiceModule's
 * provideGatewayApiRetrofit$mobile_prodPinnedRelease method, given an OkHttpClient, a Gson
 * converter factory and an RxJava2 call adapter factory. get forwards to provideInstance, which
 * resolves the three providers and passes their values to the proxy method. The proxy calls the
 * module and rejects a null result. Each get call repeats the whole chain and runs the module
 * method once, and this class keeps no instance between calls.
 */
package com.jaldara.cn.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MaintainServiceModule_ProvideGatewayApiRetrofit$mobile_prodPinnedReleaseFactory
    implements Factory<Retrofit> {
  private final MaintainServiceModule module;

  /**
   * The three providers are stored unresolved, so constructing the factory builds no client or
   * converters.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public MaintainServiceModule_ProvideGatewayApiRetrofit$mobile_prodPinnedReleaseFactory(
      MaintainServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(
        module, clientProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static Retrofit provideInstance(
      MaintainServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    // Providers are resolved in argument order, first the client, then the Gson factory, then the
    // adapter factory, and an exception from one stops the rest.
    return proxyProvideGatewayApiRetrofit$mobile_prodPinnedRelease(
        module,
        clientProvider.get(),
        gsonConverterFactoryProvider.get(),
        rxJava2CallAdapterFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static MaintainServiceModule_ProvideGatewayApiRetrofit$mobile_prodPinnedReleaseFactory
      create(
          MaintainServiceModule module,
          Provider<OkHttpClient> clientProvider,
          Provider<GsonConverterFactory> gsonConverterFactoryProvider,
          Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new MaintainServiceModule_ProvideGatewayApiRetrofit$mobile_prodPinnedReleaseFactory(
        module, clientProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static Retrofit proxyProvideGatewayApiRetrofit$mobile_prodPinnedRelease(
      MaintainServiceModule instance,
      OkHttpClient client,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // A null Retrofit from the module throws NullPointerException with this message, so null never
    // reaches callers.
    return Preconditions.checkNotNull(
        instance.provideGatewayApiRetrofit$mobile_prodPinnedRelease(
            client, gsonConverterFactory, rxJava2CallAdapterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
