/*
 * Holds two binding declarations for RoomStoreViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its string key.
 */
package com.jaldara.cn.home.room.store;

import androidx.lifecycle.ViewModel;

public final class RoomStoreViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(RoomStoreViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      // The key equals RoomStoreViewModel's fully qualified class name.
      return "com.jaldara.cn.home.room.store.RoomStoreViewModel";
    }
  }
}
