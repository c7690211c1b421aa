/*
 * Builds RoomPackageDetailViewModel for Dagger. Each get call pulls a RoomReservationApi from the
 * provider and passes it to newInstance, so every call produces a new view model. The static
 * create method wraps a provider in a factory, and newInstance builds the view model directly from
 * an instance already in hand.
 */
package com.jaldara.cn.home.room.theme;

import javax.inject.Provider;

import app.room.repository.RoomReservationApi;

import dagger.internal.Factory;

public final class RoomPackageDetailViewModel_Factory implements Factory<RoomPackageDetailViewModel> {
    public final Provider<RoomReservationApi> roomReservationRepositoryProvider;

    public RoomPackageDetailViewModel_Factory(Provider<RoomReservationApi> roomReservationRepositoryProvider) {
        this.roomReservationRepositoryProvider = roomReservationRepositoryProvider;
    }

    @Override
    public RoomPackageDetailViewModel get() {
        return newInstance(roomReservationRepositoryProvider.get());
    }

    public static RoomPackageDetailViewModel_Factory create(Provider<RoomReservationApi> roomReservationRepositoryProvider) {
        return new RoomPackageDetailViewModel_Factory(roomReservationRepositoryProvider);
    }

    public static RoomPackageDetailViewModel newInstance(RoomReservationApi roomReservationRepository) {
        return new RoomPackageDetailViewModel(roomReservationRepository);
    }
}
