/*
 * Recursive district tree node; name, center and child list may each be null.
 */
package com.jaldara.cn.services.address.model

data class District(
    val name: String?,
    val center: Coordinate?,
    val districts: List<District>?
)
