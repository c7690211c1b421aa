package app.home.room.adapter;

import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailActivity;

/**
 * Injector of RoomReservationDetailActivity: the activity component implements it and
 * Hilt_RoomReservationDetailActivity casts its generated component to it.
 */
public interface RoomReservationDetailActivityInjector {
  void inject(RoomReservationDetailActivity activity);
}
