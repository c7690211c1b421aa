/*
 * Channel code strings for new products, compiled into a JVM class named HomeNewProductKt.
 */
@file:JvmName("HomeNewProductKt")

package com.jaldara.cn.home.revamp.data.models

const val PRODUCT_MOP_CHANNEL = "MOP"
const val PRODUCT_MOD_CHANNEL = "MOD"
const val PRODUCT_EC_MOD_CHANNEL = "EC-MOD"
const val PRODUCT_EC_MOP_CHANNEL = "EC-MOP"
