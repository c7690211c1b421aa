package com.jaldara.cn.home.room.store.citylist;

import a0.a.a;

import j.q.n0;

import app.room.repository.RoomStoreRepository;

import q.e.b_2;

/**
 * Each get() reads both providers again and builds a new RoomCityListViewModel, so calls share no
 * view model instance.
 */
public final class RoomCityListViewModel_Factory implements b_2<RoomCityListViewModel> {
  public final a<n0> stateHandleProvider;

  public final a<RoomStoreRepository> roomStoreRepositoryProvider;

  public RoomCityListViewModel_Factory(a<n0> stateHandleProvider,
      a<RoomStoreRepository> roomStoreRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.roomStoreRepositoryProvider = roomStoreRepositoryProvider;
  }

  @Override
  public RoomCityListViewModel get() {
    // Arguments follow constructor order: the state handle first, then the repository.
    return newInstance(stateHandleProvider.get(), roomStoreRepositoryProvider.get());
  }

  public static RoomCityListViewModel_Factory create(
      a<n0> stateHandleProvider,
      a<RoomStoreRepository> roomStoreRepositoryProvider) {
    return new RoomCityListViewModel_Factory(stateHandleProvider, roomStoreRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static RoomCityListViewModel newInstance(n0 stateHandle,
      RoomStoreRepository roomStoreRepository) {
    return new RoomCityListViewModel(stateHandle, roomStoreRepository);
  }
}
