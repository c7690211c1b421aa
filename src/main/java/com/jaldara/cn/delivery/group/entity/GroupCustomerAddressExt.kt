/*
 * Converts a services-layer CustomerAddress into the parcelable GroupCustomerAddress by copying
 * each field to the one of the same name and adding a delivery provider type supplied by the
 * caller. @JvmName makes Java callers see this function on the class GroupCustomerAddressKt.
 */
@file:JvmName("GroupCustomerAddressKt")

package com.jaldara.cn.delivery.group.entity

import com.jaldara.cn.services.address.model.CustomerAddress

/**
 * deliveryProviderType comes only from the argument, so passing null leaves it null in the result.
 */
fun CustomerAddress.toGroupCustomerAddress(deliveryProviderType: Int?): GroupCustomerAddress {
    return GroupCustomerAddress(
            addressId = addressId,
            memberId = memberId,
            address = address,
            city = city,
            country = country,
            state = state,
            isPrimary = isPrimary,
            status = status,
            zip = zip,
            phone = phone,
            emailFirstName = emailFirstName,
            emailLastName = emailLastName,
            type = type,
            subType = subType,
            addressName = addressName,
            longitude = longitude,
            latitude = latitude,
            district = district,
            mapAddress = mapAddress,
            province = province,
            isComplete = isComplete,
            deliveryProviderType = deliveryProviderType
    )
}
