package com.jaldara.cn.home.room.order.cancel;

/**
 * Injector of RoomOrderCancelActivity: the activity component implements it and
 * Hilt_RoomOrderCancelActivity casts its generated component to it.
 */
public interface RoomOrderCancelActivity_GeneratedInjector {
    void injectRoomOrderCancelActivity(RoomOrderCancelActivity roomOrderCancelActivity);
}
