/*
 * Turns the AppBarLayout's vertical offsets into three states. It calls onStateChanged only when
 * the state differs from the last one seen. On every offset callback it also calls onProgress with
 * the state and a collapse fraction. The last state is kept in currentState between callbacks.
 */
package app.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarStateChangeListener provides state change for the AppBarLayout.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE;
    }

    /**
     * Starts at IDLE, so the first mid-scroll offset fires no onStateChanged, and neither does any
     * later one until the bar has been fully expanded or collapsed.
     */
    private var currentState: AppBarState? = AppBarState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Zero is checked first, so a bar whose scroll range is 0 counts as expanded, not
        // collapsed.
        if (verticalOffset == 0) {
            // Fully Expanded Toolbar
            if (currentState != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED)
            }

            currentState = AppBarState.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            // Collapsed Toolbar
            if (currentState != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED)
            }

            currentState = AppBarState.COLLAPSED
        } else {
            // Idle
            if (currentState != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE)
            }

            currentState = AppBarState.IDLE
        }

        // Progress is the offset divided by the scroll range, without sign. For example, an offset
        // of -150 with a range of 300 gives 0.5. A value of 0 means expanded and 1 means
        // collapsed.
        onProgress(currentState, abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange))
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)

    abstract fun onProgress(state: AppBarState?, progress: Float)
}
