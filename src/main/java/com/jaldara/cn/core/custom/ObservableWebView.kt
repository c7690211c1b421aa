package com.jaldara.cn.core.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A web view that reports its scrolling (the terms screens enable their accept button near the
 * bottom of the page) and the page's height in pixels.
 */
class ObservableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface OnScrollChangedCallback {
        fun onScroll(l: Int, t: Int)
    }

    private var mOnScrollChangedCallback: OnScrollChangedCallback? = null

    /** The bottom of the page as a scroll offset: the content height in pixels less the view's height. */
    val realHeight: Int
        get() = (contentHeight * resources.displayMetrics.density).toInt() - height

    fun setOnScrollChangedCallback(callback: OnScrollChangedCallback?) {
        mOnScrollChangedCallback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollChangedCallback?.onScroll(l, t)
    }
}
