/*
 * Declares two int codes for menu and redeem product kinds.
 */
@file:JvmName("InexpensiveRedeemAddProductRequestKt")

package com.jaldara.cn.drarovan.confirm.entry.request

const val MENU_PRODUCT = 1

const val REDEEM_PRODUCT = 2
