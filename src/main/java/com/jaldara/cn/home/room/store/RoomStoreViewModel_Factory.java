package com.jaldara.cn.home.room.store;

import a0.a.a;

import app.room.repository.RoomHomeRepository;

import q.e.b_2;

/**
 * Each get() reads the repository provider again and builds a new RoomStoreViewModel, so calls
 * share no view model instance.
 */
public final class RoomStoreViewModel_Factory implements b_2<RoomStoreViewModel> {
  public final a<RoomHomeRepository> roomRepositoryProvider;

  public RoomStoreViewModel_Factory(a<RoomHomeRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomStoreViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomStoreViewModel_Factory create(
      a<RoomHomeRepository> roomRepositoryProvider) {
    return new RoomStoreViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static RoomStoreViewModel newInstance(RoomHomeRepository roomRepository) {
    return new RoomStoreViewModel(roomRepository);
  }
}
