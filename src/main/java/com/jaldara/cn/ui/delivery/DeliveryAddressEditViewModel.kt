/*
 * Backs a delivery-address form: it holds one CustomerAddress record, copies its fields into
 * observable form fields, checks them on each edit and writes them back before saving. The caller
 * sets the navigator and mode, then calls setAddress, which fills the form from the user profile
 * in the add modes or from the record otherwise. updateAddress later replaces the location fields
 * from a map point. Every text-field edit runs checkSavable, which publishes the mobile and name
 * error states and toggles saveEnabled, while saveOrUpdate sends the record through DataManager
 * and reports back through isLoading, toast and the navigator.
 */
package com.jaldara.cn.ui.delivery

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class DeliveryAddressEditViewModel @Inject constructor(private val dataManager: DataManager,
                                                       @Named("isChinese") private val isChinese: Boolean) : com.jaldara.cn.core.base.BaseViewModel(), com.jaldara.cn.core.composite.GaProvider {

    /**
     * Shared record that the update, save, delete and changeAddress methods read and write.
     * setAddress must run before any of them, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAddress: CustomerAddress
    private var mNavigator: DeliveryAddressEditViewModel.DeliveryAddressEditNavigator? = null
    private val mDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * The values "add" and "add-directly" mean a new address, and any other value is treated as
     * editing an existing one.
     */
    val mode = ObservableField("add")

    val firstName = ObservableField("")
    val mobile = ObservableField("")
    val address = ObservableField("")
    val addressNext = ObservableField("")
    val additionalInfo = ObservableField("")
    val addressType = ObservableField(CustomerAddress.DeliveryAddressType.OTHER)
    /**
     * Holds 0 when the mobile number passes, 1 when it is blank, 2 when isMobileNO fails and 3
     * when isValidMobileNO fails. It has no value until mobile first changes, which keeps save
     * disabled.
     */
    val mobileError = io.reactivex.subjects.BehaviorSubject.create<Int>()
    val firstNameError = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    val saveEnabled = ObservableBoolean(false)
    val toast = io.reactivex.subjects.PublishSubject.create<String>()
    val isLoading = io.reactivex.subjects.BehaviorSubject.create<Boolean>()

    /**
     * One callback is shared by all five text fields, so any edit re-runs the whole check.
     * addressType is not registered, so picking a category does not re-check.
     */
    private val mOnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            checkSavable(sender)
        }
    }

    init {
        firstName.addOnPropertyChangedCallback(mOnPropertyChangedCallback)
        mobile.addOnPropertyChangedCallback(mOnPropertyChangedCallback)
        address.addOnPropertyChangedCallback(mOnPropertyChangedCallback)
        addressNext.addOnPropertyChangedCallback(mOnPropertyChangedCallback)
        additionalInfo.addOnPropertyChangedCallback(mOnPropertyChangedCallback)
    }

    fun setNavigator(navigator: DeliveryAddressEditViewModel.DeliveryAddressEditNavigator?) {
        mNavigator = navigator
    }

    /**
     * Must be called before setAddress, which reads mode to choose where the name and phone come
     * from.
     */
    fun setMode(startMode: String) {
        mode.set(startMode)
    }

    fun setAddress(addressData: CustomerAddress) {
        mAddress = addressData
        // Each set below fires the callback only when the value actually changes, so filling the
        // form also runs validation.
        if (mode.get() == "add" || mode.get() == "add-directly") {
            // 手机号提取授权手机号
            firstName.set(dataManager.getUserFullName())
            mobile.set(dataManager.getUserPhone())
        } else {
            firstName.set(addressData.emailFirstName)
            // A null phone leaves mobile as it was.
            addressData.phone?.let { mobile.set(it) }
        }
        addressData.subType?.let {
            addressType.set(CustomerAddress.DeliveryAddressType.typeOf(it))
        }
        address.set(addressData.addressName)
        addressNext.set(addressData.address)
    }

    fun updateAddress(poiItem: com.amap.api.services.core.PoiItem) {
        mAddress.city = poiItem.cityName
        mAddress.zip = poiItem.postcode
        mAddress.address = poiItem.snippet
        mAddress.addressName = poiItem.title
        // Locale.US keeps a dot as the decimal separator. For example, longitude 121.4737 becomes
        // "121.473700".
        mAddress.longitude = String.format(Locale.US, "%.6f", poiItem.latLonPoint.longitude)
        mAddress.latitude = String.format(Locale.US, "%.6f", poiItem.latLonPoint.latitude)

        // Matches the province by name. When several match, the last one wins, and with no match
        // or a null list, state keeps its previous value.
        dataManager.getProvinceList()?.let { list ->
            list.forEach { province ->
                if (province.provinceName == poiItem.provinceName) {
                    mAddress.state = province.provinceId
                }
            }
        }
        // Setting the form fields re-runs checkSavable through the callback.
        address.set(mAddress.addressName)
        addressNext.set(mAddress.address)
    }

    fun delete() {
        mDisposables.add(
                dataManager.deleteAddress(mAddress)
                        .doOnSubscribe { isLoading set true }
                        .doFinally { isLoading set false }
                        .subscribe({
                            app.earth.deleteAddress(mAddress.addressId)
                            mNavigator?.close()
                        }, {
                            toast set "Something went wrong, please try again later."
                        })
        )
    }

    /**
     * Both add modes create a new record, and every other mode updates the existing one.
     */
    fun saveOrUpdate() {
        sendGaEvent(com.jaldara.cn.core.composite.GaEnum.review_delivery_address_tap_save_and_continue_cta)
        if (mode.get() == "add" || mode.get() == "add-directly") {
            save()
        } else {
            update()
        }
    }

    fun save() {
        mAddress.also {
            it.emailFirstName = com.jaldara.cn.common.util.CompatUtil.fromHtml(firstName.get().toString()).toString()
            // The last name is always stored as a single dot, and the whole name goes in
            // emailFirstName.
            it.emailLastName = "."
            it.phone = mobile.get()
            it.addressName = address.get()
            it.address = addressNext.get() ?: throw RuntimeException("Should have been validated")
            it.subType = addressType.get()?.type
        }

        mDisposables.add(
                dataManager.addAddress(mAddress)
                        .doOnSubscribe { isLoading set true }
                        .doFinally { isLoading set false }
                        .subscribe({
                            // Passes on the address emitted by addAddress, whereas update returns
                            // the local record.
                            mNavigator?.sendResultAndClose(it)
                        }, {
                            toast set "Something went wrong, please try again later."
                        })
        )
    }

    fun update() {
        mAddress.also {
            it.emailFirstName = com.jaldara.cn.common.util.CompatUtil.fromHtml(firstName.get().toString()).toString()
            it.emailLastName = "."
            it.phone = mobile.get()
            it.addressName = address.get()
            it.address = addressNext.get() ?: throw RuntimeException("Should have been validated")
            it.subType = addressType.get()?.type
        }

        mDisposables.add(
                dataManager.updateAddress(mAddress)
                        .doOnSubscribe { isLoading set true }
                        .doFinally { isLoading set false }
                        .subscribe({
                            mNavigator?.sendResultAndClose(mAddress)
                        }, {
                            toast set "Something went wrong, please try again later."
                        })
        )
    }

    fun changeAddress() {
        sendGaEvent(com.jaldara.cn.core.composite.GaEnum.review_delivery_address_tap_to_change_location)
        // Only plain "add" mode closes. "add-directly" and edit modes open the location picker at
        // the record's current coordinates.
        if (mode.get() == "add") {
            mNavigator?.close()
        } else {
            mNavigator?.goChangeAddress(mAddress.latitude, mAddress.longitude, mAddress.addressName)
        }

    }

    fun close() {
        sendGaEvent(com.jaldara.cn.core.composite.GaEnum.review_delivery_address_tap_to_collapse_screen)
        mNavigator?.close()
    }

    fun setAddressType(type: CustomerAddress.DeliveryAddressType) {
        sendGaEvent(com.jaldara.cn.core.composite.GaEnum.review_delivery_address_tap_to_select_address_category_click_text(type.type))
        addressType.set(type)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending requests, so their callbacks cannot reach the navigator after
        // the view model is cleared.
        mDisposables.clear()
    }

    private fun checkSavable(sender: Observable) {
        // Mobile is re-validated only when mobile itself changed, and other edits reuse the last
        // mobileError value.
        if (sender === mobile) {
            val mobileText = mobile.get()?:""
            if (mobileText.isBlank()) {
                mobileError set 1
            } else if (!com.jaldara.cn.common.util.UtilPrivate.isMobileNO(mobileText)) {
                mobileError set 2
            } else if (!com.jaldara.cn.common.util.UtilPrivate.isValidMobileNO(mobileText)) {
                mobileError set 3
            } else {
                mobileError set 0
            }
        }

        // The name is checked in its fromHtml text form, the same form that save and update store.
        val hasFirstNameError = !com.jaldara.cn.common.util.UtilPrivate.isValidLibraName(com.jaldara.cn.common.util.CompatUtil.fromHtml(firstName.get() ?: "").toString())
        firstNameError set hasFirstNameError

        // Save needs a valid name, a mobileError of 0, and a non-blank address and addressNext.
        // additionalInfo and addressType play no part.
        val shouldEnableSave = !hasFirstNameError
                && mobileError.value == 0
                && !address.get().isNullOrBlank()
                && !addressNext.get().isNullOrBlank()

        saveEnabled.set(shouldEnableSave)
    }

    /**
     * Implemented by the screen. The view model calls close, goChangeAddress and
     * sendResultAndClose, but never goBack.
     */
    interface DeliveryAddressEditNavigator {
        fun goBack()
        fun goChangeAddress(lat: String?, lon: String?, address: String?)
        fun close()
        fun sendResultAndClose(customerAddress: CustomerAddress)
    }
}
