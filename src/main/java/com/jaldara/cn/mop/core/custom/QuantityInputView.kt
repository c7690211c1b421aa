/*
 * A compound stepper view that inflates a minus button, a count label and a plus button, and keeps
 * the count within a min/max range read from XML attributes or set in code. Both buttons and the
 * constructor go through setNumInternal, which assigns the quantity property and then notifies the
 * listener. The property setter does the range check, updates the label, and dims and disables
 * each button at its bound.
 */
package com.jaldara.cn.mop.core.custom

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R

class QuantityInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

  private val mMinusButton: AppCompatImageView
  private val mAddButton: AppCompatImageView
  private val mNumTextView: TextView

  /**
   * These initializers are declared above init, so they run first. If placed below it, they would
   * overwrite the values that init reads from attributes.
   */
  private var mListener: OnQuantityChangedListener? = null
  private var mMinValue = 0
  private var mQuantity = 1
  private var mMaxValue = Int.MAX_VALUE

  interface OnQuantityChangedListener {
    fun onQuantityChanged(num: Int)
  }

  fun setListener(listener: OnQuantityChangedListener) {
    mListener = listener
  }

  init {
    LinearLayout.inflate(context, R.layout.layout_quantity_input_view, this)
    mMinusButton = findViewById(R.id.minus)
    mAddButton = findViewById(R.id.add)
    mNumTextView = findViewById(R.id.num)

    mMinusButton.setOnClickListener {
      decrease()
    }
    mAddButton.setOnClickListener {
      increase()
    }

    val customAttrs = context.obtainStyledAttributes(attrs, R.styleable.QuantityInputView, defStyle, 0)
    setMinValue(customAttrs.getInt(R.styleable.QuantityInputView_quantityMin, 0))
    setMaxValue(customAttrs.getInt(R.styleable.QuantityInputView_quantityMax, Int.MAX_VALUE))
    // The bounds are applied before the start value so that the range check uses them. The
    // listener is still null here, so nothing is notified.
    setNumInternal(customAttrs.getInt(R.styleable.QuantityInputView_quantityNum, 1))
    customAttrs.recycle()

  }

  var quantity: Int
    get() = mQuantity
    set(num) {
      // Out-of-range values are dropped silently. For example, with max 3 and quantity 3, increase
      // asks for 4 and the quantity stays 3.
      if (num < mMinValue) {
        return
      }
      if (num > mMaxValue) {
        return
      }
      mMinusButton.alpha = if (num <= mMinValue) 0.5f else 1f
      mAddButton.alpha = if (num >= mMaxValue) 0.5f else 1f

      mMinusButton.isEnabled = (num > mMinValue)
      mAddButton.isEnabled = (num < mMaxValue)
      mQuantity = num
      mNumTextView.text = this.mQuantity.toString()
    }

  /**
   * This only stores the bound. The button state catches up on the next quantity assignment.
   */
  fun setMinValue(minNum: Int) {
    mMinValue = minNum
  }

  fun setMaxValue(maxNum: Int) {
    mMaxValue = maxNum
  }

  private fun increase() {
    setNumInternal(mQuantity + 1)
  }

  private fun decrease() {
    if (this.mQuantity > 0)
      setNumInternal(mQuantity - 1)
  }

  private fun setNumInternal(newNum: Int) {
    quantity = newNum
    // This fires even when the setter rejected the value, and then it reports the unchanged
    // quantity.
    mListener?.onQuantityChanged(mQuantity)
  }
}
