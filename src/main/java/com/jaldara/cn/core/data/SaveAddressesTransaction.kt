/*
 * Realm transaction that writes the whole address list in one call; an address with an existing
 * primary key replaces the stored row.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.services.address.model.CustomerAddress

import io.realm.Realm

class SaveAddressesTransaction(private val addressList: List<CustomerAddress>): Realm.Transaction {

    override fun execute(it: Realm) {
        it.insertOrUpdate(addressList)
    }
}
