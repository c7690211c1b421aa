/*
 * Spinner adapter over a list of strings: the collapsed spinner gets its label from lable once and
 * shows the selected item's text, while each drop-down row is a plain start-aligned text item.
 */
package com.jaldara.cn.ui.account.libra

import android.content.Context
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.jaldara.cn.R
import com.jaldara.uikit.adapter.DefaultSpinnerAdapter
import com.jaldara.uikit.widget.DefaultSpinnerLayout

class StarTransactionSpinnerAdapter(val context: Context, val lable: String, val content: MutableList<String>, val rewardStarEnable: Boolean): DefaultSpinnerAdapter<String>(context, content){

    override fun populateSelectedView(position: Int, layout: DefaultSpinnerLayout?) {
        layout?.setContent(getItem(position))
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is built on every call and convertView is ignored, so no row view is reused.
        val view = DefaultSpinnerAdapter.buildSimpleDropDownItem(context)
        view.gravity = Gravity.START
        view.text = getItem(position)
        // Greys out the reward star entry when it is not available
        if(position == 1 && !rewardStarEnable){
            view.setTextColor(ContextCompat.getColor(context, R.color.black_36))
        }
        return view
    }

    override fun initializeSelectedView(view: DefaultSpinnerLayout?) {
        view?.setLabel(lable)
    }

}
