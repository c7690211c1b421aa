/*
 * An app bar that builds its whole content in the constructor. It inflates its layout, then reads
 * the title and navigation icon from the SimpleAppBarLayout attributes, and refuses to construct
 * without a title. Callers then set what the navigation button does, either with their own
 * listener or as a back press on a given activity.
 */
package com.jaldara.cn.core.custom

import android.app.Activity
import android.content.Context
import android.support.design.widget.AppBarLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.uikit.R as UikitR

/**
 * 所有Msr Module的AppBar头。
 *
 * 它会绑定一个TextView`R.id.app_bar_title`和ImageButton`R.id.app_bar_nav_button`
 */
class MsrAppBarLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {
  private val mTitle: TextView
  private val mNavButton: ImageButton

  init {
    inflate(context, R.layout.layout_app_bar_msr, this)
    mTitle = findViewById(R.id.app_bar_title)
    mNavButton = findViewById(R.id.app_bar_nav_button)

    // The SB_SimpleAppBarLayout style supplies values for any attributes the XML does not set.
    val a = context.obtainStyledAttributes(attrs,
            UikitR.styleable.SimpleAppBarLayout, 0,
            R.style.SB_SimpleAppBarLayout
    )
    // Indexes 1 and 0 are positions within the styleable array, so reordering its attributes
    // changes which values are read here.
    val title = a.getString(1)
    // Without an icon attribute, the navigation button falls back to ic_left_arrow_dark.
    val navDrawable = a.getResourceId(0, R.drawable.ic_left_arrow_dark)
    // The array is recycled before the title check, so it is released even when construction then
    // throws.
    a.recycle()
    // A missing title makes the view fail to construct, for example when it is inflated from XML
    // without app:appBarTitle.
    if (title == null) {
      throw RuntimeException("You must set a title with app:appBarTitle attribute")
    }
    mTitle.text = title
    mNavButton.setImageResource(navDrawable)
  }

  fun setNavClickedListener(listener: View.OnClickListener) {
    mNavButton.setOnClickListener(listener)
  }

  /**
   * This replaces any listener set earlier, because a view keeps only one click listener.
   */
  fun goBackWhenClicked(activity: Activity) {
    setNavClickedListener(
            object : View.OnClickListener {
              override fun onClick(v: View?) {
                activity.onBackPressed()
              }
            }
    )
  }
}
