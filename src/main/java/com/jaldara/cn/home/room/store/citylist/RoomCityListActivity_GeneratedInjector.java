/*
 * The component object must implement this method so Hilt_RoomCityListActivity.inject() can fill a
 * RoomCityListActivity's members.
 */
package com.jaldara.cn.home.room.store.citylist;

public interface RoomCityListActivity_GeneratedInjector {
  void injectRoomCityListActivity(RoomCityListActivity roomCityListActivity);
}
