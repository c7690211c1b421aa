package com.jaldara.cn.home.room.store.citylist;

/**
 * The component object must implement this method so Hilt_RoomCityListFragment.inject() can fill a
 * RoomCityListFragment's members.
 */
public interface RoomCityListFragment_GeneratedInjector {
  void injectRoomCityListFragment(RoomCityListFragment roomCityListFragment);
}
