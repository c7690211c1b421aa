/*
 * Turns each bottom-sheet state emitted into this RxJava consumer into the matching hide, expand
 * or collapse call on the activity's address selection sheet.
 */
package com.jaldara.cn.ui.delivery

import android.support.design.widget.BottomSheetBehavior

import com.jaldara.cn.R
import com.jaldara.cn.core.custom.delivery.AddressSelectionBottomSheet

import io.reactivex.functions.Consumer

class BottomSheetStateConsumer(private val activity:DeliveryAddressActivity): Consumer<Int> {

    override fun accept(state: Int?) {
        // The sheet is found by id on each call; other states such as dragging or settling, and
        // null, match no branch and are ignored.
        when (state) {
            BottomSheetBehavior.STATE_HIDDEN -> activity.findViewById<AddressSelectionBottomSheet>(
                R.id.addressSelectionBottomSheet).hide()
            BottomSheetBehavior.STATE_EXPANDED -> activity.findViewById<AddressSelectionBottomSheet>(
                R.id.addressSelectionBottomSheet
            ).expand()
            BottomSheetBehavior.STATE_COLLAPSED -> activity.findViewById<AddressSelectionBottomSheet>(
                R.id.addressSelectionBottomSheet).collapse()
        }
    }
}
