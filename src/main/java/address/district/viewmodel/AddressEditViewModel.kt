/*
 * Backs an address edit form: observable fields bound to the view feed a validation check that
 * turns saveEnabled on or off after each change to a watched field. populateFrom and
 * populateFromPoi fill the fields from a stored address or a map point, and applyFormToAddress
 * copies them back into the shared address object. addAddress, updateAddress, markInactive and
 * reactivateAddress send that object through the repository and report loading, success with the
 * returned address id, or error through saveResultLiveData. District loading reports its progress
 * separately. Set type before validating or saving, because it chooses the rule set and is written
 * into the address.
 */
package address.district.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.data.AddressDataRepository
import address.data.AddressRepository
import app.util3.AppInstallChecker
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.address.view.AddressEditActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import java.util.Locale

class AddressEditViewModel : ViewModel() {

    var primary = false
    /**
     * Mutable object shared by every save path. applyFormToAddress writes into it, and the
     * repository calls send it as it stands.
     */
    var address = CustomerAddress()
    /**
     * hasErrors compares this with the delivery type's code. Any other value selects the rule set
     * that also needs region and map address. A change here does not fire the field callback, so
     * call updateSaveEnabled afterwards.
     */
    var type = ""
    private val saveResult = MutableLiveData<Resource<String?>>()
    val saveResultLiveData: LiveData<Resource<String?>> = saveResult
    /**
     * Starts false and changes only through updateSaveEnabled. That runs when a watched field
     * changes, or when a caller invokes it directly.
     */
    val saveEnabled = ObservableBoolean(false)

    //firstName
    val emailFirstName = ObservableField<String>("")
    val phone = ObservableField<String>("")

    val province = ObservableField<String>("")
    val city = ObservableField<String>("")
    val district = ObservableField<String>("")
    val mapAddress = ObservableField<String>("")

    var latitude: String? = null
    var longitude: String? = null

    val addressDetail = ObservableField<String>("")

    val deliveryType =
        ObservableField<CustomerAddress.DeliveryAddressType>(CustomerAddress.DeliveryAddressType.OTHER)

    val addressName = ObservableField<String>("")


    /**
     * Primary flag sent with the address. populateFrom copies the stored value, and
     * applyFormToAddress writes it back.
     */
    var primaryCode = "N"

    /**
     * Only reactivateAddress changes this. markInactive writes the inactive status straight onto
     * address and leaves this field as it was.
     */
    var status = "Active"
        private set

    val isBlocked = ObservableField<Boolean>(false)
    val isLocked = ObservableField(false)

