/*
 * Serves RoomPackageDetailViewModel's key string as a Dagger factory. get and provide both return
 * KeyModule.provide's value, checked to be non-null. create always returns the one instance held
 * in InstanceHolder, which the class loader builds on first access.
 */
package com.jaldara.cn.home.room.theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the {@link RoomPackageDetailViewModel} key.
 */
public final class RoomPackageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RoomPackageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RoomPackageDetailViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final RoomPackageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomPackageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
