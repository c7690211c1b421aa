/*
 * Backs an address list screen by loading a page of customer addresses from the repository into
 * LiveData, along with progress and failure flags. Once the first load finishes, it picks a
 * matched address from the repository cache. Adding and editing open an edit screen through the
 * hosting activity. On a successful result it resets paging, reloads, and looks up the returned
 * addressId in the cache. It then publishes an add or edit result, or only the id when no cached
 * address has it.
 */
package address.district.viewmodel

import address.data.AddressDataRepository
import address.data.AddressRepository
import address.navigation.AddressNavigationProvider
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.startForResultFromActivity
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress
import kotlinx.coroutines.launch

class AddressListViewModel(
    private val addressType: String,
    private val context: Context,
    private val selectedAddressId: String
) : ViewModel() {

    var currentAddress: CustomerAddress? = null

    private val repository: AddressRepository by lazy { AddressDataRepository.INSTANCE }

    private val _addressList = MutableLiveData<List<CustomerAddress>>()
    val addressList: LiveData<List<CustomerAddress>> get() = _addressList

    private val _loadFailed = MutableLiveData(false)
    val loadFailed: LiveData<Boolean> get() = _loadFailed

    private val _progressVisible = MutableLiveData(true)
    val progressVisible: LiveData<Boolean> get() = _progressVisible

    private val _matchedAddress = MutableLiveData<CustomerAddress>()
    val matchedAddress: LiveData<CustomerAddress> get() = _matchedAddress

    private val _addressChanged = MutableLiveData<CustomerAddress>()
    val addressChanged: LiveData<CustomerAddress> get() = _addressChanged

    private val _addAddressResult = MutableLiveData<CustomerAddress>()
    val addAddressResult: LiveData<CustomerAddress> get() = _addAddressResult

    private val _editAddressResult = MutableLiveData<CustomerAddress>()
    val editAddressResult: LiveData<CustomerAddress> get() = _editAddressResult

    private val _addressIdResult = MutableLiveData<String?>()
    val addressIdResult: LiveData<String?> get() = _addressIdResult

    /**
     * Backing store for _addressList: each load hands this same list instance to the LiveData, so
     * observers hold one object whose contents are replaced in place.
     */
    private val addresses = mutableListOf<CustomerAddress>()

    init {
        viewModelScope.launch {
            loadAddressData()
            // A null cache becomes an empty list, so the matched address is then null.
            val cachedAddresses = AddressDataRepository.cachedAddresses.orEmpty()
            _matchedAddress.value =
                cachedAddresses.find { selectedAddressId.isEmpty() || it.addressId == selectedAddressId }
        }
    }

    fun addAddress(customerAddress: CustomerAddress?) {
        // Before any load the list value is null and counts as 0, so adding is allowed; with 20 or
        // more addresses a toast is shown instead.
        if ((addressList.value?.size ?: 0) < 20) {
            startAddressEditActivity("Add", customerAddress)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.add_address_limit),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    fun editAddress(customerAddress: CustomerAddress) {
        startAddressEditActivity("Edit", customerAddress)
    }

    /**
     * Defaults request page 1 with 50 items and the "All" filter.
     */
    suspend fun loadAddressData(
        pageNumber: Int? = 1,
        pageSize: Int? = 50,
        filter: String? = "All"
    ) {
        try {
            _progressVisible.value = true
            _loadFailed.value = false
            val newAddresses = repository.getAddressData(pageNumber, pageSize, filter)
            // The old contents are cleared only after the fetch returns, so a thrown exception
            // keeps the previous list and sets loadFailed instead.
            addresses.clear()
            addresses.addAll(newAddresses)
            _addressList.value = addresses
            _progressVisible.value = false
        } catch (ex: Exception) {
            _progressVisible.value = false
            _loadFailed.value = true
        }
    }

    fun loadAddressList() {
        viewModelScope.launch {
            loadAddressData()
        }
    }

    fun setAddressChanged(customerAddress: CustomerAddress) {
        _matchedAddress.value = customerAddress
        _addressChanged.value = customerAddress
    }

    fun setMatchedAddress(customerAddress: CustomerAddress) {
        _matchedAddress.value = customerAddress
    }

    /**
     * Paging is reset before reloading so the refreshed list starts again from the default first
     * page.
     */
    private suspend fun refreshAddresses() {
        repository.resetPaging()
        loadAddressData()
    }

    private fun startAddressEditActivity(operation: String, customerAddress: CustomerAddress?) {
        // The context is cast to FragmentActivity to launch the edit screen, so any other Context
        // type fails with a ClassCastException here.
        val intent: Intent = AddressNavigationProvider.createAddressEditIntent(
            context,
            addressType,
            operation,
            customerAddress
        )
        (context as FragmentActivity).startForResultFromActivity(intent) { success: Boolean, data: Intent? ->
            if (success) {
                viewModelScope.launch {
                    // The reload finishes before the cache lookup below, so the returned id is
                    // matched against the refreshed data.
                    refreshAddresses()
                    data?.let {
                        val addressId = it.getStringExtra("addressId")
                        val newAddress =
                            AddressDataRepository.cachedAddresses.orEmpty()
                                .find { it.addressId == addressId }
                        if (newAddress != null) {
                            _matchedAddress.value = newAddress
                            // Any operation other than "Add", including "Edit", is published as an
                            // edit result.
                            when (operation) {
                                "Add" -> _addAddressResult.value = newAddress
                                else -> _editAddressResult.value = newAddress
                            }
                        } else {
                            // Reached when no cached address has the returned id, including when
                            // the extra is absent and addressId is null.
                            _addressIdResult.value = addressId
                        }
                    }
                }
            }
        }
    }
}
