/*
 * Wraps a nullable list of privacy clause items; callers must handle null.
 */
package com.jaldara.cn.common.model

data class PrivacySetting(
        val clauseList: List<PrivacyItem>?
) {
}
