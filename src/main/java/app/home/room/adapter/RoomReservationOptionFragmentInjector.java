package app.home.room.adapter;

import com.jaldara.cn.home.room.reservation.information.RoomReservationOptionFragment;

/**
 * Injector of RoomReservationOptionFragment: the fragment component implements it and
 * Hilt_RoomReservationOptionFragment casts its generated component to it.
 */
public interface RoomReservationOptionFragmentInjector {
  void inject(RoomReservationOptionFragment fragment);
}
