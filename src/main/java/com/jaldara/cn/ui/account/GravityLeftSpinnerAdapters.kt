/*
 * Builds spinner adapters that show a fixed label and the chosen string when closed, and plain
 * text rows aligned to the start edge in the drop-down.
 */
package com.jaldara.cn.ui.account

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.jaldara.uikit.adapter.DefaultSpinnerAdapter
import com.jaldara.uikit.widget.DefaultSpinnerLayout

object GravityLeftSpinnerAdapters {
    fun buildAdapter(context: Context, lable: String, content: List<String>): DefaultSpinnerAdapter<String> {
        return object: DefaultSpinnerAdapter<String>(context, content) {
            override fun populateSelectedView(position: Int, view: DefaultSpinnerLayout?) {
                if (view !== null) {
                    view.setContent(getItem(position))
                }
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // A new drop-down item is built for every position and convertView is ignored, so
                // rows are not reused.
                return DefaultSpinnerAdapter.buildSimpleDropDownItem(context).apply {
                    gravity = Gravity.LEFT or Gravity.START
                    text = getItem(position)
                }
            }

            /**
             * The label is set only once, when the selected view is initialised, while
             * populateSelectedView updates just the content for the current position.
             */
            override fun initializeSelectedView(view: DefaultSpinnerLayout?) {
                if (view !== null) {
                    view.setLabel(lable)
                }
            }
        }
    }
}
