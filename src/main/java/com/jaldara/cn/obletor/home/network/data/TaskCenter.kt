/*
 * Holds a nullable count and url and compares them by value.
 */
package com.jaldara.cn.obletor.home.network.data

data class TaskCenter(
    val count: Int?,
    val url: String?
)
