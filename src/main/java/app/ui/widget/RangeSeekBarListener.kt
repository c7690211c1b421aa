/*
 * Callbacks for an integer min and max range: each change, flagged when user-made, and a final
 * one.
 */
package app.ui.widget

import com.jaldara.cn.ecommerce.widget.RangeSeekBar

interface RangeSeekBarListener {
    fun onRangeChanged(range: RangeSeekBar, minValue: Int, maxValue: Int, fromUser: Boolean)
    fun onRangeFinished(range: RangeSeekBar, minValue: Int, maxValue: Int)
}
