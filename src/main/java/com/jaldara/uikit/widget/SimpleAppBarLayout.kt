package com.jaldara.uikit.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.uikit.R

/**
 * The ui kit's simple app bar: a navigation button and a title (ids app_bar_nav_button and
 * app_bar_title) in one row; the screens set what the navigation button does.
 */
open class SimpleAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppBarLayout(context, attrs) {

    private val navButton = ImageButton(context).apply { id = R.id.app_bar_nav_button }

    private val titleView = TextView(context).apply { id = R.id.app_bar_title }

    init {
        addView(LinearLayout(context).apply {
            addView(navButton)
            addView(titleView)
        })
    }

    fun setNavClickedListener(listener: View.OnClickListener) {
        navButton.setOnClickListener(listener)
    }

    /** The navigation button goes through the activity's own back handling. */
    fun goBackWhenClicked(activity: Activity) {
        setNavClickedListener { activity.onBackPressed() }
    }
}
