/*
 * Carries migration page parameters as plain strings, serialised by Gson under short keys, with
 * the platform defaulting to "android" when constructed without it.
 */
package com.jaldara.cn.domain.model.migration

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from SerializedName, so property names can change without altering the
 * serialised form, while editing a key string does alter it.
 */
data class MigrationPageParam(@SerializedName("s") val cutoverSegment: String,
                              @SerializedName("cs") val loyaltyPoint: String,
                              @SerializedName("bs") val oldTierPoint: String,
                              @SerializedName("ad") val customerExpire: String,
                              @SerializedName("sg") val oldPendingCount: String,
                              @SerializedName("v") val version: String,
                              @SerializedName("p") val platform: String = "android")
