/*
 * Shared starting values for the minimum and maximum person filter.
 */
package com.jaldara.cn.home.room.store

const val INIT_MIN_PERSON = 0
const val INIT_MAX_PERSON = 1
