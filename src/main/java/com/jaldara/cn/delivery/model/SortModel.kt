package com.jaldara.cn.delivery.model

/**
 * 实体类
 *
 */
data class SortModel(val letter:String,val name:String)
