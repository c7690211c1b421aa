/*
 * Board that lays out tier rights in a four-column grid backed by a TierRightAdapter created at
 * inflation. Callers push rows and a click listener through update, which replaces the adapter's
 * whole list and triggers a full rebind.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import android.util.AttributeSet

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.ui.account.libra.TierRightAdapter
import com.jaldara.cn.ui.account.libra.TierRightViewData

import kotlinx.android.synthetic.main.layout_tier_rights_borad.view.*

class TierRightsBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //4 per line
    private val numberOfColumns = 4

    // Set from the XML level attribute at inflation, or later through setCurrentLevel.
    private var currentLevel : MsrEnv.LEVEL? = null

    private var adapter : TierRightAdapter? = null

    init {
        inflate(context, R.layout.layout_tier_rights_borad, this)
        tier_rights_recycler_view.layoutManager = GridLayoutManager(context, numberOfColumns)
        adapter = TierRightAdapter(context)
        tier_rights_recycler_view.adapter = adapter
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TierRightsBoardView)
            // A missing level attribute falls back to ordinal 0.
            val levelInt = a.getInt(0, 0)
            setCurrentLevel(MsrEnv.LEVEL.valueOf(levelInt))
            a.recycle()
        }
    }

    fun setCurrentLevel(currentLevel: MsrEnv.LEVEL) {
        this.currentLevel = currentLevel
    }

    fun update(data: List<TierRightViewData>, onRightsItemClickListener: TierRightAdapter.OnRightsItemClickListener?) {
        // toMutableList gives the adapter its own list, so later changes to the caller's list do
        // not reach it. notifyDataSetChanged is needed because the whole list is swapped at once.
        adapter?.dataList = data.toMutableList()
        adapter?.itemClickListener = onRightsItemClickListener
        adapter?.notifyDataSetChanged()
    }
}
