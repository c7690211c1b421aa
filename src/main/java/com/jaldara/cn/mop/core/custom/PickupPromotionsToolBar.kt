/*
 * A card that shows delivery promotions: a flipping bullet view cycles through them while
 * collapsed, and a toggle icon opens a list below with an animated height. setData stores the list
 * and builds the bullet view's adapter. setTheme stores themes, colors the title and list, and
 * rebuilds that adapter, so either call can come first for the adapter's sake. The expanded flag
 * is kept in step with the flipping and the chevron's rotation by toggle, expand and collapse. The
 * collapsed list is held at 1 px rather than 0.
 */
package com.jaldara.cn.mop.core.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.cardview.widget.CardView
import app.common.request.InfoDialogs
import app.mop.delivery.ui.DeliveryPromotionAdapter
import app.mop.tracking.bindBackgroundColor
import app.mop.tracking.bindImage
import app.ui.text.setVisibleOrGone
import app.theme.MutableThemeWatcher
import app.theme.findThemeOrElse
import app.core.main.common.util.dpToPx
import app.util2.getColorValue
import app.util3.DimensionUtils
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseActivity
import com.jaldara.cn.services.startup.ThemeEntity
import kotlinx.android.synthetic.main.layout_pickup_promotions.view.*

class PickupPromotionsToolBar : CardView, MutableThemeWatcher {

   private var promotions: List<DeliveryPromotionV2> = emptyList()
   private var expanded: Boolean = false
   private lateinit var context: Context
   private var themes: MutableList<ThemeEntity> = arrayListOf()
   private var userClickListener: PromotionClickListener? = null
   // Must be set before a tap with exactly one promotion, because the info dialog uses its
   // fragment manager.
   lateinit var mActivity: BaseActivity

   constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

   constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
      setCardBackgroundColor(getColorValue(R.color.appres_cool_neutral))
      radius = dpToPx(8).toFloat()
      cardElevation = 0F
      inflate(context, R.layout.layout_pickup_promotions, this)
      this.context = context

