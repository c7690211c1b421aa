/*
 * Draws a three-step level indicator that inflates view_member_center_indicator into itself, sets
 * three label texts and colours six labels and two dividers either white or baseui_white_50. A
 * higher level turns more of the indicator white: at 0 only textFive and textSix are white, at 1
 * textThree, textFour and dividerTwo join them, and at 2 everything is white. The text and colour
 * methods touch separate properties, so they can be called in any order.
 */
package com.jaldara.cn.account.revamp.member.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.account.databinding.ContentTextBinding
import com.jaldara.cn.account.R

class BannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with a null parent and then added with addView, so the root gets FrameLayout's
     * default MATCH_PARENT by MATCH_PARENT params instead of any layout_ values declared on the
     * layout root.
     */
    private val binding : ContentTextBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_member_center_indicator, null, false)
        addView(binding.root)
    }

    /**
     * A value outside 0, 1 and 2 matches no branch and leaves every colour as it was; for example
     * level 1 leaves textOne, textTwo and dividerOne at baseui_white_50 and sets the rest white.
     */
    fun setIndicatorState(progressLevelType: Int) {
        when(progressLevelType)  {
            2 -> {
                binding.textFive.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.dividerTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.textSix.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.textThree.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.dividerOne.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.textFour.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.textOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.textTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            1 -> {
                binding.textFive.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.dividerTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.textSix.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.textThree.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.dividerOne.setBackgroundColor(ContextCompat.getColor(context, R.color.baseui_white_50))
                binding.textFour.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.textOne.setTextColor(ContextCompat.getColor(context, R.color.baseui_white_50))
                binding.textTwo.setTextColor(ContextCompat.getColor(context, R.color.baseui_white_50))
            }
            // Lowest level: besides textFive and textSix, all labels and both dividers use
            // baseui_white_50.
            0 -> {
                binding.textFive.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.dividerTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.baseui_white_50))
                binding.textSix.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.textThree.setTextColor(ContextCompat.getColor(context, R.color.baseui_white_50))
                binding.dividerOne.setBackgroundColor(ContextCompat.getColor(context, R.color.baseui_white_50))
                binding.textFour.setTextColor(ContextCompat.getColor(context, R.color.baseui_white_50))
                binding.textOne.setTextColor(ContextCompat.getColor(context, R.color.baseui_white_50))
                binding.textTwo.setTextColor(ContextCompat.getColor(context, R.color.baseui_white_50))
            }
        }
    }

    fun setData(data: List<String>) {
        // Only a list of exactly three entries is applied; any other size, including empty, leaves
        // the current labels unchanged.
        if (data.size == 3) {
            // Entries fill the labels from the textSix end: data[0] to textSix, which stays white
            // at every level, then textFour, then textTwo, which is white only at level 2.
            binding.textSix.text = data[0]
            binding.textFour.text = data[1]
            binding.textTwo.text = data[2]
        }
    }

}
