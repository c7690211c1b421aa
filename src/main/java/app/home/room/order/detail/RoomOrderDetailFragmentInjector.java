package app.home.room.order.detail;

import com.jaldara.cn.home.room.order.detail.RoomOrderDetailFragment;

/**
 * Injector of RoomOrderDetailFragment: the fragment component implements it and
 * Hilt_RoomOrderDetailFragment casts its generated component to it.
 */
public interface RoomOrderDetailFragmentInjector {
  void inject(RoomOrderDetailFragment fragment);
}
