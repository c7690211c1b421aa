/*
 * Holds nullable display settings, and each one defaults to null when omitted.
 */
package com.jaldara.cn.services.provision.model

data class DisplayStrategy (

    var displayRule: String? = null,

    var times: Int? = null,

    val days: Int? = null,

    val totalTimes: Int? = null
)
