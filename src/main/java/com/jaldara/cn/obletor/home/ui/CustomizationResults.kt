/*
 * Data class holding one Heights value, with generated equality and copy.
 */
package com.jaldara.cn.obletor.home.ui

data class CustomizationResults(val result: Heights)
