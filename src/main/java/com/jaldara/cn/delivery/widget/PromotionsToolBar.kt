/*
 * CardView that shows promotions as a flipping bullet view above a list whose height is animated
 * open and closed. setData stores the list that decides what a tap on the toggle does: with more
 * than one promotion it expands or collapses the list and stops or restarts flipping, and with one
 * it opens an info dialog. The expanded flag is shared by collapse, toggleList and
 * expandIfMultiple, and the chevron's rotation follows it. mActivity must be set before a
 * single-item tap, since the dialog uses its fragment manager.
 */
package com.jaldara.cn.delivery.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.common.request.InfoDialogs
import app.pay.view.visible
import app.delivery.widget.PromotionViewFactory
import app.core.main.common.util.dpToPx
import app.util2.getColorValue
import app.util3.DimensionUtils
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2
import kotlinx.android.synthetic.main.layout_delivery_promotions.view.*

class PromotionsToolBar(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CardView(context, attrs, defStyleAttr) {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  interface OnUserClickListener {
    fun onPromotionsClicked(promotions: List<DeliveryPromotionV2>)
  }

  // Optional; the click handler checks isInitialized before calling it.
  private lateinit var onUserClick: OnUserClickListener
  lateinit var mActivity: BaseActivity
  private var expanded: Boolean = false
  private var promotions: List<DeliveryPromotionV2> = emptyList()

  init {
    setCardBackgroundColor(getColorValue(R.color.appres_cool_neutral))
    radius = dpToPx(8)
    cardElevation = 0F
    FrameLayout.inflate(context, R.layout.layout_delivery_promotions, this)

    // promotions is declared above this block, so here it is always empty and the info icon is
    // chosen; setShowVisible(true) later swaps in the chevron.
    if (promotions.size > 1) {
      img_toggle.setImageResource(R.drawable.chevron_down_s)
    } else {
      img_toggle.setImageResource(R.drawable.icon_drarovan_info)
    }

    img_toggle.setOnClickListener { view ->
      if (::onUserClick.isInitialized) onUserClick.onPromotionsClicked(promotions)
      if (promotions.size > 1) {
        toggleList()
      } else {
        // With no promotions the tap does nothing beyond the listener call.
        val info = promotions.firstOrNull() ?: return@setOnClickListener
        InfoDialogs.showInfoDialog(mActivity.supportFragmentManager, info.bffTitle ?: "", info.bffContent ?: "", info.bffCta ?: "", false)
      }
    }

    this.expanded = false
    // Starts collapsed at 1 px, the same height animateHeight leaves after a collapse.
    promotion_list.layoutParams!!.height = 1
    promotion_list.requestLayout()
  }

  fun collapse(duration: Long = 300) {
    // Does nothing when already collapsed, so the chevron is never rotated back twice.
    if (expanded) {
      bulletView.startFlippingIfMultiple(promotions.size)
      val view = promotion_list
      animateHeight(false, view, 0, duration)
      expanded = false
      img_toggle.startAnimation(createRotateAnimation(180f, 0f))
    }
  }

  fun toggleList() {
    if (expanded) {
      bulletView.startFlippingIfMultiple(promotions.size)
      val view = promotion_list
      animateHeight(false, view, 0)
      expanded = false
      img_toggle.startAnimation(createRotateAnimation(180f, 0f))
    } else {
      bulletView.stopFlippingIfSingle(promotions.size)
      val view = promotion_list
      animateHeight(true, view, getRecyclerHeight())
      expanded = true
      img_toggle.startAnimation(createRotateAnimation(0f, 180f))
    }
  }

  fun expandIfMultiple() {
    if (promotions.size > 1) {
      bulletView.stopFlippingIfSingle(promotions.size)
      val view = promotion_list
      animateHeight(true, view, getRecyclerHeight())
      expanded = true
      img_toggle.startAnimation(createRotateAnimation(0f, 180f))
    }
  }

  // Animates layoutParams.height from its current value to `to`, applying it on each frame. When
  // keepOpen is false the last frame snaps to 1 px, so collapsing from 120 runs down to 0 and then
  // sets 1.
  fun animateHeight(keepOpen: Boolean, view: View, to: Int, duration: Long = 300) {
    val params = view.layoutParams
    val anim = ValueAnimator.ofInt(params.height, to)
    anim.duration = duration
    anim.startDelay = 0
    anim.repeatCount = 0
    anim.repeatMode = ValueAnimator.RESTART
    anim.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      params.height = value
      view.layoutParams = params
      view.requestLayout()

      if (value == to && !keepOpen) {
        params.height = 1
        view.layoutParams = params
        view.requestLayout()
        view.clearAnimation()
      }
    }
    anim.start()
  }

  private fun getRecyclerHeight(): Int {
    var listHeight: Int
    // Shows at most 5 rows: header height plus rows × 22 dp plus 12 dp. With 2 items that is
    // header + 44 dp + 12 dp, and 7 items are sized like 5.
    val n = findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0
    listHeight = if (n > 4) {
      findViewById<TextView>(R.id.textView).layoutParams.height + 5 * DimensionUtils.dpToPx(22) + dpToPx(12).toInt()
    } else {
      findViewById<TextView>(R.id.textView).layoutParams.height + n * DimensionUtils.dpToPx(22) + dpToPx(12).toInt()
    }
    return listHeight
  }

  // Rotates about the view's centre over 300 ms; fillAfter keeps the final angle so the chevron
  // stays turned.
  fun createRotateAnimation(fromDegrees: Float, toDegrees: Float): Animation {
    val rotate = RotateAnimation(
        fromDegrees, toDegrees,
        Animation.RELATIVE_TO_SELF, 0.5F,
        Animation.RELATIVE_TO_SELF, 0.5F)
    rotate.duration = 300
    rotate.fillAfter = true
    rotate.repeatCount = 0
    rotate.repeatMode = Animation.INFINITE

    return rotate
  }

  fun setOnUserClick(listener: OnUserClickListener) {
    this.onUserClick = listener
  }

  // true shows the list and the chevron toggle. false hides both the list and the toggle.
  fun setShowVisible(visible: Boolean) {
    if (visible) {
      promotion_list.visibility = View.VISIBLE
      img_toggle.visibility = View.VISIBLE
      img_toggle.setImageResource(R.drawable.chevron_down_s)
    } else {
      promotion_list.visibility = View.GONE
      img_toggle.visibility = View.GONE
    }
  }

  fun setToggleClickable(clickable: Boolean) {
    img_toggle.isClickable = clickable
  }

  // true stops the bullet flipping if it is running; false starts it if it is stopped.
  fun setFlipping(isFlipping: Boolean) {
    if (isFlipping) {
      if (bulletView.isFlipping()) bulletView.stopFlippingIfSingle(promotions.size)
    } else {
      if (!bulletView.isFlipping()) bulletView.startFlippingIfMultiple(promotions.size)
    }
  }

  fun setData(promotions: List<DeliveryPromotionV2>) {
    this.promotions = promotions
    // Builds a new adapter on every call; this does not change expanded or the list height.
    bulletView.setAdapter(PromotionViewFactory(context, promotions))
  }

  fun setInfoToggleShowVisible(visible: Boolean) {
    img_toggle.visible(visible)
  }

}
