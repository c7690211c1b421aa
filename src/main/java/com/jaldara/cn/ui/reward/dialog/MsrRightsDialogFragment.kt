/*
 * Shows a bottom-sheet dialog with a title and body taken from string resources, with the layout,
 * theme and coupon tint chosen by the caller. newInstance packs the choices into the arguments
 * Bundle. onCreate copies them into fields and sets the theme before the dialog exists.
 * onCreateView inflates the chosen layout, and onActivityCreated fills the texts, tints the coupon
 * image and wires the dismiss buttons. getBottomSheetHeight caps the sheet by shrinking the scroll
 * view once the measured content is taller than two thirds of the screen.
 */
package com.jaldara.cn.ui.reward.dialog

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.util.UiUtil

private const val ARG_TITLE = "TITLE"
private const val ARG_CONTENT = "CONTENT"
private const val ARG_LAYOUT_ID = "LAYOUT_ID"
private const val ARG_STYLE_ID = "STYLE_ID"
private const val ARG_COLOR_ID = "COLOR_ID"
/**
 * Means no tint: initView only tints when the color equals GOLD_COLOR.
 */
const val DEFAULT_COLOR = 0
/**
 * A color resource id, not a color value; it is compared as an id and resolved through
 * ContextCompat only when applied.
 */
const val GOLD_COLOR = R.color.msr_gold

class MsrRightsDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * String resource ids for the title and body; they stay 0 until onCreate reads the arguments.
     */
    private var mTitle = 0
    private var mContent = 0
    private var mCouponColor = DEFAULT_COLOR
    /**
     * Defaults apply only when there are no arguments; Bundle.getInt returns 0 for a missing key.
     */
    private var mLayoutId = DEFAULT_LAYOUT_ID
    private var mStyleId = DEFAULT_STYLE_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mTitle = it.getInt(ARG_TITLE)
            mContent = it.getInt(ARG_CONTENT)
            mLayoutId = it.getInt(ARG_LAYOUT_ID)
            mStyleId = it.getInt(ARG_STYLE_ID)
            mCouponColor = it.getInt(ARG_COLOR_ID)
        }

        // setStyle has to run before the dialog is built, so it runs here after mStyleId is read.
        setStyle(STYLE_NORMAL, mStyleId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(mLayoutId, container)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
        initViewEvent()
    }

    override fun canSlide(): Boolean = false

    // Caps the sheet at two thirds of the screen height, shrinking the scroll view to fit.
    override fun getBottomSheetHeight(): Int {
        // Stays 0 when the view is not yet created.
        var rootLayoutHeight = 0
        view?.let { contentView ->
            val rootLayout = contentView.findViewById<ConstraintLayout>(R.id.root_layout)
            rootLayoutHeight = rootLayout?.measuredHeight ?: 0
            // Layouts without a scroll view have nothing to shrink, so the measured height is used
            // as is.
            if (contentView.findViewById<ScrollView?>(R.id.scrollView) == null) {
                return rootLayoutHeight
            }
            // Dividing by 1.5 gives the two-thirds cap, so a 1920 px screen caps the sheet at 1280
            // px.
            val ratio = 1.5
            val screenHeight = UiUtil.getScreenHeight(rootLayout.context)
            if (rootLayoutHeight > screenHeight / ratio) {
                // The height outside the scroll view is a fixed margin plus the measured title and
                // button. For example, 288 px of margin, a 60 px title and a 150 px button make
                // 498 px, which leaves 1280 − 498 = 782 px for the scroll view. Any other layout
                // that has a scroll view throws here.
                val extraHeight = when (mLayoutId) {
                    R.layout.fragment_msr_rights_dialog
                    -> (UiUtil.dpToPx(96) +
                            view!!.findViewById<TextView>(R.id.coupon_title).measuredHeight +
                            view!!.findViewById<TextView>(R.id.coupon_ok).measuredHeight)
                    R.layout.fragment_msr_tier_coupon_dialog
                    -> (UiUtil.dpToPx(180) +
                            view!!.findViewById<TextView>(R.id.coupon_title).measuredHeight +
                            view!!.findViewById<TextView>(R.id.coupon_ok).measuredHeight)
                    else -> throw NullPointerException()
                }

                // Cloning keeps every existing constraint, so only the scroll view height changes.
                val set = ConstraintSet()
                set.clone(rootLayout)
                set.constrainHeight(R.id.scrollView, (screenHeight / ratio).toInt() - extraHeight)
                set.applyTo(rootLayout)

                // The sheet reports the capped height, which matches the shrunk content.
                return (screenHeight / ratio).toInt()
            }
        }
        return rootLayoutHeight
    }

    private fun initView() {
        // Resources.getString throws if mTitle or mContent is not a valid string id. The text
        // passes through CompatUtil.fromHtml before it is set.
        view!!.findViewById<TextView>(R.id.coupon_title)
                .text = CompatUtil.fromHtml(resources.getString(mTitle))
        view!!.findViewById<TextView>(R.id.coupon_content)
                .text = CompatUtil.fromHtml(resources.getString(mContent))

        view?.let {
            val imageView = it.findViewById<AppCompatImageView?>(R.id.couponImage)
            // Layouts without couponImage are skipped. Any color other than GOLD_COLOR leaves the
            // image untinted.
            if (imageView != null && mCouponColor == GOLD_COLOR) {
                imageView.setColorFilter(ContextCompat.getColor(imageView.context, mCouponColor))
            }
        }
    }

    private fun initViewEvent() {
        view?.let {
            // The close icon is optional and is looked up with a safe call. The coupon_ok button
            // is required.
            it.findViewById<AppCompatImageView?>(R.id.close)?.setOnClickListener {
                dismiss()
            }
        }

        view!!.findViewById<TextView>(R.id.coupon_ok).setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * The defaults give the rights layout, the transparent sheet theme and no tint, so callers
         * usually pass only the two string ids.
         */
        @JvmStatic
        fun newInstance(
                title: Int,
                content: Int,
                layoutId: Int = DEFAULT_LAYOUT_ID,
                styleId: Int = DEFAULT_STYLE_ID,
                couponColor: Int = DEFAULT_COLOR
        ) = MsrRightsDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TITLE, title)
                putInt(ARG_CONTENT, content)
                putInt(ARG_LAYOUT_ID, layoutId)
                putInt(ARG_STYLE_ID, styleId)
                putInt(ARG_COLOR_ID, couponColor)
            }
        }
    }
}

/**
 * These private top-level constants sit after the class but are visible across the whole file.
 */
private const val DEFAULT_STYLE_ID = R.style.TransparentBottomSheetDialogTheme
private const val DEFAULT_LAYOUT_ID = R.layout.fragment_msr_rights_dialog
