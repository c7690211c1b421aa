/*
 * Wraps a list of poster ID strings in a single object.
 */
package com.jaldara.cn.common.model

data class PosterIDWrapper(val ids: List<String>)
