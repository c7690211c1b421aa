package com.jaldara.cn.home.room.journey;

/**
 * The injector interface of RoomJourneyActivity, as Hilt generates it; the program's activity component
 * implements it.
 */
public interface RoomJourneyActivity_GeneratedInjector {
  void injectRoomJourneyActivity(RoomJourneyActivity activity);
}
