/*
 * Holds the reads list of AchivedPeriodWrapper entries as one immutable value.
 */
package com.jaldara.cn.common.model

data class AchievedProWrapper(
      val reads: List<AchivedPeriodWrapper>
)
