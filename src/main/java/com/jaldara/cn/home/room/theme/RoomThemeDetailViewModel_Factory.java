/*
 * Builds RoomThemeDetailViewModel for Dagger from two providers: one for a RoomHomeRepository and
 * one for a SavedStateHandle. get draws from both providers and passes the results to newInstance,
 * so every call produces a separate view model. The static create method bundles the providers
 * into a factory, and newInstance builds directly from values already in hand.
 */
package com.jaldara.cn.home.room.theme;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import app.room.repository.RoomHomeRepository;

import dagger.internal.Factory;

public final class RoomThemeDetailViewModel_Factory implements Factory<RoomThemeDetailViewModel> {
    public final Provider<RoomHomeRepository> roomRepositoryProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public RoomThemeDetailViewModel_Factory(Provider<RoomHomeRepository> roomRepositoryProvider,
                                            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.roomRepositoryProvider = roomRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public RoomThemeDetailViewModel get() {
        // The repository is taken first, then the SavedStateHandle. Both come fresh from their
        // providers on every call, in the same order the constructor expects them.
        return newInstance(roomRepositoryProvider.get(), savedStateHandleProvider.get());
    }

    public static RoomThemeDetailViewModel_Factory create(Provider<RoomHomeRepository> roomRepositoryProvider,
                                                          Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RoomThemeDetailViewModel_Factory(roomRepositoryProvider, savedStateHandleProvider);
    }

    public static RoomThemeDetailViewModel newInstance(RoomHomeRepository roomRepository,
                                                       SavedStateHandle savedStateHandle) {
        return new RoomThemeDetailViewModel(roomRepository, savedStateHandle);
    }
}
