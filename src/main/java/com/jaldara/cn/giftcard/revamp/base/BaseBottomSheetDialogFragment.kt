/*
 * Gift-card bottom-sheet base class that fetches the application instance lazily.
 */
package com.jaldara.cn.giftcard.revamp.base

import app.core.MainApplication

abstract class BaseBottomSheetDialogFragment : com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment() {

  private val app by lazy { MainApplication.getInstance() }
}
