/*
 * Card record whose properties are all mutable nullable strings defaulting to null, so it can be
 * created empty and filled field by field.
 */
package com.jaldara.cn.account.common.model.msr

data class Card(
    var activeCardChannel: String? = null,
    var cardNumber: String? = null,
    var cardStatus: String? = null,
    var comment: String? = null,
    var dateCancelled: String? = null,
    var expiryDate: String? = null,
    var memberId: String? = null,
    var purchaseDate: String? = null,
    var purchaseStore: String? = null,
    var reason: String? = null
)
