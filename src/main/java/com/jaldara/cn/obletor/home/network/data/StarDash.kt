/*
 * Wraps the dash item list, which is null when absent.
 */
package com.jaldara.cn.obletor.home.network.data

data class StarDash(val starDash: List<DashItem>? = null)
