/*
 * Wraps a nullable list of events, so callers must handle null as well as empty.
 */
package com.jaldara.cn.drarovan.model

data class MenuMarketingInfo(
        val events: List<Event>?
)
