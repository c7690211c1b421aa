/*
 * Mutable holder for a terms flag, an h5Url, a terms bean and three loosely typed string-keyed
 * maps.
 */
package com.jaldara.cn.services.provision.model

data class SvcPayment(
    var isHasTerms: Boolean = false,
    var h5Url: String? = null,
    var termsAndConditions: TermsAndConditionsBean? = null,
    val saBase: Map<String, Any>? = null,
    val saExpo: Map<String, Any>? = null,
    val saEvent: Map<String, Any>? = null
)
