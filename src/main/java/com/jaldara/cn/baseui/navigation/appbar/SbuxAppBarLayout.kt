/*
 * Base app bar that reads its styled XML attributes into properties during construction, then
 * applies a transparent background and zero target elevation. Subclasses supply the back, primary
 * and secondary image views and call bindClicks once those views can be resolved. Taps are
 * forwarded to two callback properties that callers can replace, so behaviour changes without
 * rebinding listeners.
 */
package com.jaldara.cn.baseui.navigation.appbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.soldelio.style.ButtonStyle
import app.soldelio.style.NotificationAlignment
import app.observable.LiveValue
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.cn.baseui.R

abstract class SbuxAppBarLayout(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {

    var barBackground: Int?  = null
        private set

    var navIcon: Drawable? = null
        private set

    /**
     * Holds a NotificationAlignment ordinal rather than the enum. Subclasses compare it against
     * ordinals, and it defaults to DISABLE when the attribute is absent.
     */
    var filterPosition: Int = NotificationAlignment.DISABLE.ordinal
        private set

    open var filterText: String? = null

    open var title: String? = null

    open var primaryText: String? = null

    var primaryTextColor: Int? = null
        private set

    var primaryLinkText = LiveValue<String>()

    var primaryLinkIcon = LiveValue<Drawable?>()

    var primaryIcon = LiveValue<Drawable?>()

    var secondaryIcon = LiveValue<Drawable?>()

    /**
     * Subclasses must provide these. bindClicks reads all three, so they have to resolve by the
     * time it is called.
     */
    abstract val backIv: ImageView
    abstract val primaryIv: ImageView
    abstract val secondaryIv: ImageView

    /**
     * Runs during super construction, before any subclass property initializer. Overridden setters
     * that readAttributes calls therefore see subclass state that is not set up yet.
     */
    init {
        readAttributes(context, attrs)
        resetDefaults()

    }

    /**
     * Runs after readAttributes, so the transparent background and zero elevation take effect.
     * barBackground is only stored and is not applied here.
     */
    fun resetDefaults() {
        targetElevation = 0f
        setBackgroundResource(R.color.transparent)

    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SbuxAppBarLayout)
        // Each read has a fallback: colors use resource colors, navIcon uses the chevron drawable,
        // filterPosition uses the DISABLE ordinal, and missing strings or drawables become null.
        barBackground = typedArray.getColor(R.styleable.SbuxAppBarLayout_appBarBackground, ContextCompat.getColor(context, R.color.appres_true_white))
        navIcon = typedArray.getDrawable(R.styleable.SbuxAppBarLayout_appBarNavIcon)
                ?: ContextCompat.getDrawable(context, R.drawable.appres_chevron_left_l)
        filterPosition = typedArray.getInt(R.styleable.SbuxAppBarLayout_appBarFilterPosition, NotificationAlignment.DISABLE.ordinal)
        filterText = typedArray.getString(R.styleable.SbuxAppBarLayout_appBarFilterText)
        title = typedArray.getString(R.styleable.SbuxAppBarLayout_appBarTitle)
        primaryText = typedArray.getString(R.styleable.SbuxAppBarLayout_appBarPrimaryText)
        primaryTextColor = typedArray.getColor(R.styleable.SbuxAppBarLayout_appBarPrimaryColor, ContextCompat.getColor(context, R.color.appres_primary_label_color))
        primaryLinkText.set(typedArray.getString(R.styleable.SbuxAppBarLayout_appBarPrimaryLinkText))
        primaryLinkIcon.set(typedArray.getDrawable(R.styleable.SbuxAppBarLayout_appBarPrimaryLinkIcon))
        primaryIcon.set(typedArray.getDrawable(R.styleable.SbuxAppBarLayout_appBarPrimaryIcon))
        secondaryIcon.set(typedArray.getDrawable(R.styleable.SbuxAppBarLayout_appBarSecondaryIcon))
        // Must come after the last read, because a TypedArray cannot be used once recycled.
        typedArray.recycle()
    }


    /**
     * Each listener reads the callback property at tap time, so callbacks assigned after this call
     * still take effect.
     */
    fun bindClicks() {
        primaryIv.setOnClickListener {
            onNavigationOperationClick(it, ButtonStyle.PRIMARY)
        }

        secondaryIv.setOnClickListener {
            onNavigationOperationClick(it, ButtonStyle.SECONDARY)
        }

        backIv.setOnClickListener {
            onNavigationBackClick(it)
        }
    }

    var onNavigationOperationClick: (View, ButtonStyle) -> Unit = { _, _ -> }
    var onNavigationBackClick: (View) -> Unit = { }
}
