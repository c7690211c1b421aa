package com.jaldara.cn.core.util

import android.content.Context
import app.shared.core.base.network.isNetworkAvailable

/** Whether the device has a network, as the program reads it. */
object NetUtil {
    fun isNetConnected(context: Context): Boolean = context.isNetworkAvailable()
}
