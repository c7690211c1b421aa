/*
 * Pairs a base path string with an Info payload in one response value.
 */
package com.jaldara.cn.giftcard.common.model

data class SRKitCardResponseV2 (val basePath: String, val info: Info)
