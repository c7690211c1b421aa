/*
 * Gives bottom-sheet dialogs a protected app handle, fetched on first use.
 */
package com.jaldara.cn.home.base

import app.core.MainApplication

abstract class BaseBottomSheetDialogFragment : com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment() {
    protected val app by lazy {
        MainApplication.getInstance()
    }
}
