/*
 * Displays one milestone of the level bar: a dot card beside a text label. The label text and
 * highlight state are read from XML attributes and passed to the bound layout. applyConstraints
 * rebuilds the dot's layout rules in code, and setLabelStyle switches the label between bold and
 * normal.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.account.R
import app.account.databinding.CardPairBinding

class MilestoneView : ConstraintLayout {

    private val binding = DataBindingUtil.inflate<CardPairBinding>(
            LayoutInflater.from(context),

            R.layout.layout_level_progress_bar_milestone,

            this,

            true)

    private val displayMetrics = Resources.getSystem().displayMetrics

    /**
     * Converts twelve density-independent pixels to pixels using the system display density; at
     * density 2 this is 24 px.
     */
    private val dotSize = (12 * displayMetrics.density).toInt()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        readAttributes(attrs)
    }

    fun readAttributes(attrs: AttributeSet?) {

        // With no attributes, as when the view is built in code, nothing is read and neither the
        // title nor the highlight is set.
        attrs?.let {

            val attributes = context.obtainStyledAttributes(attrs, R.styleable.MilestoneView)

            setHighlight(attributes.getBoolean(R.styleable.MilestoneView_highlight, false))

            binding.setTitle(attributes.getString(R.styleable.MilestoneView_milestone_label))

            // The typed array is recycled after both reads and must not be used after this.
            attributes.recycle()
        }
    }

    fun getMilestoneLabel(): TextView {

        return binding.label
    }

    fun applyConstraints() {

        val ensureConstraints = ConstraintSet()

        ensureConstraints.clone(binding.container)

        // Clearing drops every constraint the dot had from the XML, so only the rules below apply.
        ensureConstraints.clear(binding.leftCard.id)

        ensureConstraints.constrainWidth(binding.leftCard.id, dotSize)

        ensureConstraints.constrainHeight(binding.leftCard.id, dotSize)

        ensureConstraints.connect(binding.leftCard.id, ConstraintSet.START, binding.label.id, ConstraintSet.START)

        // Top and bottom pin to the container and center the
        // dot vertically.
        ensureConstraints.connect(binding.leftCard.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        ensureConstraints.connect(binding.leftCard.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        ensureConstraints.applyTo(binding.container)
    }

    fun setHighlight(highlight: Boolean) {

        binding.setEnabled(highlight)
    }

    fun setLabelStyle(isBold: Boolean) {

        if (isBold) binding.label.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        else binding.label.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
