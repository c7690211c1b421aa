/*
 * Inflates a row layout into itself and fills the title, value and description texts from XML
 * attributes, showing the lock icon only when showLock is true. A text attribute that is absent
 * leaves the layout's own text in place. The value text view is kept in valueField so callers can
 * replace the value later through setTextValue.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.account.R

class SecurityItemView : ConstraintLayout {

  /**
   * Null until the end of construction, then the inflated itemText view.
   */
  var valueField: TextView? = null

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // Must come before the lookups below, which find views inside this inflated layout.
    LayoutInflater.from(context).inflate(R.layout.account_security_item, this, true)
    context.obtainStyledAttributes(attrs, R.styleable.SecurityItemView).run {
      val title = getString(R.styleable.SecurityItemView_title)
      val value = getString(R.styleable.SecurityItemView_value)
      val description = getString(R.styleable.SecurityItemView_description)
      val showLock = getBoolean(R.styleable.SecurityItemView_showLock, false)

      title?.let {
        findViewById<TextView>(R.id.itemTitle).text = it
      }
      value?.let {
        findViewById<TextView>(R.id.itemText).text = it
      }
      description?.let {
        findViewById<TextView>(R.id.itemDesp).text = it
      }

      findViewById<ImageView>(R.id.itemLock).visibility = if (showLock) View.VISIBLE else View.GONE

      recycle()
    }
    valueField = findViewById(R.id.itemText)
  }

  /**
   * Does nothing while valueField is null.
   */
  fun setTextValue(textValue: String) {
    if (valueField != null) {
        valueField!!.text = textValue
    }
  }

}
