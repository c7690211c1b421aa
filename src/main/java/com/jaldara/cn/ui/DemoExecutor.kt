/*
 * Executor tied to a DemoActivity that calls startCardsJob once the base onCreate has run.
 */
package com.jaldara.cn.ui

import com.jaldara.cn.core.base.BaseExecutor

class DemoExecutor(private val mActivity: DemoActivity) : BaseExecutor() {
    override fun onCreate() {
        super.onCreate()

        startCardsJob()
    }

}
