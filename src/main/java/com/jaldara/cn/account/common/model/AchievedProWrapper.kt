/*
 * Wraps a nullable list of AchivedPeriodWrapper entries under the field reads.
 */
package com.jaldara.cn.account.common.model

data class AchievedProWrapper(val reads:List<AchivedPeriodWrapper>?)
