/*
 * Turns a reward amount into text with a larger integer part and a smaller character after the
 * decimal point. It converts the amount to Float, formats it through starCountFormat with floor
 * rounding, splits on ".", and sizes the parts with AbsoluteSizeSpan in pixels from UiUtil.spToPx.
 */
package com.jaldara.cn.core.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import com.jaldara.cn.common.util.starCountFormat

import java.math.RoundingMode

object FormatUtil {

    private const val DIGITS_NUMBER_OF_FLOAT_REWARD_AMOUNT: Int = 2

    private const val FLOAT_DELIMITERS: String = "."
    private const val REWARD_AMOUNT_INTEGER_PART_START: Int = 0
    private const val REWARD_AMOUNT_FLOAT_PART_START_OFFSET: Int = 1
    private const val REWARD_AMOUNT_FLOAT_PART_END_OFFSET = 2
    private const val FONT_SIZE_OF_REWARD_AMOUNT_INTEGER_PART: Float = 24f
    private const val FONT_SIZE_OF_REWARD_AMOUNT_FLOAT_PART: Float = 14f

    fun formatFloatRewardAmount(amount: Double, context: Context): CharSequence {
        val formattedAmountString = amount.toFloat().starCountFormat(RoundingMode.FLOOR)
        val digits = formattedAmountString.split(FLOAT_DELIMITERS)
        val formattedAmount = SpannableString(formattedAmountString)
        val integerPartEnd = digits[0].length
        formattedAmount.setSpan(AbsoluteSizeSpan(UiUtil.spToPx(FONT_SIZE_OF_REWARD_AMOUNT_INTEGER_PART, context)), REWARD_AMOUNT_INTEGER_PART_START, integerPartEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // With two parts, the small span starts one past the integer part to skip the dot and
        // covers one character. For example, "12.5" gets 24sp over [0,2) and 14sp over [3,4).
        // Without a dot, only the integer-size span is applied, over the whole string.
        if (digits.size == DIGITS_NUMBER_OF_FLOAT_REWARD_AMOUNT) {
            formattedAmount.setSpan(AbsoluteSizeSpan(UiUtil.spToPx(FONT_SIZE_OF_REWARD_AMOUNT_FLOAT_PART, context)),
                    integerPartEnd + REWARD_AMOUNT_FLOAT_PART_START_OFFSET,
                    integerPartEnd + REWARD_AMOUNT_FLOAT_PART_END_OFFSET,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return formattedAmount
    }
}
