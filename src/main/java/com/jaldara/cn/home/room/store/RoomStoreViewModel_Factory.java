/*
 * Builds RoomStoreViewModel instances. create() stores a RoomHomeRepository provider. Each get()
 * takes a repository from that provider and passes it to newInstance, which calls the constructor.
 */
package com.jaldara.cn.home.room.store;

import javax.inject.Provider;

import app.room.repository.RoomHomeRepository;

import dagger.internal.Factory;

public final class RoomStoreViewModel_Factory implements Factory<RoomStoreViewModel> {
  public final Provider<RoomHomeRepository> roomRepositoryProvider;

  public RoomStoreViewModel_Factory(Provider<RoomHomeRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  /**
   * Builds a new view model on every call. Whether calls share one repository depends on what the
   * provider returns.
   */
  @Override
  public RoomStoreViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomStoreViewModel_Factory create(
      Provider<RoomHomeRepository> roomRepositoryProvider) {
    return new RoomStoreViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without any provider.
   */
  public static RoomStoreViewModel newInstance(RoomHomeRepository roomRepository) {
    return new RoomStoreViewModel(roomRepository);
  }
}
