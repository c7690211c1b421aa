/*
 * Holds one srkit item's details as a data class; every property is nullable with a default, so it
 * can be built with no arguments.
 */
package com.jaldara.cn.giftcard.ui.srkit

/**
 * Flag and price fields default to false and 0.0 rather than null; the three val properties are
 * set only through the constructor or copy().
 */
data class SrkitDetail(
  var type: String? = null,
  var active: Boolean? = false,
  var sku: String? = null,
  var purchaseAmount: Double? = 0.0,
  var launchStart: String? = null,
  var launchEnd: String? = null,
  var desc: String? = null,
  var name: String? = null,
  var imageUrls: ImageUrls? = null,
  var strikeThroughPrice: Double? = 0.0,
  var baseTerm: String? = null,
  var endTerm: String? = null,
  var featureText: String? = null,
  var includeText: String? = null,
  var offerings: List<Offerings>? = null,
  var appliedModule: List<String>? = null,
  var tags: List<MarketingTags>? = null,
  var termsList: List<TermsList>? = null,
  var canBeUsedOn: String? = null,
  val purchaseResultPopUp: PurchaseResultPopUp? = null,
  var payDisabledText: String? = null,
  var payDisabledDesc: String? = null,
  val naviRightButtonV1: String? = null,
  val naviRightDeeplink: String? = null
)
