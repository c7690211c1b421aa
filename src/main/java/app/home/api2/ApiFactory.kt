/*
 * Builds Retrofit service proxies for the home and inbox endpoints, both from the shared
 * unifiedBffApiRetrofit instance.
 */
package app.home.api2

import o.x.a.home.revamp.network.HomeApi
import o.x.a.home.revamp.network.InboxMessageApi
import app.network.http.RetrofitClient

class ApiFactory {
    fun createHomeApi(): HomeApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(HomeApi::class.java)
    }

    fun createInboxApi(): InboxMessageApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(InboxMessageApi::class.java)
    }
}
