/*
 * Turns hundredths into whole-yuan text; integer division truncates, so 1999 gives "19".
 */
@file:JvmName("CartPromotionKt")

package com.jaldara.cn.common.model.delivery

fun Int.toYuan() = (this / 100).toString()
