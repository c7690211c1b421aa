package app.home.room.adapter;

import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailFragment;

/**
 * Injector of RoomReservationDetailFragment: the fragment component implements it and
 * Hilt_RoomReservationDetailFragment casts its generated component to it.
 */
public interface RoomReservationDetailFragmentInjector {
  void inject(RoomReservationDetailFragment fragment);
}
