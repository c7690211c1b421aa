/*
 * Shows up to two order action buttons for the first two OrderStatusInfo entries, plus an overflow
 * icon that opens a popup list of the remaining entries. setItems stores the list and rebinds both
 * buttons and the icon. Button taps and popup row taps all go to itemClickListener, which does
 * nothing until a caller replaces it. The most recently opened popup is kept in popupWindow so
 * isPopupShowing can report on it.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.drarovan.ext.setOnSingleClickListener
import app.home.databinding.HomePendingOrderButtonContainerBinding
import home.ordercard.model.OrderStatusInfo
import app.util2.applyGrayScaleToView
import app.util2.dpToPx
import app.util2.toBooleanOrFalse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.home.R

class OrderingPendingOrderButtonContainer(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
  private val binding = HomePendingOrderButtonContainerBinding.inflate(LayoutInflater.from(context), this, true)

  private var items = listOf<OrderStatusInfo>()
  /**
   * Receives null when a tapped slot has no matching entry.
   */
  internal var itemClickListener: (OrderStatusInfo?) -> Unit = NoOpItemClickListener
  private var popupWindow: ListPopupWindow? = null

  /**
   * A null list is ignored and the previous items and views stay as they are; an empty list hides
   * both buttons and the icon.
   */
  fun setItems(items: List<OrderStatusInfo>?) {
    if (items == null) return
    this.items = items
    refreshViews()
  }

  fun isPopupShowing(): Boolean = popupWindow?.isShowing.toBooleanOrFalse()

  private fun showMoreMenu(view: View, items: List<OrderStatusInfo>) {
    val adapter = MoreButtonAdapter(
      items = items.map { it.content },
      context = context,
      layoutResId = R.layout.home_pending_order_button_more_popup,
      textViewResId = R.id.order_more_button
    )
    popupWindow = ListPopupWindow(context).apply {
      setAdapter(adapter)
      // position indexes the slice passed to showMoreMenu, not the full list, so with five items
      // position 0 is the third entry.
      setOnItemClickListener { parent, view, position, _ ->
        itemClickListener.invoke(items.getOrNull(position))
        dismiss()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
      }
      setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.home_order_bg_more))
      anchorView = view
      width = 92.dpToPx().toInt()
      horizontalOffset = -32.dpToPx().toInt()
      isModal = true
      show()
    }
    // ListPopupWindow only has a listView once shown, so the grayscale step has to follow show().
    popupWindow?.let { popupWindow ->
      popupWindow.listView?.let { view ->
        context.applyGrayScaleToView(view)
      }
    }
  }

  private fun refreshViews() {
    bindButtons()
    bindMoreButton()
  }

  private fun bindButtons() {
    // Index 0 binds primaryButton and index 1 binds secondaryButton; a missing entry hides that
    // button and its listener passes null.
    listOf(binding.primaryButton, binding.secondaryButton).forEachIndexed { i, button ->
      val info = items.getOrNull(i)
      button.visibility = if (info != null) View.VISIBLE else View.GONE
      button.text = info?.content.orEmpty()
      button.isSelected = info?.expanded.toBooleanOrFalse()
      button.setOnSingleClickListener {
        itemClickListener.invoke(info)
      }
    }
  }

  private fun bindMoreButton() {
    // The icon appears only with three or more items, which keeps the subList(2, size) slice taken
    // on click non-empty.
    binding.icon.visibility = if (items.size > 2) View.VISIBLE else View.GONE
    binding.icon.setOnSingleClickListener {
      // The slice is taken at click time, so it reflects the list from the latest setItems call.
      val items = items.subList(2, items.size)
      showMoreMenu(binding.icon, items)
    }
  }

  private class MoreButtonAdapter(
    items: List<String?>,
    context: Context,
    layoutResId: Int,
    textViewResId: Int
  ) : ArrayAdapter<String?>(context, layoutResId, textViewResId, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      return super.getView(position, convertView, parent).apply {
        // The divider is hidden only on the last row, e.g. with three rows it shows under
        // positions 0 and 1.
        findViewById<View>(R.id.order_more_button_divider).isVisible = position != count - 1
      }
    }
  }

  private object NoOpItemClickListener : (OrderStatusInfo?) -> Unit {
    override fun invoke(p1: OrderStatusInfo?) = Unit
  }
}
