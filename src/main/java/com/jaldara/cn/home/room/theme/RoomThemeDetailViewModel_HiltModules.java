/*
 * Declares two module shapes for RoomThemeDetailViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as its key.
 */
package com.jaldara.cn.home.room.theme;

import androidx.lifecycle.ViewModel;

public final class RoomThemeDetailViewModel_HiltModules {

    public abstract static class BindsModule {

        public abstract ViewModel binds(RoomThemeDetailViewModel vm);
    }

    public static final class KeyModule {

        public static String provide() {
            return "com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel";
        }
    }
}
