/*
 * Declares a Retrofit suspend GET that fetches degrade.json relative to the client's base URL as a
 * DegradeConfig.
 */
package app.degrade.api

import com.jaldara.cn.baselib.degrade.entry.DegradeConfig
import retrofit2.http.GET

interface DegradeConfigApi {
    @GET("shuinfo/app-revamp/degrade.json")
    suspend fun fetchDegradeConfig(): DegradeConfig
}
