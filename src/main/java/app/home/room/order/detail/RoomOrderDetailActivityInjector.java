package app.home.room.order.detail;

import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity;

/**
 * Injector of RoomOrderDetailActivity: the activity component implements it and
 * Hilt_RoomOrderDetailActivity casts its generated component to it.
 */
public interface RoomOrderDetailActivityInjector {
  void inject(RoomOrderDetailActivity activity);
}
