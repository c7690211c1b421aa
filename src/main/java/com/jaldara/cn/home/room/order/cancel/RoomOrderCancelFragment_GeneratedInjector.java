package com.jaldara.cn.home.room.order.cancel;

/**
 * Injector of RoomOrderCancelFragment: the fragment component implements it and
 * Hilt_RoomOrderCancelFragment casts its generated component to it.
 */
public interface RoomOrderCancelFragment_GeneratedInjector {
    void injectRoomOrderCancelFragment(RoomOrderCancelFragment roomOrderCancelFragment);
}
