/*
 * Base fragment for this module that logs each subclass's creation under one tag, using the
 * runtime class name so logs name the concrete screen.
 */
package com.jaldara.cn.mop.base

import android.os.Bundle
import android.util.Log
import app.core.MainApplication

abstract class BaseFragment : com.jaldara.cn.baselib.base.BaseFragment() {

    private val app by lazy { MainApplication.instance }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i("MopBaseFragment", "${javaClass.simpleName} onCreate()")
    }

}
