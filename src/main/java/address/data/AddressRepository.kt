package address.data

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.address.model.District

/**
 * Repository used to fetch the address information.
 */
interface AddressRepository {

    /**
     * Add address.
     *
     * @param addressInfo the address information.
     * @return the result of api response.
     */
    suspend fun fetchAddressInfo(addressInfo: CustomerAddress?): BffResponseWrapper<HashMap<String, String>>

    /**
     * Update address by key.
     *
     * @param key         the key of current address.
     * @param addressInfo the address information.
     * @return the result of api response.
     */
    suspend fun fetchAddressInfoWithKey(
        key: String?,
        addressInfo: CustomerAddress?
    ): BffResponseWrapper<HashMap<String, String>>

    /**
     * Get address data.
     *
     * @param page page
     * @param pageSize page size
     * @param key key
     * @return address data
     */
    suspend fun getAddressData(
        page: Int? = 1,
        pageSize: Int? = 50,
        key: String? = "All"
    ): List<CustomerAddress>

    /**
     * Get district data.
     *
     * @return district data
     */
    suspend fun getDistrictData(): List<District>

    /**
     * Clean the cached address data.
     *
     * @param key key
     */
    fun clearCachedAddressList(
        key: String? = "All"
    )

    /**
     * Reset page index
     */
    fun resetPaging()
}
