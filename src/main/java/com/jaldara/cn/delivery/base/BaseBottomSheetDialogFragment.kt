/*
 * Base for delivery bottom sheet dialogs, giving subclasses the application instance, fetched on
 * first access.
 */
package com.jaldara.cn.delivery.base

import app.core.MainApplication
import com.jaldara.cn.drarovan.base.fragment.AutoHeightBottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment: AutoHeightBottomSheetDialogFragment() {
    val app by lazy { MainApplication.getInstance() }
}
