/*
 * Gives bottom sheet dialogs a transparent theme by overriding the theme lookup.
 */
package com.jaldara.cn.obletor.base

import com.jaldara.cn.services.R

abstract class BaseBottomSheetDialogFragment : com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment() {

  override fun getTheme(): Int {
    return R.style.TransparentBottomSheetDialogTheme
  }
}
