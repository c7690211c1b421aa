/*
 * Rotates a set of nudge views, one inflated per Nudge and bound through data binding to that
 * nudge and the home view model. The constructor sets a five-second flip interval and the in and
 * out animations. setNudges clears the children and adds one view per nudge. When the list is null
 * or empty it adds a single time-of-day greeting instead.
 */
package com.jaldara.cn.obletor.home.ui.nudge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import app.obletor.databinding.ObleTorNudgeBinding
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.Label
import com.jaldara.cn.obletor.home.network.data.Nudge
import com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel
import java.time.LocalTime

class ContentViewFlipper constructor(context: Context, attributeSet: AttributeSet?) : ViewFlipper(context, attributeSet) {

    init {
        setupFlipper()
    }

    /**
     * Morning is strictly between 05:00 and 12:00 and afternoon strictly between 12:00 and 17:00.
     * Any other time, including those exact instants, gives the evening string, the same split as
     * getDefaultEnglishNudge.
     */
    private fun getDefaultChineseNudge(): String {
        val time = LocalTime.now()
        val morningStartTime = LocalTime.of(5, 0)
        val afternoonStartTime = LocalTime.NOON
        val eveningStartTime = LocalTime.of(17, 0)
        return when {
            time.isBefore(afternoonStartTime) && time.isAfter(morningStartTime) -> "上午好 \u2615"
            time.isBefore(eveningStartTime) && time.isAfter(afternoonStartTime) -> "下午好！ \u2615"
            else -> "晚上好 \uD83C\uDF19"
        }
    }

    private fun getDefaultEnglishNudge(): String {
        val time = LocalTime.now()
        val morningStartTime = LocalTime.of(5, 0)
        val afternoonStartTime = LocalTime.NOON
        val eveningStartTime = LocalTime.of(17, 0)
        return when {
            time.isBefore(afternoonStartTime) && time.isAfter(morningStartTime) -> "Good morning! \u2615"
            time.isBefore(eveningStartTime) && time.isAfter(afternoonStartTime) -> "Good afternoon! \u2615"
            else -> "Good evening! \uD83C\uDF19"
        }
    }

    @SuppressLint("InflateParams")
    fun addNudgeView(nudge: Nudge?, viewModel: ObleTorHomeViewModel?) {
        addView(createNudgeView(nudge, viewModel))
    }


    @SuppressLint("InflateParams")
    fun createNudgeView(nudge: Nudge?, viewModel: ObleTorHomeViewModel?): View? {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_nudge_content, null, false)
        val binding = DataBindingUtil.bind<ObleTorNudgeBinding>(view)
        binding?.nudge = nudge
        binding?.viewModel = viewModel
        val nudgeView = binding?.root
        val p = nudgeView?.parent
        if (p != null) {
            (p as? ViewGroup)?.removeView(nudgeView)
        }
        return nudgeView
    }

    fun setupFlipper() {
        // Milliseconds between flips.
        flipInterval = 5000
        setInAnimation(context, animIn)
        setOutAnimation(context, animOut)
    }

    /**
     * Removes every existing view first, so each call replaces the whole set. The fallback Nudge
     * carries English and Chinese greetings and an empty destination.
     */
    fun setNudges(nudges: List<Nudge>?, viewModel: ObleTorHomeViewModel?) {
        removeAllViews()
        if (nudges == null) {
            addNudgeView(Nudge(label = Label(getDefaultEnglishNudge(), getDefaultChineseNudge()), destination = ""), viewModel)
        } else if (nudges.isEmpty()) {
            addNudgeView(Nudge(label = Label(getDefaultEnglishNudge(), getDefaultChineseNudge()), destination = ""), viewModel)
        } else {
            nudges.forEach {
                addNudgeView(it, viewModel)
            }
        }
    }

    /**
     * Calls the superclass only while flipping, so stopping an idle flipper does nothing.
     */
    override fun stopFlipping() {
        if (isFlipping) {
            super.stopFlipping()
        }
    }

    companion object {
        private val animIn = R.anim.anim_in
        private val animOut = R.anim.anim_out
    }

}
