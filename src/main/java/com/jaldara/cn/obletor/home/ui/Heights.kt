/*
 * Holds the top safe-area height in dp, sent to the web page.
 */
package com.jaldara.cn.obletor.home.ui

data class Heights(
    val topSafeAreaHeight: Int
)
