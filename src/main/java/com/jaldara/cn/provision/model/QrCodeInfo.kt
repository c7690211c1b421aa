/*
 * Bundles an Int type code with internal and external image lists.
 */
package com.jaldara.cn.provision.model

data class QrCodeInfo(
        val type: Int?,
        val images : List<QrCodeImageInfo>?,
        val externalImages: List<QrCodeImageInfo>?
)
