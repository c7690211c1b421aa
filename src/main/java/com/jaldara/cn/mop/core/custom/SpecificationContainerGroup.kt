/*
 * A frame that stacks a highlight view under a FlexboxLayout of specification options and slides
 * the highlight to whichever option the callback reports as selected. init adds the highlight
 * first and the flexbox second, and the bgLayout and flexboxLayout getters depend on that child
 * order. Selection state lives in position, selectedView and the accumulated translation tX. The
 * first selection places and sizes the highlight directly, and later selections animate it by the
 * distance between the old and new option.
 */
package com.jaldara.cn.mop.core.custom

import android.content.Context
import androidx.databinding.Observable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

class SpecificationContainerGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private var selectedView: SpecificationContainerView? = null
  private var singleOption = false
  private var smallFontSize = false
  private var tX: Float = 0f
  private var position = -1
  private val callbackList = mutableListOf<Observable.OnPropertyChangedCallback>()
  private var viewWidth = 90

  private val mLowSdk by lazy { Build.VERSION.SDK_INT < Build.VERSION_CODES.N }

  private val flexboxLayout: FlexboxLayout
    get() = getChildAt(1) as FlexboxLayout

  private val bgLayout: View
    get() = getChildAt(0)

  fun viewWidth(width: Int): SpecificationContainerGroup {
    this.viewWidth = width
    return this
  }

  fun smallFontSize(): SpecificationContainerGroup {
    this.smallFontSize = true
    return this
  }

  init {
    val bgView = View(context)
    bgView.layoutParams = FrameLayout.LayoutParams(
        UiUtil.dpToPx(90), UiUtil.dpToPx(90)).apply { topMargin = UiUtil.dpToPx(8) }
    bgView.background = context.getDrawable(R.drawable.selector_delivery_specification_container_bg_selected)
    bgView.visibility = View.INVISIBLE
    addView(bgView)

    val flexboxLayout = FlexboxLayout(context)
    flexboxLayout.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT)
    addView(flexboxLayout)
  }

  private fun initBgView(selectedView: SpecificationContainerView) {
    tX = selectedView.left.toFloat()
    bgLayout.translationX = tX
    bgLayout.right = bgLayout.left + (selectedView.right - selectedView.left)
    bgLayout.bottom = selectedView.bottom
    // Below Android N the highlight stays hidden, so only the options' own selected state shows
    // the choice.
    bgLayout.visibility = if (mLowSdk) View.INVISIBLE else View.VISIBLE
  }
  val callback = object: OnViewSelectionChangedCallback {
    override fun onSelectionChanged(sub: SpecificationContainerView, selected: Boolean) {
      sub.isSelected = selected
      if (sub.isSelected) {
        // Each option view's tag must be its Int index, or this cast throws.
        val newPosition = sub.tag as Int
        if (position == -1) {
          initBgView(sub)
        } else if (position != newPosition) {
          // The highlight moves relative to the previous option. For example, going from left 0 to
          // left 200 adds 200 to tX, and the highlight animates there.
          val distance = sub.left - selectedView!!.left

          tX += distance
          bgLayout.animate()
              .translationX(tX)
        }
        selectedView = sub
        position = newPosition
      } else if (singleOption) {
        position = -1
        selectedView = null
        bgLayout.visibility = View.INVISIBLE
      }
    }
  }

}
