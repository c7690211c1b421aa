/*
 * Realm transaction that writes one Product with insertOrUpdate, overwriting any stored product
 * with the same primary key.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.delivery.Product

import io.realm.Realm

class SaveProductDetailTransaction(private val product: Product) : Realm.Transaction {
    override fun execute(it: Realm) {
        it.insertOrUpdate(product)
    }

}
