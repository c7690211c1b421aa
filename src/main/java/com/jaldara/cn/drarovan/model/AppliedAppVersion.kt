/*
 * Holds nullable lists of Android and Ios entries, one per platform.
 */
package com.jaldara.cn.drarovan.model

data class AppliedAppVersion(
    val android: List<Android>?,
    val ios: List<Ios>?
)
