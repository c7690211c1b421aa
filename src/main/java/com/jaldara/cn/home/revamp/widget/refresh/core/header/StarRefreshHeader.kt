/*
 * Pull-to-refresh header that pairs a star animation with a line of status text. It is created
 * from XML, so it has no wrapped view or delegate: its super calls forward nothing, and the header
 * view is itself. The refresh layout drives it. onMoving draws the star path by pull progress,
 * onReleased starts the wave, and onStateChanged picks the text for each state. The release text
 * depends on whether text visibility was last reported on or off.
 */
package com.jaldara.cn.home.revamp.widget.refresh.core.header

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import app.lib.base.home.revamp.widget.refresh.core.RefreshLayout
import app.lib.base.home.revamp.widget.refresh.core.model.RefreshState
import com.jaldara.cn.baseui.refresh.star.StarView
import com.jaldara.cn.home.R

class StarRefreshHeader: SimpleComponent {
    /**
     * Starts true, so the configured release text is used until onTextVisibilityChanged(false)
     * arrives.
     */
    private var textVisible = true
    private val contentView: TextView
    var releaseToRefreshText: String? = null
    val starView: StarView

    /**
     * An unset or empty releaseToRefreshText attribute falls back to the
     * home_refresh_header_release string.
     */
    private fun getRefreshText(): String? = if (releaseToRefreshText.isNullOrEmpty()) {
        context.getString(R.string.home_refresh_header_release)
    } else {
        releaseToRefreshText
    }

    fun setThemeColor(@ColorInt color: Int) {
        contentView.setTextColor(color)
        starView.starSolidColor = 0
        starView.starStrokeColor = color
        starView.waveSolidColor = color
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0) {
        // Inflation has to come before the findViewById calls below, since both vals are taken
        // from this layout.
        inflate(context, R.layout.star_refresh_header, this)

        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.StarRefreshHeader
        )
        releaseToRefreshText =
            ta.getString(R.styleable.StarRefreshHeader_releaseToRefreshText)
        ta.recycle()

        starView = findViewById(R.id.star_view)
        contentView = findViewById(R.id.content_view)
    }

    override fun onTextVisibilityChanged(isVisible: Boolean) {
        super.onTextVisibilityChanged(isVisible)
        textVisible = isVisible
        // Colors are reset to white on every visibility report, whether the text is being shown or
        // hidden.
        setThemeColor(context.getColor(R.color.appres_true_white))
        if (textVisible) {
            contentView.visibility = VISIBLE
        } else {
            contentView.visibility = GONE
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        super.onReleased(refreshLayout, height, maxDragHeight)
        starView.startWave()
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        //进度最大为 1
        starView.setPathProgress(1f.coerceAtMost(percent))
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // The super call converts dual states only for its delegate, so the state matched here is
        // the one the layout passed in; any state not listed leaves the text as it was.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                contentView.setText(R.string.home_refresh_header_pulling)
            }

            RefreshState.ReleaseToRefresh -> {
                contentView.text =
                    if (textVisible) getRefreshText() else context.getString(R.string.home_refresh_header_release_no_background)
            }

            RefreshState.Refreshing -> {
                contentView.setText(R.string.home_refresh_header_refreshing)
            }

            RefreshState.RefreshFinish -> contentView.setText(R.string.home_refresh_header_finish)
            else -> {}
        }
    }
}
