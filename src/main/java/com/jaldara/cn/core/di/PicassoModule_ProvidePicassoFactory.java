/*
 * Produces the Picasso instance from two dependencies, the MobileApp and the Downloader, each
 * taken from its own provider and passed to PicassoModule.providePicasso. get forwards the stored
 * module and providers to provideInstance, which resolves both and calls the proxy, and create
 * builds the factory from the same three arguments.
 */
package com.jaldara.cn.core.di;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.jaldara.cn.core.MobileApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<MobileApp> appProvider;

  private final Provider<Downloader> downloaderProvider;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module, Provider<MobileApp> appProvider,
      Provider<Downloader> downloaderProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(module, appProvider, downloaderProvider);
  }

  public static Picasso provideInstance(PicassoModule module, Provider<MobileApp> appProvider,
      Provider<Downloader> downloaderProvider) {
    // The app is resolved before the downloader, so a failure in resolving the app stops the
    // downloader from being requested.
    return proxyProvidePicasso(module, appProvider.get(), downloaderProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(PicassoModule module,
      Provider<MobileApp> appProvider, Provider<Downloader> downloaderProvider) {
    return new PicassoModule_ProvidePicassoFactory(module, appProvider, downloaderProvider);
  }

  public static Picasso proxyProvidePicasso(PicassoModule instance, MobileApp app,
      Downloader downloader) {
    // Picasso is a non-@Nullable binding, so a null from providePicasso throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePicasso(app, downloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
