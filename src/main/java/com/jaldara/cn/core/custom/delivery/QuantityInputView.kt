/*
 * Shows a quantity between a minimum and a maximum, with minus and plus buttons, and reads its
 * bounds and starting number from XML attributes. Button clicks step the value by one through
 * setNumInternal, which assigns the quantity property and then notifies the listener. The property
 * setter ignores values outside the bounds; otherwise it refreshes the text and the buttons'
 * enabled state and opacity.
 */
package com.jaldara.cn.core.custom.delivery

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.jaldara.cn.R

class QuantityInputView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyle: Int = 0)
  : LinearLayout(context, attrs, defStyle) {

    private lateinit var mMinusButton: AppCompatImageView
    private lateinit var mAddButton: AppCompatImageView
    private val mNumTextView: TextView

    private var mQuantity: Int = 1
    private var mMinValue = 0
    private var mMaxValue = Integer.MAX_VALUE
    private var mListener: OnQuantityChangedListener? = null

    init {
        LinearLayout.inflate(context, R.layout.layout_quantity_input_view, this)
        mMinusButton = findViewById(R.id.minus)
        mAddButton = findViewById(R.id.add)
        mNumTextView = findViewById(R.id.num)

        mMinusButton.setOnClickListener{ decrease() }
        mAddButton.setOnClickListener{ increase() }

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.QuantityInputView, defStyle, 0)

        // Attribute indices within R.styleable.QuantityInputView: 0 = num, 1 = max value, 2 = min value
        this.mMinValue = styledAttributes.getInt(2, 0)
        this.mMaxValue = styledAttributes.getInt(1, Integer.MAX_VALUE)

        // This runs after min and max are read, so the setter checks the starting number against
        // the XML bounds; the listener is still null here, so no one is notified.
        setNumInternal(styledAttributes.getInt(0, 1))

        styledAttributes.recycle()
    }

    fun setListener(listener: OnQuantityChangedListener) {
        mListener = listener
    }

    var quantity:Int
        get() {
            return mQuantity
        }
        set(num) {
            // Out-of-range values are dropped silently, not clamped: with min 0 and max 5,
            // assigning 7 keeps the old quantity and leaves the views untouched.
            if (num < mMinValue) {
                return
            }

            if (num > mMaxValue) {
                return
            }

            mMinusButton.setAlpha(if (num > mMinValue) 1.0f else 0.5f)
            mAddButton.setAlpha(if (num < mMaxValue) 1.0f else 0.5f)
            mMinusButton.isEnabled = num > mMinValue
            mAddButton.isEnabled = num < mMaxValue
            this.mQuantity = num
            mNumTextView.text = this.mQuantity.toString()
        }

    /**
     * Only stores the bound; the current quantity and the button states are not checked again
     * until the next assignment to quantity.
     */
    fun setMinValue(minValue: Int) {
        this.mMinValue = minValue
    }

    fun setMaxValue(maxValue: Int) {
        this.mMaxValue = maxValue
    }

    private fun increase() {
        setNumInternal(mQuantity + 1)
    }

    private fun decrease() {
        if (mQuantity > 0) {
            setNumInternal(mQuantity - 1)
        }
    }

    /**
     * The listener gets mQuantity after the assignment, so a rejected value still triggers a call
     * that carries the unchanged quantity.
     */
    private fun setNumInternal(newNum: Int) {
        this.quantity = newNum

        mListener?.onQuantityChanged(mQuantity)
    }

    interface OnQuantityChangedListener {
        fun onQuantityChanged(num: Int)
    }
}
