package app.home.room.adapter;

import com.jaldara.cn.home.room.reservation.information.RoomCustomFragment;

/**
 * Injector of RoomCustomFragment: the fragment component implements it and
 * Hilt_RoomCustomFragment casts its generated component to it.
 */
public interface RoomCustomFragmentInjector {
  void inject(RoomCustomFragment fragment);
}
