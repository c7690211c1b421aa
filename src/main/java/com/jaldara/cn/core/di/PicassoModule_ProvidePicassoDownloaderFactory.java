/*
 * Builds the Picasso Downloader by taking an OkHttpClient from its provider and passing it to
 * PicassoModule.providePicassoDownloader. get forwards to provideInstance, which resolves the
 * client and calls the proxy, and create builds the factory from the module and the client
 * provider.
 */
package com.jaldara.cn.core.di;

import com.squareup.picasso.Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_ProvidePicassoDownloaderFactory implements Factory<Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoModule_ProvidePicassoDownloaderFactory(PicassoModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Downloader get() {
    return provideInstance(module, clientProvider);
  }

  public static Downloader provideInstance(PicassoModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is resolved on each call, so the downloader uses whatever OkHttpClient that
    // provider returns at that moment.
    return proxyProvidePicassoDownloader(module, clientProvider.get());
  }

  public static PicassoModule_ProvidePicassoDownloaderFactory create(PicassoModule module,
      Provider<OkHttpClient> clientProvider) {
    return new PicassoModule_ProvidePicassoDownloaderFactory(module, clientProvider);
  }

  public static Downloader proxyProvidePicassoDownloader(PicassoModule instance,
      OkHttpClient client) {
    // A null downloader from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePicassoDownloader(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
