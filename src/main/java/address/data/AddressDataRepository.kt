/*
 * Fetches address data from two network services and caches districts and a growing address list
 * in memory. Add and update calls go straight to the unified service, while address pages come
 * from the other one. Those pages are appended to a companion list that AddressNavigationProvider
 * also clears and refills.
 */
package address.data

import o.x.a.s0.f.address.api.AddressBffHolder
import o.x.a.s0.f.address.api.AddressBffService as BffApi
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.address.model.CustomerAddressWrapper
import com.jaldara.cn.services.address.model.District
import java.util.Locale

class AddressDataRepository private constructor() : AddressRepository {

    /**
     * Kept only while non-empty, so a null or empty reply is fetched again on the next call.
     */
    var districts: List<District>? = null

    var currentPage: Int = 1

    companion object {
        val INSTANCE by lazy { AddressDataRepository() }
        var pageIndex: Int = 1

        /**
         * Flag to indicate if the current page is last page.
         */
        var isLastPage = false

        var cachedAddresses: MutableList<CustomerAddress>? = ArrayList()
    }

    override suspend fun fetchAddressInfo(addressInfo: CustomerAddress?):
            BffResponseWrapper<HashMap<String, String>> {
        val api: BffApi = AddressBffHolder.unifiedBffApi
        return api.addAddress(addressInfo)
    }

    override suspend fun fetchAddressInfoWithKey(
        key: String?,
        addressInfo: CustomerAddress?
    ): BffResponseWrapper<HashMap<String, String>> {
        val api: BffApi = AddressBffHolder.unifiedBffApi
        return api.updateAddress(key, addressInfo)
    }

    override fun resetPaging() {
        pageIndex = 1
        currentPage = 1
    }

    override suspend fun getDistrictData(): List<District> {
        if (!districts.isNullOrEmpty()) {
            return districts ?: ArrayList()
        }
        val api: BffApi = AddressBffHolder.unifiedBffApi
        val response: BffResponseWrapper<List<District>?> = api.getDistricts()
        districts = response.data
        return response.data ?: listOf()
    }

    override suspend fun getAddressData(
        page: Int?,
        pageSize: Int?,
        key: String?
    ): List<CustomerAddress> {
        val needPage: Int = page ?: 1
        if (cachedAddresses == null) {
            cachedAddresses = ArrayList()
        }
        // Serves from cache when it has items and the requested page is not beyond the last
        // fetched one. With currentPage 2, a request for page 1 or 2 returns the cached list,
        // while page 3 goes to the network.
        if (!cachedAddresses.isNullOrEmpty() && needPage <= currentPage) {
            return cachedAddresses ?: ArrayList<CustomerAddress>()
        }

        val api: BffApi = AddressBffHolder.bffApi
        val response: ResponseCommonData<CustomerAddressWrapper?> = api.getAddressList(needPage, pageSize, key)
        currentPage = needPage
        val addressWrapper = response.data
        if (addressWrapper != null) {
            // lastPage must be non-null here; "y" and "Y" both mark the last page.
            isLastPage = addressWrapper.lastPage!!.uppercase(Locale.ROOT) == "Y"
            addressWrapper.data.let {
                if (it != null) {
                    // Pages are appended, so the list holds every page fetched since the last
                    // clear.
                    cachedAddresses?.addAll(it)
                }
            }
        }
        return cachedAddresses ?: ArrayList<CustomerAddress>()
    }

    /**
     * After this the list is empty, so the next getAddressData call fetches whatever page is asked
     * for.
     */
    override fun clearCachedAddressList(key: String?) {
        cachedAddresses?.clear()
    }
}
