/*
 * Builds Retrofit service proxies for the room feature's four network interfaces, all from the one
 * shared unifiedBffApiRetrofit on RetrofitClient, so they share its base URL and client setup.
 * Each getter calls create anew on every invocation instead of caching the proxy.
 */
package app.home.room.di

import room.network.api.RoomBffApi as RoomApi
import room.network.api.ReservationOrderApi as RoomOrderApi
import room.network.api.ReservationSubmitApi as RoomReservationApi
import room.network.api.RoomCityApi as RoomStoreApi
import app.network.http.RetrofitClient

/**
 * Return types use the import aliases, so RoomStoreApi is RoomCityApi and RoomReservationApi is
 * ReservationSubmitApi.
 */
class RoomApiProvider {

    fun getRoomApi(): RoomApi {
        return RetrofitClient.unifiedBffApiRetrofit
            .create(RoomApi::class.java)
    }

    fun getRoomOrderApi(): RoomOrderApi {
        return RetrofitClient.unifiedBffApiRetrofit
            .create(RoomOrderApi::class.java)
    }

    fun getRoomReservationApi(): RoomReservationApi {
        return RetrofitClient.unifiedBffApiRetrofit
            .create(RoomReservationApi::class.java)
    }

    fun getRoomStoreApi(): RoomStoreApi {
        return RetrofitClient.unifiedBffApiRetrofit
            .create(RoomStoreApi::class.java)
    }
}
