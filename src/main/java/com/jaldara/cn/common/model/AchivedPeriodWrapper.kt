/*
 * Pairs a string id with a Long index; equality compares both fields.
 */
package com.jaldara.cn.common.model

data class AchivedPeriodWrapper(
      val id: String,
      val index: Long
)
