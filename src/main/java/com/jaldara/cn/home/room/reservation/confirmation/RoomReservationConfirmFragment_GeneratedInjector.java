/*
 * Interface that Hilt_RoomReservationConfirmFragment casts its component to in order to inject the
 * confirmation fragment.
 */
package com.jaldara.cn.home.room.reservation.confirmation;

public interface RoomReservationConfirmFragment_GeneratedInjector {
  void injectRoomReservationConfirmFragment(RoomReservationConfirmFragment roomReservationConfirmFragment);
}
