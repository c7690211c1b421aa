/*
 * Shared content font sizes: 12 for English and 14 for Chinese.
 */
@file:JvmName("DatumKt")

package com.jaldara.cn.services.giftcard.model

const val ENGLISH_CONTENT_FONT_SIZE = 12
const val CHINESE_CONTENT_FONT_SIZE = 14
