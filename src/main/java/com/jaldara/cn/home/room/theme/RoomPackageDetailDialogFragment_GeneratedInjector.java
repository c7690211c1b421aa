/*
 * The component object implements this method to fill this fragment's injected members.
 */
package com.jaldara.cn.home.room.theme;

public interface RoomPackageDetailDialogFragment_GeneratedInjector {
    void injectRoomPackageDetailDialogFragment(RoomPackageDetailDialogFragment roomPackageDetailDialogFragment);
}
