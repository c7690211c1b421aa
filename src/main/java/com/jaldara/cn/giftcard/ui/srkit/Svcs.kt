/*
 * Carries the termsList, baseTerm and endTerm fields of SrkitDetail on their own, all nullable.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class Svcs(
  var termsList:List<TermsList>? = null,
  var baseTerm:String? = null,
  var endTerm:String? = null
)