    /**
     * One callback shared by all watched fields. It ignores sender and propertyId, so any change
     * reruns the full validation.
     */
    private val fieldChangedCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateSaveEnabled()
            }
        }

    /**
     * Every observable form field except saveEnabled is watched. latitude, longitude and type are
     * plain properties, so changing them does not revalidate.
     */
    init {
        emailFirstName.addOnPropertyChangedCallback(fieldChangedCallback)
        phone.addOnPropertyChangedCallback(fieldChangedCallback)
        addressDetail.addOnPropertyChangedCallback(fieldChangedCallback)
        deliveryType.addOnPropertyChangedCallback(fieldChangedCallback)
        mapAddress.addOnPropertyChangedCallback(fieldChangedCallback)
        district.addOnPropertyChangedCallback(fieldChangedCallback)
        province.addOnPropertyChangedCallback(fieldChangedCallback)
        city.addOnPropertyChangedCallback(fieldChangedCallback)
        isBlocked.addOnPropertyChangedCallback(fieldChangedCallback)
        isLocked.addOnPropertyChangedCallback(fieldChangedCallback)
        addressName.addOnPropertyChangedCallback(fieldChangedCallback)
    }

    fun updateSaveEnabled() {
        if (hasErrors(type)) {
            saveEnabled.set(false)
        } else {
            saveEnabled.set(true)
        }
    }

    private val repository: AddressRepository by lazy {
        AddressDataRepository.INSTANCE
    }

    /**
     * Emits loading first. The data returned by getDistrictData is discarded, and success(true)
     * only signals that the call finished without throwing.
     */
    fun fetchDistrictList() {
        viewModelScope.launch {
            fetchDistrictResult.value = Resource.loading(null)
            try {
                repository.getDistrictData()
                fetchDistrictResult.value = Resource.success(true)
            } catch (e: Exception) {
                fetchDistrictResult.value = Resource.error(null, e)
            }
        }
    }

    private val fetchDistrictResult = MutableLiveData<Resource<Boolean>>()
    val fetchDistrictResultLiveData: LiveData<Resource<Boolean>> = fetchDistrictResult

    /**
     * Returns true when the form cannot be saved. The delivery rules skip province, city, district
     * and map address but require a non-blank addressName. The other rules need the region fields
     * and map address but ignore addressName. For example, a valid form with an empty province
     * gives false for the delivery type and true for any other type.
     */
    fun hasErrors(addressType: String): Boolean {
        val firstNameCondition =
            !emailFirstName.get().isNullOrBlank() && AppInstallChecker.isValidName(emailFirstName.get())
        val phoneCondition =
            !phone.get().isNullOrEmpty() && AppInstallChecker.isValidPhone(phone.get())
        val deliveryAddressCondition =
            !province.get().isNullOrEmpty() && !city.get().isNullOrEmpty() && !district.get().isNullOrEmpty()
        val addressDetailCondition =
            !addressDetail.get().isNullOrBlank() &&
                    addressDetail.get().let { it == null || AddressEditActivity.addressRegex.matches(it) }
        // deliveryType starts as OTHER, so this passes unless OTHER's code is empty or the field
        // is set to null.
        val addressTypeCondition = !deliveryType.get()?.type.isNullOrEmpty()
        val mapAddressCondition = !mapAddress.get().isNullOrEmpty()
        // saving stays disabled while either flag is set
        val blockedCondition = isBlocked.get() != true && isLocked.get() != true
        val addressNameCondition = addressName.get()?.isNotBlank() == true
        val deliveryCondition = firstNameCondition && phoneCondition &&
                addressDetailCondition && addressTypeCondition && blockedCondition && addressNameCondition
        val otherCondition = firstNameCondition && phoneCondition && addressDetailCondition && addressTypeCondition &&
                deliveryAddressCondition && mapAddressCondition && blockedCondition
        return if (addressType == CustomerAddress.AddressType.DELIVERY.type) {
            !deliveryCondition
        } else {
            !otherCondition
        }

    }

    /**
     * Does not copy the form into address first, so unsaved edits are not sent. It also clears the
     * primary flag on the sent object.
     */
    fun markInactive(addressId: String) {
        address.status = "Inactive"
        address.isPrimary = "N"
        updateAddress(addressId)
    }

    /**
     * status must change before applyFormToAddress, because that step copies status into address
     * ahead of the update.
     */
    fun reactivateAddress(addressId: String) {
        status = "Active"
        applyFormToAddress()
        updateAddress(addressId)
    }

    /**
     * Each set notifies the callback only when the value differs, which reruns validation. A
     * subType that is null or matches none of the three codes leaves deliveryType unchanged. type
     * and status are not read from the stored address.
     */
    fun populateFrom(customerAddress: CustomerAddress) {
        emailFirstName.set(customerAddress.emailFirstName)
        phone.set(customerAddress.phone)
        province.set(customerAddress.province)
        city.set(customerAddress.city)
        district.set(customerAddress.district)
        mapAddress.set(customerAddress.mapAddress)
        addressDetail.set(customerAddress.address)
        addressName.set(customerAddress.addressName)

        customerAddress.subType?.let {
            if (it == CustomerAddress.DeliveryAddressType.HOME.type) {
                deliveryType.set(CustomerAddress.DeliveryAddressType.HOME)
            } else if (it == CustomerAddress.DeliveryAddressType.OFFICE.type) {
                deliveryType.set(CustomerAddress.DeliveryAddressType.OFFICE)
            } else if (it == CustomerAddress.DeliveryAddressType.OTHER.type) {
                deliveryType.set(CustomerAddress.DeliveryAddressType.OTHER)
            }
        }
        primaryCode = customerAddress.isPrimary
        latitude = customerAddress.latitude
        longitude = customerAddress.longitude
    }

    fun setDeliveryType(type: CustomerAddress.DeliveryAddressType) {
        deliveryType.set(type)
    }

    /**
     * Sends address as it currently is, so callers must apply the form first if edits should be
     * included. Success needs code 200 and a String under "addressId" in the response data. Any
     * other outcome or exception becomes an error.
     */
    fun updateAddress(addressId: String) {
        viewModelScope.launch {
            try {
                saveResult.value = Resource.loading(null)
                val addressResp = repository.fetchAddressInfoWithKey(
                    addressId,
                    address
                )
                if (addressResp.code == 200) {
                    val dataMap =
                        addressResp.data as HashMap<*, *>?
                    val addressId = dataMap?.get("addressId") as String?
                    if (addressId != null) {
                        saveResult.value = Resource.success(addressId)
                    } else {
                        saveResult.value = Resource.error(null, null)
                    }
                } else {
                    saveResult.value = Resource.error(addressResp.error, null)
                }
            } catch (e: Exception) {
                saveResult.value = Resource.error(null, e)
            }
        }
    }

    /**
     * Copies the form into address, then checks province, city and detail before any network call.
     * If one is empty it emits an error with no preceding loading state. District is not checked
     * here.
     */
    fun addAddress() {
        applyFormToAddress()
        //地址信息出错
        if (province.get().isNullOrEmpty() || city.get().isNullOrEmpty() || addressDetail.get()
                .isNullOrEmpty()
        ) {
            saveResult.value = Resource.error(null, null)
            return
        }
        viewModelScope.launch {
            try {
                saveResult.value = Resource.loading(null)
                val addressResp = repository.fetchAddressInfo(address)
                if (addressResp.code == 200) {
                    val dataMap =
                        addressResp.data as HashMap<*, *>?
                    val addressId = dataMap?.get("addressId") as String?
                    if (addressId != null) {
                        saveResult.value = Resource.success(addressId)
                    } else {
                        saveResult.value = Resource.error(null, null)
                    }
                } else {
                    saveResult.value = Resource.error(addressResp.error, null)
                }
            } catch (e: Exception) {
                saveResult.value = Resource.error(null, e)
            }
        }
    }

    /**
     * zip goes straight onto address rather than a form field, and applyFormToAddress never
     * overwrites it, so it survives until the save.
     */
    fun populateFromPoi(poiItem: PoiItem) {
        province.set(poiItem.provinceName)
        city.set(poiItem.cityName)
        district.set(poiItem.adName)
        address.zip = poiItem.postcode
        mapAddress.set(poiItem.snippet)
        addressDetail.set(poiItem.title)
        // Locale.US forces a dot as the decimal separator, and %.6f keeps six places, so 116.4
        // becomes "116.400000".
        longitude = String.format(Locale.US, "%.6f", poiItem.latLonPoint.longitude)
        latitude = String.format(Locale.US, "%.6f", poiItem.latLonPoint.latitude)
    }

    /**
     * country is always set to "China". address falls back to an empty string when the detail
     * field is null, while the other copied fields may stay null.
     */
    fun applyFormToAddress() {
        address.emailFirstName = emailFirstName.get()
        address.phone = phone.get()
        address.province = province.get()
        address.city = city.get()
        address.district = district.get()
        address.type = type
        address.let { addr ->
            addr.address = addressDetail.get() ?: ""
            addr.subType = deliveryType.get()?.type
            addr.status = status
            addr.isPrimary = primaryCode
            addr.mapAddress = mapAddress.get()
            addr.country = "China"
            addr.latitude = latitude
            addr.longitude = longitude
            addr.addressName = addressName.get()
        }
    }
}
