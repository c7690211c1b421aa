/*
 * Builds an app bar from layout_collapsing_toolbar, which holds a collapsing toolbar layout, a
 * toolbar, a text label and a menu icon, and configures it from CollapsingAppbar attributes in the
 * constructor. The constructor must inflate that layout before any synthetic view reference is
 * touched. It then reads every attribute and recycles the array before applying them. After that,
 * the getters and setters forward straight to the child views. Each click setter wraps the
 * caller's lambda so the lambda runs first and the click is then reported through
 * SensorsDataAutoTrackHelper. The @JvmName annotations fix the names Java callers see.
 */
package com.jaldara.cn.alvidex.custom

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.business_ui.R
import androidx.core.content.res.ResourcesCompat
import kotlinx.android.synthetic.main.layout_collapsing_toolbar.view.*

class CollapsingAppbar : AppBarLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        inflate(context, R.layout.layout_collapsing_toolbar, this)
        val styled = context.obtainStyledAttributes(attrs, R.styleable.CollapsingAppbar)
        val collapsingTitle = styled.getString(R.styleable.CollapsingAppbar_collapsingTitle)
        val appbarLabel = styled.getString(R.styleable.CollapsingAppbar_collapsingAppbarLabel)
        // Missing icon attributes fall back to the scan drawable here and to the appbar back arrow
        // below; the boolean flags default to false.
        val collapsingMenuIcon = styled.getDrawable(R.styleable.CollapsingAppbar_collapsingMenuIcon)
            ?: ContextCompat.getDrawable(context, R.drawable.scan)
        val displayCollapsingMenuIcon =
            styled.getBoolean(R.styleable.CollapsingAppbar_displayCollapsingMenuIcon, false)
        val displayHomeAsUpEnabled =
            styled.getBoolean(R.styleable.CollapsingAppbar_displayHomeAsUpEnabled, false)
        val isSmallTitle =
            styled.getBoolean(R.styleable.CollapsingAppbar_isSmallTitle, false)
        val backIcon =
            styled.getDrawable(R.styleable.CollapsingAppbar_backIcon) ?: ContextCompat.getDrawable(
                context,
                R.drawable.ic_vec_appbar_back
            )
        styled.recycle()

        // set collapsing title
        collapsing_toolbar_layout.title = collapsingTitle
        // One font serves both the expanded and collapsed titles, so the typeface stays the same
        // while collapsing; isSmallTitle only switches the text appearances.
        val typeface = ResourcesCompat.getFont(context, R.font.so_do_sans_regular)
        collapsing_toolbar_layout.setCollapsedTitleTypeface(typeface)
        collapsing_toolbar_layout.setExpandedTitleTypeface(typeface)

        if (isSmallTitle) {
            collapsing_toolbar_layout.setExpandedTitleTextAppearance(R.style.Udp_Widget_Appbar_Title_Small)
            collapsing_toolbar_layout.setCollapsedTitleTextAppearance(R.style.Udp_Widget_Appbar_collapsed_Title_Small)
        } else {
            collapsing_toolbar_layout.setExpandedTitleTextAppearance(R.style.Udp_Widget_Appbar_Title)
            collapsing_toolbar_layout.setCollapsedTitleTextAppearance(R.style.Udp_Widget_Appbar_collapsed_Title)
        }


        if (displayHomeAsUpEnabled) {
            toolbar.setNavigationIcon(backIcon)
            // The zero inset removes the default gap between the navigation icon and the title.
            toolbar.contentInsetStartWithNavigation = 0
        }

        // set background color to transparent
        setBackgroundColor(Color.TRANSPARENT)
        // ensure always elevated
        setStateListAnimator(
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.appbar_always_elevated
            )
        )

        // set appbarLabel
        appbar_label.text = appbarLabel

        // set collapsingMenuIcon

        menu_icon.setImageDrawable(collapsingMenuIcon)
        // The icon is set even when hidden, so a later setDisplayCollapsingMenuIcon(true) shows it
        // without another setter call.
        menu_icon.visibility = if (displayCollapsingMenuIcon) View.VISIBLE else View.GONE
    }

    @get:JvmName("getAppbarLabel")
    val appbarLabel: String
        get() = appbar_label.text.toString()

    @get:JvmName("getAppbarMenuIcon")
    val appbarMenuIcon: Drawable
        get() = menu_icon.drawable

    // title and collapsingTitle read the same collapsing toolbar title, so setting either one
    // changes what both return.
    @get:JvmName("getCollapsingTitle")
    val collapsingTitle: String
        get() = collapsing_toolbar_layout.title.toString()

    @get:JvmName("getTitle")
    val title: String
        get() = collapsing_toolbar_layout.title.toString()

    @get:JvmName("getToolbar")
    val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)

    @JvmName("setAppbarLabel")
    fun setAppbarLabel(appbarLabel: String) {
        appbar_label.text = appbarLabel
    }

    @SensorsDataInstrumented
    private fun onAppbarLabelClicked(
        listener: () -> Unit,
        v: View
    ) {
        listener()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @JvmName("setAppbarLabelOnClickListener")
    fun setAppbarLabelOnClickListener(listener: () -> Unit) {
        // Each call replaces the label's previous listener; the lambda receives no view, and only
        // the tracking step sees it.
        appbar_label.setOnClickListener { v -> onAppbarLabelClicked(listener, v) }
    }

    @JvmName("setAppbarMenuIcon")
    fun setAppbarMenuIcon(menuIcon: Drawable) {
        menu_icon.setImageDrawable(menuIcon)
    }

    @SensorsDataInstrumented
    private fun onMenuIconClicked(
        listener: () -> Unit,
        v: View
    ) {
        listener()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @JvmName("setCollapsingMenuIconOnClickListener")
    fun setCollapsingMenuIconOnClickListener(listener: () -> Unit) {
        menu_icon.setOnClickListener { v -> onMenuIconClicked(listener, v) }
    }

    @JvmName("setCollapsingTitle")
    fun setCollapsingTitle(collapsingTitle: String) {
        collapsing_toolbar_layout.title = collapsingTitle
    }

    @JvmName("setDisplayCollapsingMenuIcon")
    fun setDisplayCollapsingMenuIcon(displayCollapsingMenuIcon: Boolean) {
        // Only toggles visibility; GONE also frees the icon's space in the layout.
        menu_icon.visibility = if (displayCollapsingMenuIcon) View.VISIBLE else View.GONE
    }

    @SensorsDataInstrumented
    private fun onNavigationClicked(
        listener: () -> Unit,
        v: View
    ) {
        listener()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @JvmName("setNavigationOnClickListener")
    fun setNavigationOnClickListener(listener: () -> Unit) {
        // Replaces any earlier navigation listener; the caller's lambda runs before the click is
        // tracked.
        toolbar.setNavigationOnClickListener { v -> onNavigationClicked(listener, v) }
    }

    @JvmName("setTitle")
    fun setTitle(title: String) {
        collapsing_toolbar_layout.title = title
    }
}