      if (promotions.size > 1) {
         img_toggle.setImageResource(R.drawable.chevron_down_s)
      } else {
         img_toggle.setImageResource(R.drawable.icon_drarovan_info)
      }
      // With one promotion the click shows an info dialog instead of toggling; with none it does
      // nothing.
      img_toggle.setOnClickListener {
         // The listener is told on every tap, even with no promotions, and before the toggle or
         // dialog runs.
         userClickListener?.onPromotionsSelected(promotions)
         if (promotions.size > 1) {
            toggle()
         } else {
            val promotion = promotions.firstOrNull() ?: return@setOnClickListener
            InfoDialogs.showInfoDialog(mActivity.supportFragmentManager, promotion.bffTitle.orEmpty(), promotion.bffContent.orEmpty(), promotion.bffCta.orEmpty(), false)
         }
      }
      this.expanded = false
      // The list starts collapsed at 1 px, and animateHeight uses this as its start height when
      // expanding.
      promotion_list.layoutParams.height = 1
      promotion_list.requestLayout()
   }

   // The open height is the title height, plus one 22 dp row per item capped at five rows, plus 10
   // dp. For example, 3 items give title + 66 dp + 10 dp, and 7 items give title + 110 dp + 10 dp.
   private fun getRecyclerHeight(): Int {
      val count = recycler.adapter?.itemCount ?: 0
      val h = if (count > 4) {
         textView.layoutParams.height + 5 * DimensionUtils.dpToPixels(22) + dpToPx(10).toInt()
      } else {
         textView.layoutParams.height + count * DimensionUtils.dpToPixels(22) + dpToPx(10).toInt()
      }
      return h.toInt()
   }

   // Moves view's layoutParams.height from its current value to targetHeight over 300 ms, writing
   // each frame back and requesting layout.
   fun animateHeight(isExpanding: Boolean, view: View, targetHeight: Int) {
      val layoutParams = view.layoutParams
      val heightAnimator = ValueAnimator.ofInt(layoutParams.height, targetHeight)
      heightAnimator.duration = 300L
      heightAnimator.startDelay = 0L
      heightAnimator.repeatCount = 0
      heightAnimator.repeatMode = ValueAnimator.RESTART

      heightAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
         val v = valueAnimator.animatedValue as Int
         layoutParams.height = v
         view.layoutParams = layoutParams
         view.requestLayout()

         // When fully collapsed, the list keeps a height of 1 px
         if ((v == targetHeight) && !isExpanding) {
            layoutParams.height = 1
            view.layoutParams = layoutParams
            view.requestLayout()
            view.clearAnimation()
         }
      })
      heightAnimator.start()
   }

   // Rotates about the view's centre. fillAfter keeps the final angle, so the chevron stays turned
   // once the animation ends.
   fun createRotateAnimation(startRotation: Float, endRotation: Float): Animation {
      val animation = RotateAnimation(startRotation, endRotation, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
      animation.duration = 300L
      animation.fillAfter = true
      animation.repeatCount = 0
      animation.repeatMode = Animation.INFINITE
      return animation
   }

   // Closes at once without animation, unlike toggle, and does nothing when already collapsed.
   fun collapse() {
      if (this.expanded) {
         bulletView.startFlippingIfNeeded(promotions.size)
         val layoutParams = promotion_list.layoutParams as ViewGroup.LayoutParams
         layoutParams.height = 1
         promotion_list.layoutParams = layoutParams
         this.expanded = false
         img_toggle.startAnimation(createRotateAnimation(180F, 0F))
      }
   }

   fun toggle() {
      if (expanded) {
         // Collapsing resumes the bullet view's flipping and expanding stops it, both given the
         // promotion count.
         bulletView.startFlippingIfNeeded(promotions.size)
         // Animates toward 0, then the update listener settles the list at 1 px on the last frame.
         animateHeight(false, promotion_list, 0)
         this.expanded = false
         img_toggle.startAnimation(createRotateAnimation(180F, 0F))
      } else {
         bulletView.stopFlippingIfNeeded(promotions.size)
         animateHeight(true, promotion_list, getRecyclerHeight())
         this.expanded = true
         img_toggle.startAnimation(createRotateAnimation(0F, 180F))
      }
   }

   // Opens only when there is more than one promotion.
   fun expand() {
      if (promotions.size > 1) {
         bulletView.stopFlippingIfNeeded(promotions.size)
         animateHeight(true, promotion_list, getRecyclerHeight())
         this.expanded = true
         img_toggle.startAnimation(createRotateAnimation(0F, 180F))
      }
   }

   fun setData(data: List<DeliveryPromotionV2>) {
      // The stored list decides the single-versus-multiple behaviour of later taps and of
      // setTheme.
      promotions = data
      bulletView.setAdapter(DeliveryPromotionAdapter(context, data, themes))
   }

   // Showing also forces the chevron icon, whatever the promotion count.
   fun setShowVisible(isShow: Boolean) {
      if (isShow) {
         promotion_list.visibility = View.VISIBLE
         img_toggle.visibility = View.VISIBLE
         img_toggle.setImageResource(R.drawable.chevron_down_s)
      } else {
         promotion_list.visibility = View.GONE
         img_toggle.visibility = View.GONE
      }
   }

   fun setToggleClickable(canClick: Boolean) {
      img_toggle.isClickable = canClick
   }

   fun setInfoToggleShowVisible(isShow: Boolean) {
      img_toggle.setVisibleOrGone(isShow)
   }

   override fun setTheme(themes: List<ThemeEntity>) {
      // Kept so that later setData calls build adapters with these themes.
      this.themes = themes.toMutableList()
      this.themes.findThemeOrElse("mop_menu_tips") {
         promotion_title.bindBackgroundColor(it)
         recycler.bindBackgroundColor(it)
      }
      this.themes.findThemeOrElse("mop_menu_tips_info_icon") {
         // Themes the info icon only when exactly one promotion is already stored, so setData must
         // come first for this to apply.
         if(promotions.size == 1) img_toggle.bindImage(it)
      }
      // Clears the old item views before the rebuilt adapter is attached.
      bulletView.removeAllViews()
      bulletView.setAdapter(DeliveryPromotionAdapter(context, promotions, this.themes))
   }


   interface PromotionClickListener {
      fun onPromotionsSelected(promotions: List<DeliveryPromotionV2>)
   }

   fun setOnUserClick(listener: PromotionClickListener) {
      userClickListener = listener
   }


}
