package com.jaldara.cn.core.custom

import com.jaldara.cn.mop.core.custom.NestedWebView

/** The web view that scrolls inside a nested scrolling parent: the pickup screens' NestedWebView. */
typealias NestedScrollWebView = NestedWebView
