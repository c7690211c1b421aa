package com.jaldara.cn.home.revamp.widget.refresh.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.lib.base.home.revamp.widget.refresh.core.RefreshLayout

/** The home page's pull-to-refresh container (refreshLayout of fragment_revamp_home). */
open class SbuxRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshLayout
