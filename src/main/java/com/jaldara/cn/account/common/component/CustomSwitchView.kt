/*
 * Switch row with a title, a subtitle and a SwitchButton, set from XML attributes at construction.
 * A static helper later updates the checked state and the subtitle together.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.account.R

class CustomSwitchView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.layout_switch_view, this)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomSwitchView, 0, 0)

        try {
            // The title and subtitle are set only when their attributes exist, so the layout's own
            // text stays otherwise.
            a.getString(R.styleable.CustomSwitchView_switchTitle)?.let {
                findViewById<TextView>(R.id.text_title).text = it
            }

            a.getString(R.styleable.CustomSwitchView_switchSubTitle)?.let {
                findViewById<TextView>(R.id.text_subTitle).text = it
            }

            // The switch starts unchecked when switchChecked is absent.
            a.getBoolean(R.styleable.CustomSwitchView_switchChecked,false).also {
                findViewById<SwitchButton>(R.id.switchButton).isChecked = it
            }
        }finally {
            a.recycle()
        }
    }

    companion object {
        /**
         * Sets the switch without firing its change listener. It then replaces the subtitle with
         * the bindaccount_binded or bindaccount_unbinded string, overwriting any switchSubTitle
         * given in XML.
         */
        @JvmStatic fun setCheckedState(view: CustomSwitchView, checked: Boolean) {
            val switchButton = view.findViewById<SwitchButton>(R.id.switchButton)
            val subTitle = view.findViewById<TextView>(R.id.text_subTitle)
            switchButton.setCheckedNoEvent(checked)
            subTitle.setText(if(checked)R.string.bindaccount_binded else R.string.bindaccount_unbinded)
        }
    }
}
