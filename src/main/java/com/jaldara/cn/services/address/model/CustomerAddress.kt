/*
 * Models a mutable, parcelable Realm address whose fields all have defaults, so an empty instance
 * can be filled later. Computed properties build display text: a subtype label and a joined full
 * address. The methods format an email name, test the address against excluded regions, compare it
 * with another address, and report whether an incomplete entry has coordinates.
 */
package com.jaldara.cn.services.address.model

import android.os.Parcelable
import address.region.TaiwanCityList
import app.core.MainApplication
import com.jaldara.cn.services.R
import io.realm.RealmModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerAddress(
    var addressId : String = "",
    var memberId : String = "",
    var address : String = "",
    var city : String? = null,
    var country : String = "",
    var state : String? = null,
    var isPrimary : String = "N",
    var status : String = "Active",
    var zip : String? = null,
    var phone : String? = null,
    var phoneAnti : String? = null,
    var emailFirstName : String? = null,
    var emailLastName : String? = null,
    var type : String? = null,
    var subType : String? = null,
    var addressName : String? = null,
    var longitude : String? = null,
    var latitude : String? = null,
    var district : String? = null,
    var mapAddress: String? = null,
    var province: String? = null,
    var isComplete: Boolean? = null
) : Parcelable, RealmModel {

    companion object {
        /**
         * When the last name equals this, getEmailFullName returns the first name alone.
         */
        const val FAKE_LAST_NAME = "."
        const val DEFAULT_STATE = "ShangHai"

    }

    enum class DeliveryAddressType(val type: String) {
        HOME("home"),
        OFFICE("office"),
        OTHER("other");

        companion object {
            /**
             * Any string other than home or office maps to OTHER, including differently cased ones
             * such as Home.
             */
            fun typeOf(type: String): DeliveryAddressType {
                return when(type) {
                    HOME.type -> { HOME }
                    OFFICE.type -> { OFFICE  }
                    else -> {OTHER}
                }
            }
        }
    }
    enum class AddressType(val type: String) {
        All("All"),MSR("MSR"),DELIVERY("Delivery"),Campaign("Campaign"),Ecommerce("Ecommerce"),Others("Others"),PERSONAL_CENTER("PersonalCenter"),
    }

    /**
     * With locale enabled, an unknown or null subtype gets the other label. Otherwise every branch
     * capitalizes the raw subtype, so a null subtype yields null.
     */
    val subTypeText: String? get() = when {
        MainApplication.instance.isLocaleEnabled() -> {
            when (this.subType) {
                DeliveryAddressType.HOME.type -> {
                    MainApplication.instance.getString(R.string.address_type_home)
                }
                DeliveryAddressType.OFFICE.type -> {
                    MainApplication.instance.getString(R.string.address_type_office)
                }
                DeliveryAddressType.OTHER.type -> {
                    MainApplication.instance.getString(R.string.address_type_other)
                }
                else -> {
                    MainApplication.instance.getString(R.string.address_type_other)
                }
            }
        }
        else -> {
            when (this.subType) {
                DeliveryAddressType.HOME.type -> {
                    this.subType?.capitalize()
                }
                DeliveryAddressType.OFFICE.type -> {
                    this.subType?.capitalize()
                }
                DeliveryAddressType.OTHER.type -> {
                    this.subType?.capitalize()
                }
                else -> {
                    this.subType?.capitalize()
                }
            }
        }
    }

    val fullAddress : String get() {
        // Province and city are not null-guarded, so a null one appears as the text null. Example:
        // province A, city B, district null, mapAddress M and addressName N give ABM N.
        return "$province$city${district ?: ""}${mapAddress ?: ""} ${addressName ?: ""}"
    }

    /**
     * Example: first name Wei and last name Li give LiWei when isFullName is true, else Wei Li.
     */
    fun getEmailFullName(isFullName: Boolean): String {
        return if(emailLastName == FAKE_LAST_NAME) {
            emailFirstName ?: ""
        } else if (isFullName) {
            (emailLastName ?: "") + (emailFirstName ?: "")
        } else {
            (emailFirstName ?: "") + " " + (emailLastName ?: "")
        }
    }

    /**
     * Mutates the caller's list: each call that finds the province entry appends its cities again.
     * A null list returns false.
     */
    fun isNotSupportDeliveryArea(deliveryArea: ArrayList<String>?): Boolean {
        // An excluded province entry also excludes each of its cities
        if(deliveryArea?.contains("台湾省") == true) {
            deliveryArea.addAll(TaiwanCityList.getCities())
        }
        return (deliveryArea?.contains(province) == true || deliveryArea?.contains(city) == true)
    }

    /**
     * A null argument compares as an empty id with null coordinates.
     */
    fun isSameAddress(newAddress: CustomerAddress?): Boolean {
        return addressId == (newAddress?.addressId ?: "") &&
                (newAddress?.longitude == longitude &&
                        newAddress?.latitude == latitude)
    }

    /**
     * A null isComplete does not count; it must be explicitly false, and both coordinates must be
     * non-empty.
     */
    fun needToComplete(): Boolean {
        return isComplete == false && !latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()
    }
}
