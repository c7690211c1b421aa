/*
 * Declares the BFF address endpoints as suspend Retrofit calls: the district list, one page of
 * saved addresses, and adding or updating an address, with each response wrapped in the shared
 * response types.
 */
package o.x.a.s0.f.address.api

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.address.model.CustomerAddressWrapper
import com.jaldara.cn.services.address.model.District
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressBffService {

    @GET("app-bff-api/default/districts")
    suspend fun getDistricts(): BffResponseWrapper<List<District>?>

    /**
     * Each default applies only when the caller leaves the argument out; an explicit null drops
     * that query parameter from the URL.
     */
    @GET("app-bff-api/auth/customers/v2/addresses/list")
    suspend fun getAddressList(@Query("pageNum") pageNum: Int? = 1,
                               @Query("pageSize") pageSize: Int? = 50,
                               @Query("type") addressType: String? = "All"
    ): ResponseCommonData<CustomerAddressWrapper?>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL.
     */
    @POST("/app-bff-api/auth/customers/v2/addresses/add")
    suspend fun addAddress(@Body address: CustomerAddress?): BffResponseWrapper<HashMap<String, String>>

    /**
     * addressId fills the path segment, and the body carries the edited address.
     */
    @POST("/app-bff-api/auth/customers/v2/addresses/update/{addressId}")
    suspend fun updateAddress(
        @Path("addressId") addressId: String?,
        @Body updatedAddress: CustomerAddress?
    ): BffResponseWrapper<HashMap<String, String>>

}
