/*
 * Builds RoomCityListViewModel instances from two providers, one for a SavedStateHandle and one
 * for a RoomStoreRepository. create() stores both. Each get() takes a fresh value from each
 * provider and hands them to newInstance in constructor order: the state handle first, the
 * repository second.
 */
package com.jaldara.cn.home.room.store.citylist;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import app.room.repository.RoomStoreRepository;

import dagger.internal.Factory;

public final class RoomCityListViewModel_Factory implements Factory<RoomCityListViewModel> {
  /**
   * Supplies the first constructor argument, the view model's saved state handle.
   */
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<RoomStoreRepository> roomStoreRepositoryProvider;

  public RoomCityListViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<RoomStoreRepository> roomStoreRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.roomStoreRepositoryProvider = roomStoreRepositoryProvider;
  }

  /**
   * Asks both providers again and builds a new view model on every call, so two calls return two
   * distinct instances.
   */
  @Override
  public RoomCityListViewModel get() {
    return newInstance(stateHandleProvider.get(), roomStoreRepositoryProvider.get());
  }

  public static RoomCityListViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<RoomStoreRepository> roomStoreRepositoryProvider) {
    return new RoomCityListViewModel_Factory(stateHandleProvider, roomStoreRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both values and need no
   * providers.
   */
  public static RoomCityListViewModel newInstance(SavedStateHandle stateHandle,
      RoomStoreRepository roomStoreRepository) {
    return new RoomCityListViewModel(stateHandle, roomStoreRepository);
  }
}
