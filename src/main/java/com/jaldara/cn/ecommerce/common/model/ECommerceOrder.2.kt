package com.jaldara.cn.ecommerce.common.model

/**
 * Float, not Int, so dividing by it keeps fractions instead of truncating.
 */
const val FLOAT_100 = 100f
