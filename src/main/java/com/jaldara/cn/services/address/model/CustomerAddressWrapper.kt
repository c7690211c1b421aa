/*
 * Pairs a lastPage string with an optional, null-by-default list of customer addresses.
 */
package com.jaldara.cn.services.address.model

data class CustomerAddressWrapper(
    var lastPage: String ,

    var data: List<CustomerAddress>? = null
)
