/*
 * Declares an empty bottom sheet fragment that relies entirely on its base class.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment

class DeliveryCheckOutBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

}
