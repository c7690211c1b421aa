/*
 * Data holder for a single isPartner boolean, with data-class equality and copy.
 */
package com.jaldara.cn.common.model

data class PartnerInfo(
    val isPartner: Boolean
)
