/*
 * Fills in the request context for every home widget call and forwards it to HomeWidgetApi. Each
 * method reads the tracker's current location and the session's country code at call time, builds
 * a HomeRequest and awaits the matching endpoint, and nothing is cached between calls. The
 * application instance is looked up lazily, so constructing the repository does not touch
 * MainApplication. getWidgetsByLocation is the only path that skips the country code and sends
 * location as query parameters.
 */
package app.obletor.home.repository

import app.core.MainApplication
import app.obletor.home.api.HomeWidgetApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.home.network.data.HomeRequest
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import java.util.Locale

class HomeWidgetRepositoryImpl(private val homeWidgetApi: HomeWidgetApi) : HomeWidgetRepository {
    /**
     * Uses the default synchronized lazy mode, so MainApplication.instance is read once, on the
     * first access from any fetch or from getAppServices, and reused after that.
     */
    private val appServices = lazy { MainApplication.instance }

    override suspend fun getStarDash(): ResponseCommonData<WidgetItem> {
        // A null location makes the safe call yield null, and Kotlin's toString on null gives the
        // text "null", so the request then carries "null" for latitude, longitude and adCode. A
        // latitude of 31.2 gives "31.2".
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        // Location is read separately for each field, so if the tracker replaces it between these
        // reads, the three values may come from different fixes.
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        // Uppercasing with Locale.ROOT keeps the result the same whatever the device language, so
        // "cn" always becomes "CN". countryCode is used here without a null check.
        val countryCode = appServices.value.session.countryCode.uppercase(Locale.ROOT)
        // Exceptions from Retrofit for HTTP or network failures are not caught here and pass to
        // the caller of this suspend function.
        return homeWidgetApi.getStarDash(request = HomeRequest(lat, lng, adCode, countryCode))
    }

    override suspend fun getExploreStore(): ResponseCommonData<WidgetItem> {
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        val countryCode = appServices.value.session.countryCode.uppercase(Locale.ROOT)
        return homeWidgetApi.getExploreStore(request = HomeRequest(lat, lng, adCode, countryCode))
    }

    override suspend fun getStarActivity(): ResponseCommonData<WidgetItem> {
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        val countryCode = appServices.value.session.countryCode.uppercase(Locale.ROOT)
        return homeWidgetApi.getStarActivity(request = HomeRequest(lat, lng, adCode, countryCode))
    }

    override suspend fun getUserInfo(): ResponseCommonData<WidgetItem> {
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        val countryCode = appServices.value.session.countryCode.uppercase(Locale.ROOT)
        return homeWidgetApi.getUserInfo(request = HomeRequest(lat, lng, adCode, countryCode))
    }

    override suspend fun getStarCrush(): ResponseCommonData<WidgetItem> {
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        val countryCode = appServices.value.session.countryCode.uppercase(Locale.ROOT)
        return homeWidgetApi.getStarCrush(request = HomeRequest(lat, lng, adCode, countryCode))
    }

    override suspend fun getTaskCenter(): ResponseCommonData<WidgetItem> {
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        val countryCode = appServices.value.session.countryCode.uppercase(Locale.ROOT)
        return homeWidgetApi.getTaskCenter(request = HomeRequest(lat, lng, adCode, countryCode))
    }

    override suspend fun getBean(): ResponseCommonData<WidgetItem> {
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        val countryCode = appServices.value.session.countryCode.uppercase(Locale.ROOT)
        return homeWidgetApi.getBean(request = HomeRequest(lat, lng, adCode, countryCode))
    }

    /**
     * Builds no HomeRequest and reads no country code. The three strings, including any "null"
     * text, go out as query parameters of a GET.
     */
    override suspend fun getWidgetsByLocation(): ResponseCommonData<HomeWidgets> {
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        return homeWidgetApi.getWidgetsByLocation(lat, lng, adCode)
    }

    override suspend fun getWidgetList(): ResponseCommonData<HomeWidgets> {
        val lat = appServices.value.locationTracker.location?.latitude.toString()
        val lng = appServices.value.locationTracker.location?.longitude.toString()
        val adCode = appServices.value.locationTracker.location?.adCode.toString()
        val countryCode = appServices.value.session.countryCode.uppercase(Locale.ROOT)
        return homeWidgetApi.getWidgetList(request = HomeRequest(lat, lng, adCode, countryCode))
    }

    /**
     * Returns the shared application instance, and the first call triggers the lazy lookup if no
     * fetch has run yet.
     */
    fun getAppServices() = appServices.value

}
