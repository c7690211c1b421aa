/*
 * Shows a row of equally weighted star-count tiers, one tier per reward. A tap passes the tier's
 * index and text to the listener. setCurrentItem marks one tier as selected, matching by its child
 * position.
 */
package com.jaldara.cn.giftcard.revamp.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.giftcard.databinding.ItemStarRewardNumberBinding
import giftcard.callback.PageLoadListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.common.model.StarReward
import com.jaldara.cn.giftcard.R

class StarRewardTierView(context: Context, attributeSet: AttributeSet) : LinearLayoutCompat(context, attributeSet) {

  /**
   * This holds one entry per reward, which is null when the reward has no content.
   */
  private var starNumbers: List<Int?> = emptyList()

  var onChangeListener: PageLoadListener? = null

  private fun createTierView(index: Int, number: String): View {
    val binding = ItemStarRewardNumberBinding.inflate(LayoutInflater.from(context))
    binding.setNumber(number)
    binding.root.tag = index
    // The click only reports to the listener and does not change the selection itself.
    binding.root.setOnClickListener { view ->
      onChangeListener?.onPageLoaded(index, number)
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    return binding.root
  }

  fun setUpStarRewards(starRewards: List<StarReward>) {
    starNumbers = starRewards.map {
      it.content?.starNum
    }
    starNumbers.forEachIndexed { index, numberValue ->
      addView(createTierView(index, "$numberValue"), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f))
    }
    setCurrentItem(0)
  }

  /**
   * Only the child at currentIndex and its text view are selected, so with 3 tiers and index 1,
   * only the second tier is selected. An index out of range leaves every tier unselected.
   */
  fun setCurrentItem(currentIndex: Int) {
    if (childCount > 0) {
      repeat(childCount) {
        getChildAt(it)?.let { child ->
          child.isSelected = currentIndex == it
          child.findViewById<TextView>(R.id.text).isSelected = currentIndex == it
        }
      }
    }
  }
}
