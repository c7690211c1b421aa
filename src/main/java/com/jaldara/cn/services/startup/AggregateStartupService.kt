/*
 * Declares two suspend calls that fetch an AggregateStartupModel: a default one taking token,
 * user, device and channel, and an authenticated one that also takes a member tier and session ID;
 * every argument defaults to null.
 */
package com.jaldara.cn.services.startup

import app.service.config.MemberTierConfig.MemberTier

interface AggregateStartupService {
  suspend fun getDefaultAggregateStartupData(token: String? = null,
      userId: String? = null,
      deviceId: String? = null,
      channel: String? = null): AggregateStartupModel

  suspend fun getAuthAggregateStartupData(token: String? = null,
      userId: String? = null,
      deviceId: String? = null,
      channel: String? = null,
      tier: MemberTier? = null,
      sessionId: String? = null): AggregateStartupModel

  companion object {
    const val GLOBAL_AGGREGATE_STARTUP_REQUEST = "global_aggregate_startup_request"
  }
}
