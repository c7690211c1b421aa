/*
 * Settings row that inflates its layout into itself and shows the itemTitle XML attribute as its
 * title.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.account.R

class AccountSettingMenuItemView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.account_layout_setting_menu_item, this)

        // No default style is given, so values come only from the XML tag and the theme.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.AccountSettingMenuItemView, 0, 0)

        try {
            // A missing itemTitle gives null, which shows as an empty title.
            findViewById<TextView>(R.id.title).text = a.getString(R.styleable.AccountSettingMenuItemView_itemTitle)
        }finally {
            a.recycle()
        }


    }


}
