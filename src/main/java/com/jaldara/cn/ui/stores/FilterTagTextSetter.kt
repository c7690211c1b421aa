/*
 * Takes a string resource id, resolves it through the decorator's activity, and writes the text
 * into the tagName view of the given filter tag.
 */
package com.jaldara.cn.ui.stores

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R

class FilterTagTextSetter(val tagView: LinearLayout,
                          val decorator: StoreLocatorDecorator,
                          val filters: MutableList<String>,
                          val layoutInflater: LayoutInflater): (Int) -> Unit {
    override fun invoke(nameRes: Int) {
        tagView.findViewById<TextView>(R.id.tagName).text = decorator.mActivity.getString(nameRes)
    }
}
