/*
 * Each language carries a profile code and an integer value.
 */
package com.jaldara.cn.common.model

enum class LanguageProfile(val profileName: String, val value: Int) {
    ENGLISH("ENU", 0),
    CHINESE("CHS", 1)
}
