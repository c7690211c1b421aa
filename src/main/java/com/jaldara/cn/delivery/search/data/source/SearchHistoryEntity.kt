/*
 * Holds a search keyword; the id is declared in the body, so equals and copy ignore it.
 */
package com.jaldara.cn.delivery.search.data.source

data class SearchHistoryEntity(

  val keyword: String

) {

  var id: Int? = null

}
