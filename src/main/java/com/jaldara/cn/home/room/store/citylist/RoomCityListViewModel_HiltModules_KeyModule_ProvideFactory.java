/*
 * Serves RoomCityListViewModel's string key. Both get() and the static provide() read
 * KeyModule.provide and refuse a null result. Since the factory holds no state, create() always
 * hands back one shared instance.
 */
package com.jaldara.cn.home.room.store.citylist;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RoomCityListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomCityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RoomCityListViewModel_HiltModules.KeyModule.provide();
    // Stops a null key here, so callers of this factory never receive null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is created when create() first loads this class, and class
   * initialization keeps that thread-safe without explicit locking.
   */
  public static final class InstanceHolder {
    public static final RoomCityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomCityListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
