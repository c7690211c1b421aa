/*
 * Holds a landing-page URL and three optional maps of untyped values.
 */
package com.jaldara.cn.services.provision.model

data class LandingPage(
        var h5Url: String? = null,
        val saBase: Map<String, Any?>? = null,
        val saExpo: Map<String, Any?>? = null,
        val saEvent: Map<String, Any?>? = null
)
