/*
 * Pairs an image url with a type kept as a nullable String.
 */
package com.jaldara.cn.provision.model

data class QrCodeImageInfo(val type: String?, val url: String?)
