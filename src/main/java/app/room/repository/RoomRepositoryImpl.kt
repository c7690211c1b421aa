/*
 * Wraps each RoomBffApi call in resourceOfRevamp so callers receive a RevampResource, and reads
 * two top-section config lists from ProvisionManager. The repository shares one mutable cityName
 * cache. getCityModel fills that cache on its first coordinate lookup, and saveCityName can
 * overwrite or clear it. getReservationDetail depends on getCityModel to fill a missing city on
 * its request before it calls the reservation endpoint.
 */
package app.room.repository

import app.core.MainApplication
import app.mvvm.extension.resourceOfRevamp
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.home.room.data.models.PosterRequest
import com.jaldara.cn.home.room.data.models.ReservationDetail
import com.jaldara.cn.home.room.data.models.RoomAggregateModel
import com.jaldara.cn.home.room.data.models.RoomHomeAggregateRequest
import com.jaldara.cn.home.room.reservation.information.ReservationRequest
import com.jaldara.cn.home.room.store.StoreFilterCondition
import com.jaldara.cn.home.room.store.StoreRequestInfo
import com.jaldara.cn.home.room.theme.CityModel
import com.jaldara.cn.home.room.theme.RoomThemeModel
import com.jaldara.cn.home.room.theme.UserQualificationRequest
import com.jaldara.cn.provision.model.RoomTopContentConfig
import com.jaldara.cn.provision.model.RoomTopEntranceConfig
import com.jaldara.cn.services.share.PosterShareInfo
import room.network.api.RoomBffApi

class RoomRepositoryImpl(private val roomApi: RoomBffApi) : RoomHomeRepository {

    /**
     * Lazy, so MainApplication.instance is first read when getRoomAggregate runs, not when the
     * repository is constructed.
     */
    val mainApp by lazy { MainApplication.instance }
    /**
     * Written only through saveCityName. Null or empty both mean no cached city.
     */
    var cityName: String? = null
        private set

    override suspend fun getStoreFilterCondition(
        cityName: String,
        themeCode: String,
        themeGroupCode: String
    ): RevampResource<StoreFilterCondition?> = resourceOfRevamp {
        roomApi.getStoreFilterCondition(cityName = cityName, themeCode = themeCode, themeGroupCode = themeGroupCode)
    }


    override suspend fun getCityModel(
        longitude: String,
        latitude: String
    ) = resourceOfRevamp {
        // Use the cached city name if present, otherwise resolve it from the coordinates and cache it
        val cityName = cityName
        // With a cached null or "", getCity is called. A null city in the reply saves "", so the
        // next call fetches again. With a non-empty cached value, no network call is made.
        val response = if (cityName.isNullOrEmpty()) {
            roomApi.getCity(longitude = longitude, latitude = latitude).data.also {
                saveCityName(it?.city ?: "")
            }
        } else {
            CityModel(cityName)
        }
        // The result is wrapped in a BffResponse so that both the cached branch and the network
        // branch hand resourceOfRevamp the same shape.
        BffResponse(null, response)
    }

    override suspend fun getRoomTheme(
        cityName: String,
        themeGroupCode: String,
        themeCode: String
    ): RevampResource<RoomThemeModel> = resourceOfRevamp {
        roomApi.getThemeGroup(themeGroupCode = themeGroupCode, themeCode = themeCode, cityName = cityName)
    }

    override suspend fun getPosterShareInfo(request: PosterRequest): RevampResource<PosterShareInfo?> =
        resourceOfRevamp {
            roomApi.getSeatReservationPoster(request)
        }

    /**
     * info is passed through as is, including when it is null.
     */
    override suspend fun getRoomStores(info: StoreRequestInfo?) = resourceOfRevamp { roomApi.queryStores(info) }

    override suspend fun checkUserQualification(request: UserQualificationRequest) = resourceOfRevamp {
        roomApi.checkUserQualifications(request)
    }


    /**
     * Passing an empty string makes the next getCityModel call fetch again.
     */
    override fun saveCityName(cityName: String?) {
        this.cityName = cityName
    }

    override suspend fun getRoomAggregate(
        adCode: String?,
        latitude: Double?,
        longitude: Double?,
        group: String,
        cityName: String?
    ): RevampResource<RoomAggregateModel> {
        // Derived outside the wrapper, once per call: "auth" when a session token exists,
        // otherwise "default".
        val position = if (mainApp.hasSessionToken()) "auth" else "default"
        return resourceOfRevamp {
            roomApi.getHome(
                loginState = position,
                queryMap = RoomHomeAggregateRequest(
                    adCode = adCode,
                    longitude = longitude,
                    latitude = latitude,
                    group = group,
                    cityName = cityName
                ).toMap()
            )
        }
    }

    /**
     * orEmpty turns a missing provision into an empty list, so callers never get null.
     */
    override fun getTopContentConfigs(): List<RoomTopContentConfig> =
        ProvisionManager.INSTANCE.getProvision<List<RoomTopContentConfig>>(
            ProvisionType.ROOM_TOP_CONTENT.value
        ).orEmpty()

    override fun getTopEntranceConfigs(): List<RoomTopEntranceConfig> =
        ProvisionManager.INSTANCE.getProvision<List<RoomTopEntranceConfig>>(
            ProvisionType.ROOM_TOP_ENTRANCE.value
        ).orEmpty()

    override suspend fun getReservationDetail(
        request: ReservationRequest,
        themeType: Int
    ): RevampResource<ReservationDetail> = resourceOfRevamp {
        // This mutates the caller's request. Missing coordinates are sent as "", and a failed
        // lookup anywhere along the data chain leaves the city set to "".
        if (request.cityName.isNullOrEmpty()) {
            val cityName = getCityModel(request.longitude ?: "", request.latitude ?: "").data?.data?.city ?: ""
            request.cityName = cityName
        }
        // Runs only after the city step above, so the request built here carries the resolved
        // city.
        roomApi.getReservation(request.getRequest(), themeType)
    }
}
