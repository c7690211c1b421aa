package com.jaldara.cn.home.room.home;

/**
 * The injector interface of RoomMainActivity, as Hilt generates it; the program's activity component
 * implements it.
 */
public interface RoomMainActivity_GeneratedInjector {
  void injectRoomMainActivity(RoomMainActivity activity);
}
