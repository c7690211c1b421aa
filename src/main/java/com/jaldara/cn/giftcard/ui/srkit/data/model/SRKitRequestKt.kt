/*
 * Joins groups into the comma-separated group parameter, e.g. [AMOUNT, REMIND] gives
 * "amount,remind".
 */
package com.jaldara.cn.giftcard.ui.srkit.data.model

fun List<SRKitRequestGroup>.convertToString() = this.joinToString(",") { it.value }
