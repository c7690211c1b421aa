/*
 * The component object implements this method to fill this fragment's injected members.
 */
package com.jaldara.cn.home.room.theme;

public interface RoomSpecialActivityThemeFragment_GeneratedInjector {
    void injectRoomSpecialActivityThemeFragment(RoomSpecialActivityThemeFragment roomSpecialActivityThemeFragment);
}
