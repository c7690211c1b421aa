/*
 * Retrofit endpoints for provision configuration. There are full and incremental fetches, each
 * with an authenticated and a default variant, and all of them take the same query map and return
 * a wrapped list of ProvisionModel.
 */
package app.provision2

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.provision.ProvisionModel
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface ProvisionApi {
  @GET("/app-bff-api/auth/app-config/full")
  suspend fun getFullAuth(@QueryMap queries: Map<String, String>): BffResponseWrapper<List<ProvisionModel>>

  @GET("/app-bff-api/auth/app-config/incremental")
  suspend fun getIncrementalAuth(@QueryMap queries: Map<String, String>): BffResponseWrapper<List<ProvisionModel>>

  /**
   * The default variants send a No-Authentication header, for requests made without a session
   * token.
   */
  @Headers("No-Authentication: true")
  @GET("/app-bff-api/default/app-config/full")
  suspend fun getFullDefault(@QueryMap queries: Map<String, String>): BffResponseWrapper<List<ProvisionModel>>

  @Headers("No-Authentication: true")
  @GET("/app-bff-api/default/app-config/incremental")
  suspend fun getIncrementalDefault(@QueryMap queries: Map<String, String>): BffResponseWrapper<List<ProvisionModel>>
}
