/*
 * Holds one order record with every value, amounts and dates included, kept as a string. It is
 * Parcelable, so it can be passed between Android components inside an Intent or Bundle.
 */
package com.jaldara.cn.common.model.msr

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. orderId, orderAmount,
 * orderDate, pointsEarned and store have no default and must be supplied, while every other field
 * starts as null.
 */
@Parcelize
class Order (var orderId: String,
                var alternateStore: String? = null,
                var cardNumber: String? = null,
                var clerkID: String? = null,
                var currencyCode: String? = null,
                var discount: String? = null,
                var memberId: String? = null,
                var orderAmount: String,
                var orderDate: String,
                var pointsEarned: String,
                var receiptNumber: String? = null,
                var registerNumber: String? = null,
                var salesExcludingTax: String? = null,
                var salesItemCount: String? = null,
                var store: String,
                var tax: String? = null,
                var transactionCardType: String? = null,
                var serviceType: String? = null): Parcelable
