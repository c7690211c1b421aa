/*
 * The component object implements this method to fill this activity's injected members.
 */
package com.jaldara.cn.home.room.theme;

public interface RoomThemeDetailActivity_GeneratedInjector {
    void injectRoomThemeDetailActivity(RoomThemeDetailActivity roomThemeDetailActivity);
}
