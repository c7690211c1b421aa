/*
 * Holds profile-editing state and derives address validation flags from it. Each check guards
 * against an unset address first; add needs street, city, state and a zip passing
 * UtilPrivate.isPostalCode, and update also needs an addressId.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.account.common.model.ProvinceEntity
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.base.BaseViewModel

class ProfileEditorViewModel : BaseViewModel() {
    lateinit var updateData: UpdateCustomerData
    lateinit var address: CustomerAddress
    var provinceList: List<ProvinceEntity>? = null

    /**
     * True for an untouched or a complete address; a half-filled one, such as only city set, is
     * false.
     */
    val isAddressEmptyOrOkToAdd: Boolean
        get() = isAddressEmpty || isAddressOkToAdd

    /**
     * && binds tighter than ||, so the four blank checks run only once address is initialized.
     */
    val isAddressEmpty: Boolean
        get() = !::address.isInitialized || address.address.isNullOrBlank() && address.city.isNullOrBlank() && address.zip.isNullOrBlank() && address.state.isNullOrBlank()

    val isAddressOkToAdd: Boolean
        get() = ::address.isInitialized && !address.address.isNullOrBlank() && !address.city.isNullOrBlank() && !address.zip.isNullOrBlank() && UtilPrivate.isPostalCode(address.zip) && !address.state.isNullOrBlank()

    val isAddressOkToUpdate: Boolean
        get() = ::address.isInitialized && !address.address.isNullOrBlank() && !address.addressId.isNullOrBlank() && !address.city.isNullOrBlank() && !address.zip.isNullOrBlank() && UtilPrivate.isPostalCode(address.zip) && !address.state.isNullOrBlank()
}
