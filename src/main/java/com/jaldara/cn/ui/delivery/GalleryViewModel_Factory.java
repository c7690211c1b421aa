/*
 * Creates GalleryViewModel objects, each built around one DataManager. get() delegates to
 * provideInstance, which reads the provider per call, and newGalleryViewModel accepts a
 * DataManager directly.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  public GalleryViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GalleryViewModel get() {
    return provideInstance(mDataManagerProvider);
  }

  public static GalleryViewModel provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new GalleryViewModel(mDataManagerProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Stores the provider without reading it.
    return new GalleryViewModel_Factory(mDataManagerProvider);
  }

  public static GalleryViewModel newGalleryViewModel(DataManager mDataManager) {
    return new GalleryViewModel(mDataManager);
  }
}
