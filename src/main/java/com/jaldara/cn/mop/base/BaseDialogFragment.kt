/*
 * Base dialog fragment that gives MOP dialogs lazy access to the MainApplication instance.
 */
package com.jaldara.cn.mop.base

import app.core.MainApplication

abstract class BaseDialogFragment : com.jaldara.cn.baselib.base.BaseDialogFragment() {
  val app: MainApplication by lazy { MainApplication.getInstance() }
}
