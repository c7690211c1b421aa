/*
 * Holds a SKU's checked flag as an Int together with an update timestamp.
 */
package com.jaldara.cn.drarovan.confirm.entry.local

data class SrKitCheckedStateEntity (

    val sku : String,

    val isChecked : Int,

    val updateTime : Long)
