/*
 * Implements AggregateStartupService by passing each call, arguments unchanged, to
 * AggregateStartupApiService.AGGREGATE_STARTUP_API and returning its model.
 */
package com.jaldara.cn.services.startup

import app.service.config.MemberTierConfig.MemberTier
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class AggregateStartupServiceImpl : AggregateStartupService {
  /**
   * The overrides declare no defaults because Kotlin does not allow them here; callers who omit
   * arguments get the interface's null defaults.
   */
  override suspend fun getDefaultAggregateStartupData(
      token: String?,
      userId: String?,
      deviceId: String?,
      channel: String?): AggregateStartupModel =
      AggregateStartupApiService.AGGREGATE_STARTUP_API.getDefaultAggregateStartupData(token, userId, deviceId, channel)

  override suspend fun getAuthAggregateStartupData(
      token: String?,
      userId: String?,
      deviceId: String?,
      channel: String?,
      tier: MemberTier?,
      sessionId: String?): AggregateStartupModel = AggregateStartupApiService.AGGREGATE_STARTUP_API.getAuthAggregateStartupData(token, userId, deviceId, channel, tier, sessionId)
}
