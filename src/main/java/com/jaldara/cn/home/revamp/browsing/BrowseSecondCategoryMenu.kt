/*
 * A custom layout that inflates its entry layout into itself and shows business entrances in a
 * horizontal RecyclerView. Each item is given a fixed width of one quarter of the screen width
 * minus 44 dp. Tapping an item calls onMenuClickListener and then reports the click to Sensors
 * analytics. Nothing is shown until showEntrances is called, and each call rebuilds the layout
 * manager and adapter.
 */
package com.jaldara.cn.home.revamp.browsing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.home.databinding.ItemBrowseSecondCategoryBinding
import app.home.databinding.RecyclerBinding
import app.util3.DimensionUtils.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance
import ui.extensions.orZero

class BrowseSecondCategoryMenu : ConstraintLayout, AnalyticsContext {
  /**
   * The same list instance is passed to each new adapter, so it is cleared and refilled in place.
   */
  private val entrances = mutableListOf<BusinessEntrance>()
  var onMenuClickListener: (() -> Unit)? = null

  constructor(context: Context, attrs: AttributeSet): super(context, attrs)

  /**
   * Runs after the super constructor. It attaches the inflated layout as a child of this view.
   */
  val binding = DataBindingUtil.inflate<RecyclerBinding>(
          LayoutInflater.from(context),
          R.layout.layout_revamp_home_second_category_entry,
          this,
          true
  )

  // Shows every entrance after the first three as a horizontal list of quarter-width items.
  fun showEntrances(data: List<BusinessEntrance>?) {
    entrances.clear()
    entrances.addAll(data?.subList(3, data.size) ?: emptyList())
    // For example, a 1080 px screen with 44 dp = 132 px gives (1080 - 132) / 4 = 237 px per item.
    val width = ((resources.displayMetrics.widthPixels - dpToPx(44)) / 4).toFloat()
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(this@BrowseSecondCategoryMenu.context, RecyclerView.HORIZONTAL, false)
      adapter =
              MenuAdapter(width, entrances)
    }
  }

  /**
   * Declared inner so that click handlers can reach the outer onMenuClickListener.
   */
  inner class MenuAdapter(private val itemWidth: Float, private val entrances: List<BusinessEntrance>) : RecyclerView.Adapter<BrowseSecondCategoryMenu.MenuAdapter.MenuViewHolder>() {

    inner class MenuViewHolder(val binding: ItemBrowseSecondCategoryBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
      return MenuViewHolder(
              ItemBrowseSecondCategoryBinding.inflate(
                      LayoutInflater.from(parent.context),
                      parent, false
              ).apply {
                // Replaces the width that came from the item XML so that four items fill the
                // reserved screen width.
                root.layoutParams = root.layoutParams.apply {
                  width = itemWidth.toInt()
                }
              })
    }

    override fun getItemCount(): Int = entrances.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
      // With no entries the item count is 0, so binding never reaches this modulo.
      val safePosition = position % entrances.size.orZero()
      val entrance = entrances.getOrNull(safePosition)
      entrance?.let {
        holder.binding.entrance = it
        holder.binding.position = it.iconRes
        // Inside this listener, it refers to the clicked View, which is passed to the tracking
        // helper.
        holder.binding.root.setOnClickListener {

          onMenuClickListener?.invoke()
          //此埋点要保持点击埋点效果
          SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
      }
    }

  }
}
