/*
 * Shows a bottom sheet dialog with the personalization layout, opened fully expanded. The
 * companion's onlyOne shows a new instance on the activity's support fragment manager, but only
 * when no fragment of this class already holds TAG. onCreateView inflates the layout and registers
 * a show listener that forces the sheet into the expanded state.
 */
package com.jaldara.cn.ui.delivery

import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment

class DeliveryProductPersonalizationBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        const val TAG = "TAG_DELIVERY_PRODUCT_PERSONALIZATION"

        fun newInstance(): DeliveryProductPersonalizationBottomSheetDialogFragment {
            val frag = DeliveryProductPersonalizationBottomSheetDialogFragment()
            val args = Bundle()
            frag.arguments = args
            return frag
        }

        fun onlyOne(activity: BaseActivity) {
            if (activity.supportFragmentManager.findFragmentByTag(TAG) !is DeliveryProductPersonalizationBottomSheetDialogFragment) {
                val frag = newInstance()
                frag.show(activity.supportFragmentManager, TAG)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_delivery_product_personalization_bottom_sheet, container, false)
        // The listener runs once the dialog is shown, when the design_bottom_sheet view exists.
        // Setting STATE_EXPANDED there skips the default collapsed peek height.
        dialog!!.setOnShowListener {
            val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return v
    }

}
