package com.jaldara.cn.mop.base

import app.core.MainApplication
import com.jaldara.cn.drarovan.base.fragment.AutoHeightBottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : AutoHeightBottomSheetDialogFragment() {
    /**
     * Fetched on first access, then reused.
     */
    val app : MainApplication by lazy { MainApplication.getInstance() }

    /** Subscriptions the sheet holds, as the baselib sheets keep them. */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
