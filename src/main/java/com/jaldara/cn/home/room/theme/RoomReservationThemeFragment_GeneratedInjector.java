/*
 * The component object implements this method to fill this fragment's injected members.
 */
package com.jaldara.cn.home.room.theme;

public interface RoomReservationThemeFragment_GeneratedInjector {
    void injectRoomReservationThemeFragment(RoomReservationThemeFragment roomReservationThemeFragment);
}
