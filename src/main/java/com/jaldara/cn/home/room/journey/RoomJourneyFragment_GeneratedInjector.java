package com.jaldara.cn.home.room.journey;

/**
 * Hilt_RoomJourneyFragment.inject casts its component to this type and calls this method once per
 * instance.
 */
public interface RoomJourneyFragment_GeneratedInjector {
  void injectRoomJourneyFragment(RoomJourneyFragment roomJourneyFragment);
}
