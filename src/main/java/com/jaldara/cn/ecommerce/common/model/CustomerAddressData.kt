/*
 * Pairs a mutable, nullable address with its id; both default to null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.jaldara.cn.services.address.model.CustomerAddress

data class CustomerAddressData(
        var customerAddress: CustomerAddress? = null,
        var addressId: String? = null)
