/*
 * Finds the category title text view in the item view on each call, failing if it is missing or
 * not a TextView.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View
import android.widget.TextView

import com.jaldara.cn.R

internal class TitleViewHolderTitleLookup(private val itemView: View): () -> TextView {
    override fun invoke(): TextView {
        return itemView.findViewById(R.id.text_category_name) as TextView
    }
}
