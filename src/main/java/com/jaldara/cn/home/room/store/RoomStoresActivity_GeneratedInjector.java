package com.jaldara.cn.home.room.store;

/**
 * The component object must implement this method so Hilt_RoomStoresActivity.inject() can fill a
 * RoomStoresActivity's members.
 */
public interface RoomStoresActivity_GeneratedInjector {
  void injectRoomStoresActivity(RoomStoresActivity roomStoresActivity);
}
