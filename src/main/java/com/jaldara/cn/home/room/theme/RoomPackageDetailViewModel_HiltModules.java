/*
 * Declares two module shapes for RoomPackageDetailViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as its key.
 */
package com.jaldara.cn.home.room.theme;

import androidx.lifecycle.ViewModel;

public final class RoomPackageDetailViewModel_HiltModules {

    public abstract static class BindsModule {

        public abstract ViewModel binds(RoomPackageDetailViewModel vm);
    }

    public static final class KeyModule {

        public static String provide() {
            return "com.jaldara.cn.home.room.theme.RoomPackageDetailViewModel";
        }
    }
}
