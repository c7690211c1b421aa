/*
 * Declares the room home data contract as an interface, so screens and view models can depend on
 * it instead of on one implementation. The payload type varies by method: store filters, city,
 * poster share info and store lists are nullable, while theme, qualification, reservation detail
 * and aggregate results are not. Callers must therefore null-check only the former.
 */
package app.room.repository

import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.room.data.models.PosterRequest
import com.jaldara.cn.home.room.data.models.ReservationDetail
import com.jaldara.cn.home.room.data.models.RoomAggregateModel
import com.jaldara.cn.home.room.reservation.information.ReservationRequest
import com.jaldara.cn.home.room.store.RoomStore
import com.jaldara.cn.home.room.store.StoreFilterCondition
import com.jaldara.cn.home.room.store.StoreRequestInfo
import com.jaldara.cn.home.room.theme.CityModel
import com.jaldara.cn.home.room.theme.RoomThemeModel
import com.jaldara.cn.home.room.theme.UserQualificationRequest
import com.jaldara.cn.home.room.theme.UserQualificationResponse
import com.jaldara.cn.provision.model.RoomTopContentConfig
import com.jaldara.cn.provision.model.RoomTopEntranceConfig
import com.jaldara.cn.services.share.PosterShareInfo

/**
 * Room home data access. Network calls are suspend functions returning RevampResource, while the
 * config getters and saveCityName are plain calls that can run outside a coroutine.
 */
interface RoomHomeRepository {

    /**
     * Takes three required strings with no defaults, so each caller must supply store code, type
     * and model explicitly.
     */
    suspend fun getStoreFilterCondition(
        storeCode: String,
        type: String,
        model: String
    ): RevampResource<StoreFilterCondition?>

    suspend fun getCityModel(cityCode: String, nameChi: String): RevampResource<CityModel?>
    /**
     * Unlike getCityModel, the payload type is the non-null RoomThemeModel.
     */
    suspend fun getRoomTheme(
        roomType: String,
        sortType: String,
        cityCode: String
    ): RevampResource<RoomThemeModel>

    suspend fun getPosterShareInfo(request: PosterRequest): RevampResource<PosterShareInfo?>
    /**
     * requestInfo itself is nullable, so callers may ask for stores without any request info;
     * implementations must accept null.
     */
    suspend fun getRoomStores(requestInfo: StoreRequestInfo?): RevampResource<List<RoomStore>?>
    suspend fun checkUserQualification(request: UserQualificationRequest): RevampResource<UserQualificationResponse>

    fun getTopEntranceConfigs(): List<RoomTopEntranceConfig>
    /**
     * tabType travels as a separate Int rather than inside the ReservationRequest body.
     */
    suspend fun getReservationDetail(
        requestBody: ReservationRequest,
        tabType: Int
    ): RevampResource<ReservationDetail>

    fun saveCityName(cityName: String?)
    /**
     * Only themeType is required; the city code, both coordinates and the store type may each be
     * null.
     */
    suspend fun getRoomAggregate(
        cityCode: String?,
        latitude: Double?,
        longitude: Double?,
        themeType: String,
        storeType: String?
    ): RevampResource<RoomAggregateModel>
    fun getTopContentConfigs(): List<RoomTopContentConfig>
}
