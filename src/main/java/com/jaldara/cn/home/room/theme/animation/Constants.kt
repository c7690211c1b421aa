/*
 * Shared durations, offsets, scales and alphas for the ticket animations; the animators here read
 * durations as milliseconds.
 */
package com.jaldara.cn.home.room.theme.animation

object Constants {
    const val TICKET_DEFAULT_ANIMATION_DURATION = 300L
    const val TOUCH_EVENT_TIME_INTERVAL = 1100
    const val DRAG_REBOUND_MAX_OFFSET = 100

    const val TICKET_DELAY_ANIMATION_DURATION = 300L
    const val TICKET_INTERMEDIATE_TO_SWITCH_STATE_ANIMATION_DURATION = 300L

    const val PREVIOUS_VIEW_TRANSITION_Y_SCROLL_DOWN_OFFSET = 20F
    const val PREVIOUS_VIEW_TRANSITION_Y_SCROLL_UP_OFFSET = -20F

    /**
     * A is the full value and B the reduced one; getSwitchParameter swaps each pair depending on
     * scroll direction.
     */
    const val SCALE_VALUE_A = 1F
    const val SCALE_VALUE_B = 0.9F

    const val SELECTED_IMAGE_POSITION_CALCULATE_DELAY_DURATION = 500L

    const val ALPHA_VALUE_A = 1F
    const val ALPHA_VALUE_B = 0F
}
