/*
 * Shows an empty-state screen of icon, title, message and action button inflated into this layout,
 * filled from an EmptyUiState whenever one is assigned. Button taps are forwarded to buttonClick
 * and then reported to the Sensors Data click tracker.
 */
package com.jaldara.cn.baseui.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.baseui.binding.EmptyViewBinding
import app.ui.emptystate.EmptyUiState
import app.blur.setViewVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baseui.R

class SbuxEmptyView(context: Context, set: AttributeSet) :
    LinearLayout(context, set) {

    /**
     * Inflated and attached to this layout on first access, which in this file happens on the
     * first non-null state assignment.
     */
    private val viewBinding: EmptyViewBinding by lazy {
        EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var emptyUIState: EmptyUiState? = null
        set(value) {
            field = value
            // Assigning null leaves whatever the previous state showed.
            if (value != null) {
                setUpState(value)
            }
        }

    var buttonClick: OnClickListener? = null

    private fun setUpState(state: EmptyUiState) {
        with(viewBinding) {
            iconView.setImageResource(state.imageRes)
            // Title and message are hidden when their strings are empty.
            emptyTitle.setViewVisible(state.title.isNotEmpty())
            emptyTitle.text = state.title
            messageView.setViewVisible(state.description.isNotEmpty())
            messageView.text = state.description
            actionButton.setViewVisible(state.showingButton)
            // A null buttonText falls back to the retry string.
            actionButton.text = state.buttonText ?: resources.getString(R.string.baseui_empty_retry)
            actionButton.setOnClickListener { view -> onButtonClick(view) }
        }
    }

    @SensorsDataInstrumented
    private fun onButtonClick(view: View) {
        // The listener receives the action button rather than the passed view, and tracking runs
        // after it returns.
        buttonClick?.onClick(viewBinding.actionButton)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
