/*
 * Holds RoomCityListViewModel's two binding declarations: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its string key.
 */
package com.jaldara.cn.home.room.store.citylist;

import androidx.lifecycle.ViewModel;

public final class RoomCityListViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(RoomCityListViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      // This key equals the fully qualified class name of RoomCityListViewModel.
      return "com.jaldara.cn.home.room.store.citylist.RoomCityListViewModel";
    }
  }
}
