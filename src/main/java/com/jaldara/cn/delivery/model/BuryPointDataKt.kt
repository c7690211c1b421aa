/*
 * Adds an Intent extension that reads BuryPointData from a fixed extra key.
 */
@file:JvmName("BuryPointDataKt")

package com.jaldara.cn.delivery.model

import android.content.Intent

fun Intent.getBuryPointData(): BuryPointData? = getParcelableExtra("intent_navigator_bury_point")
