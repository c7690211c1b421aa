package app.home.api2

import o.x.a.home.revamp.network.HomeApi
import app.home.network.InboxApi
import app.network.http.RetrofitClient

/**
 * Both services are created from the same shared unifiedBffApiRetrofit instance.
 */
class ApiFactory {
    fun createHomeApi(): HomeApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(HomeApi::class.java)
    }

    fun createInboxApi(): InboxApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(InboxApi::class.java)
    }
}
