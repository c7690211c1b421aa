package com.jaldara.cn.services.giftcard.model

const val ONE_HUNDRED = 100

/**
 * Keeps up to two decimals and drops trailing zeros, e.g. 12.50 becomes "12.5".
 */
const val PATTERN = "0.##"

const val DAY_PATTERN = "yyyy-MM-dd"
