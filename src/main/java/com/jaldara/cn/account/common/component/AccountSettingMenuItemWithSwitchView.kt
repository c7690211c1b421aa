/*
 * Settings row with a title, a description and a SwitchButton, all set from XML attributes at
 * construction. isSwitchChecked reads the switch's live state rather than a stored copy.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.account.R

class AccountSettingMenuItemWithSwitchView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.account_layout_setting_menu_item_with_switch, this)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.AccountSettingMenuItemWithSwitchView, 0, 0)

        try {
            // A missing title or description attribute gives null, which leaves that text empty.
            findViewById<TextView>(R.id.title).text = a.getString(R.styleable.AccountSettingMenuItemWithSwitchView_switchItemTitle)
            findViewById<TextView>(R.id.description).text = a.getString(R.styleable.AccountSettingMenuItemWithSwitchView_switchItemDescription)
            // The switch defaults to on when switchItemSwitchOn is absent.
            findViewById<SwitchButton>(R.id.switch_button).isChecked = a.getBoolean(R.styleable.AccountSettingMenuItemWithSwitchView_switchItemSwitchOn, true)
        }finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            a.recycle()
        }

    }

    fun isSwitchChecked(): Boolean {
        return findViewById<SwitchButton>(R.id.switch_button).isChecked
    }
}
