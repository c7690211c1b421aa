package com.jaldara.cn.home.room.store;

/**
 * The component object must implement this method so Hilt_RoomStoresFragment.inject() can fill a
 * RoomStoresFragment's members.
 */
public interface RoomStoresFragment_GeneratedInjector {
  void injectRoomStoresFragment(RoomStoresFragment roomStoresFragment);
}
