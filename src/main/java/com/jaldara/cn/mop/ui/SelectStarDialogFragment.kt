/*
 * Shows a bottom sheet where the user picks a multiple of 9 no larger than the number given to
 * newInstance, then passes the chosen value to a StarUpdateResultListener. newInstance stores the
 * bound and the listener, onActivityCreated turns the bound into picker entries, the picker's
 * select callback records the value, and the apply button delivers it and dismisses the sheet. The
 * sheet returns to expanded whenever a drag starts.
 */
package com.jaldara.cn.mop.ui

import android.app.Dialog
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.databinding.FragmentSelectStarBinding
import com.jaldara.cn.mop.core.custom.PickerView
import java.util.ArrayList

class SelectStarDialogFragment : BaseBottomSheetDialogFragment() {

    private var mListener: StarUpdateResultListener? = null
    /**
     * Upper bound for the options. A null argument leaves it at 0, which gives an empty picker.
     * Building the options reduces it.
     */
    private var mNum = 0F
    /**
     * Stays 0 until the picker reports a selection, so pressing apply without one reports 0.
     */
    private var mSelectStarNum = 0F
    private lateinit var mBinding: FragmentSelectStarBinding

    companion object {
        const val TAG = "SelectStarDialogFragment"
        private const val PEEK_HEIGHT = 460
        fun newInstance(num: Float?, listener: StarUpdateResultListener): SelectStarDialogFragment {
            return SelectStarDialogFragment().also {
                it.mListener = listener
                if (num != null) {
                    it.mNum = num
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sendGaScreenName("Pickup - Select star popup")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_star, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpBottomSheetBehavior()
        ArrayList<String>().let {
            var num = 1
            // Builds options 9, 18, 27… while the integer part of mNum still holds a full
            // 9, and consumes mNum as it goes. Example: mNum 20 gives "9" and "18" and leaves mNum
            // at 2.
            while (mNum.toInt() / 9 > 0) {
                it.add((9 * num).toString())
                mNum -= 9F
                num++
            }
            mBinding.pickerView.setData(it)
        }
        mBinding.pickerView.setSelectListener(object : PickerView.SelectListener {
            override fun select(position: Int) {
                // Maps position 0 to 9 and position 2 to 27, matching the order of the entries
                // built above.
                mSelectStarNum = 9F * (position + 1)
            }
        })

        mBinding.close.onNoDoubleClick {
            dismissAllowingStateLoss()
        }

        mBinding.apply.onNoDoubleClick {
            // Sends the last recorded value before dismissing. If no listener was set, the value
            // is dropped.
            mListener?.onUpdateResult(mSelectStarNum)
            dismissAllowingStateLoss()
        }

    }

    private fun setUpBottomSheetBehavior() {
        val bottomDialog: Dialog = requireDialog()
        // design_bottom_sheet is the Material container around the content, and
        // BottomSheetBehavior.from needs that view.
        val bottomSheet = bottomDialog.window.findViewById<ViewGroup>(R.id.design_bottom_sheet) as ViewGroup
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Converts 460 dp to pixels through UiUtil, so the collapsed height is the same across
        // screen densities.
        behavior.peekHeight = UiUtil.dpToPx(PEEK_HEIGHT)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
                if (slideOffset < 0) return
            }

            override fun onStateChanged(bottomSheetView: View, newState: Int) {
                // Sets the state back to expanded as soon as a drag begins, so the sheet does not
                // settle at a lower position.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    interface StarUpdateResultListener {
        fun onUpdateResult(star: Float)
    }
}
