package address.district.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.services.address.model.CustomerAddress
import address.data.AddressDataRepository
import address.data.AddressRepository

/**
 * Loads one page of customer addresses from the shared repository and publishes loading, success
 * or error through LiveData. It also publishes whether more pages remain and whether the list is
 * empty. getAddressList sets values directly, so it must run on the main thread.
 */
class AddressBaseViewModel : ViewModel() {
    val repository: AddressRepository by lazy { AddressDataRepository.INSTANCE }
    val addressListResult = MutableLiveData<Resource<List<CustomerAddress>>>()
    val loadingResult = MutableLiveData(true)
    val addresses: MutableList<CustomerAddress> = arrayListOf()
    var cityName: String? = null
    val addressListLiveData: LiveData<Resource<List<CustomerAddress>>> = addressListResult
    val loadingLiveData: LiveData<Boolean> = loadingResult
    val emptyResult = MutableLiveData(false)


    suspend fun getAddressList(page: Int?, pageSize: Int?, key: String?) {
        try {
            addressListResult.value = Resource.loading(null)
            val tempData = repository.getAddressData(page, pageSize, key)
            // This is read after the fetch so that it reflects the page just loaded.
            loadingResult.value = !AddressDataRepository.isLastPage
            // Each call replaces the held list instead of appending to it.
            addresses.clear()
            addresses.addAll(tempData)
            addressListResult.value = Resource.success(addresses)
        } catch (e: Exception) {
            addressListResult.value = Resource.error(null, e)
        }

        // This runs after failure too. A failed fetch leaves the earlier list in place.
        emptyResult.postValue(addresses.isEmpty())
    }
}
