/*
 * Inflates a settings-style row into this ConstraintLayout and fills its title, value and
 * description texts and its lock icon from XML attributes. Afterwards only the value text can
 * change, through setTextValue, which writes to the TextView cached in valueField.
 */
package com.jaldara.cn.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.R

class SecurityItemView : ConstraintLayout {
    var valueField: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.account_security_item, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SecurityItemView)
        // Attribute indexes within the SecurityItemView styleable
        val title = ta.getString(2)
        val value = ta.getString(3)
        val desp = ta.getString(0)
        val showLock = ta.getBoolean(1, false)
        // A missing attribute leaves the layout's own text untouched instead of clearing it.
        title?.let{findViewById<TextView>(R.id.itemTitle).text = title}
        value?.let{findViewById<TextView>(R.id.itemText).text =value}
        desp?.let{findViewById<TextView>(R.id.itemDesp).text = desp}
        // The lock icon stays hidden unless the attribute is explicitly true.
        findViewById<ImageView>(R.id.itemLock).visibility = if (showLock)  View.VISIBLE else View.GONE
        ta.recycle()
        valueField = findViewById<TextView>(R.id.itemText)
    }

    fun setTextValue(textValue: String) {
        valueField?.text = textValue
    }
}
