/*
 * Location record with nullable id, iso code, name and municipality flag.
 */
package com.jaldara.cn.drarovan.model

data class AppliedLocation(
    val id: String?,
    val iso: String?,
    val municipality: Boolean?,
    val name: String?
)
