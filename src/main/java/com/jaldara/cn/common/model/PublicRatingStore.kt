/*
 * Immutable holder for a store's id, name and address, each nullable.
 */
package com.jaldara.cn.common.model

data class PublicRatingStore(
    val id: String?,
    val name: String?,
    val address: String?
)
