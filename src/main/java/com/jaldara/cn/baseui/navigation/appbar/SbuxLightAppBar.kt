/*
 * Light variant that inflates its content in init and mirrors title, primaryText and filterText
 * into binding views through overridden setters. It also routes clicks for the subtitle, the title
 * text and two filter buttons. inflateBinding must run before bindClicks and bindContentClicks,
 * because both reach into the binding. On each layout it gives leftContainer equal side margins so
 * the centre content stays clear of the back icon.
 */
package com.jaldara.cn.baseui.navigation.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.baseui.binding.LightAppBarContentBinding
import app.soldelio.style.ButtonStyle
import app.soldelio.style.NotificationAlignment

class SbuxLightAppBar(context: Context, attrs: AttributeSet?) : SbuxAppBarLayout(context, attrs) {

    /**
     * Declared lateinit so the setters can test isInitialized. The lazy view accessors throw if
     * they are read before inflateBinding assigns it.
     */
    private lateinit var binding: LightAppBarContentBinding

    private var filterLabel: AppCompatTextView? = null

    private val backIvLazy = lazy { binding.backIcon }
    override val backIv: ImageView get() = backIvLazy.value

    private val primaryIvLazy = lazy { binding.endIcon }
    override val primaryIv: ImageView get() = primaryIvLazy.value

    private val secondaryIvLazy = lazy { binding.iconImage }
    override val secondaryIv: ImageView get() = secondaryIvLazy.value

    // The super constructor sets these before the binding exists
    override var title: String? = null
        set(value) {
            field = value
            // Skips the view update for calls made before inflateBinding. title is shown in
            // badgeText, while taps on titleText go to onLinkClick.
            if (::binding.isInitialized) {
                binding.badgeText.text = value
            }
        }

    override var filterText: String? = null
        set(value) {
            field = value
            // filterLabel stays null until bindContentClicks picks a button, so calls made before that
            // only update the field.
            filterLabel?.text = value
        }

    override var primaryText: String? = null
        set(value) {
            field = value
            // Same guard as title. primaryText is shown in subtitleText, whose taps report
            // ButtonStyle.PRIMARY_TEXT.
            if (::binding.isInitialized) {
                binding.subtitleText.text = value
            }
        }

    init {
        inflateBinding(context)
        bindClicks()
        bindContentClicks()
    }

    fun inflateBinding(context: Context) {
        binding = LightAppBarContentBinding
                .inflate(LayoutInflater.from(context), this, true)
        binding.setAppBar(this)
    }

    fun bindContentClicks() {
        binding.apply {
            subtitleText.setOnClickListener {
                onNavigationOperationClick(it, ButtonStyle.PRIMARY_TEXT)
            }

            titleText.setOnClickListener {
                onLinkClick(it)
            }

            // Both filter buttons call onFilterClick, whichever one carries the label.
            leftButton.rootLayout.setOnClickListener { onFilterClick(it) }
            rightButton.rootLayout.setOnClickListener { onFilterClick(it) }

            // Only the CENTER ordinal selects leftButton; DISABLE and any other value select
            // rightButton. The stored filterText is then copied in, because earlier sets had no
            // label to update.
            val filter = if (filterPosition == NotificationAlignment.CENTER.ordinal) leftButton else rightButton
            this@SbuxLightAppBar.filterLabel = filter.textView
            this@SbuxLightAppBar.filterLabel?.text = this@SbuxLightAppBar.filterText
        }
    }

    var onFilterClick: (View) -> Unit = {}

    var onLinkClick: (View) -> Unit = {}

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        binding.run {
            // Equal side margins keep the center layout clear of the side content
            var offset = backIcon.measuredWidth
            // Example: with density 2 and a contentLayout 100 px wide, the threshold is 124. A 48
            // px back icon gives an offset of 124, while a 130 px icon keeps 130. toInt truncates
            // a fractional threshold.
            val centerThreshold = contentLayout.measuredWidth + 12 * resources.displayMetrics.density
            if (offset <= centerThreshold) {
                offset = centerThreshold.toInt()
            }
        val centerAdjusted = offset
        // Margins already set: no new layout params, so no further layout is requested.
        val margins = leftContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (margins.leftMargin == centerAdjusted && margins.rightMargin == centerAdjusted) return
        // Posted so the margins change after the current layout pass instead of during it.
        leftContainer.post {
            (leftContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = centerAdjusted
                rightMargin = centerAdjusted
                leftContainer.layoutParams = this
            }
        }
        }
    }
}
