/*
 * Gathers one public rating submission: nullable first name, last name, email and comment, plus
 * the required app version, scores, delivery order ID, device and store.
 */
package com.jaldara.cn.common.model

data class PublicRatingRequestData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val appVersion: String,
    val comment: String?,
    val rating: PublicRatingRating,
    val deliveryOrderId: String,
    val device: PublicRatingDevice,
    val store: PublicRatingStore
)
