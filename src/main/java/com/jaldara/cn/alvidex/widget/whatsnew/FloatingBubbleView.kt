/*
 * A floating hint built from a bubble container with text, an optional image, close and jump
 * buttons, and a triangle pointer, all configured once from XML attributes. init inflates the
 * layout and reads the attributes. refreshContent then fills the views and places the triangle,
 * and bindClickListeners wires the taps and starts an optional auto-dismiss countdown. direction 1
 * and 2 adjust the triangle within the inflated arrangement, while 3 to 5 rebuild the layout with
 * the triangle on top, rotated 180 degrees. The close button and the finished timer hide the view,
 * and a tap on the bubble opens jumpUrl as a deep link.
 */
package com.jaldara.cn.alvidex.widget.whatsnew

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.account.navigation2.DeepLinkManager
import app.drarovan.ext.dpToPxInt
import app.whatsnew.ui.CloseButtonView
import app.whatsnew.ui.FloatingBubbleContainer
import app.whatsnew.ui.FloatingBubbleImage
import app.whatsnew.ui.FloatingBubbleLayout
import app.whatsnew.ui.FloatingBubbleText
import app.whatsnew.ui.JumpButton
import app.whatsnew.ui.TriangleView
import com.jaldara.cn.business_ui.R
import java.lang.ref.WeakReference

class FloatingBubbleView(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(ctx, attrs, defStyleAttr) {

  constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

  private val floatingBubbleViewConstraintLayout: ConstraintLayout by lazy(FloatingBubbleLayout(this))
  private val floatingBubbleContainer: ConstraintLayout by lazy(FloatingBubbleContainer(this))
  private val floatingBubbleImage: AppCompatImageView by lazy(FloatingBubbleImage(this))
  private val floatingBubbleText: TextView by lazy(FloatingBubbleText(this))
  private val closeButton: AppCompatImageView by lazy(CloseButtonView(this))
  private val jumpButton: AppCompatImageView by lazy(JumpButton(this))
  private val triangleView: AppCompatImageView by lazy(TriangleView(this))
  /**
   * The default 0 matches no case in updateTriangleLayout, so the inflated constraints are kept.
   */
  private val direction: Int
  private val imageDrawable: Drawable?
  private val text: String
  private val supportClose: Boolean
  private val supportJump: Boolean
  private val jumpUrl: String?
  private val autoDismissTime: Long
  /**
   * In dp, default 35, and converted with dpToPxInt wherever it is used as a margin.
   */
  private val triangleMargin: Int

  private var countDownTimer: CountDownTimer? = null

  init {
    // Inflating must come first, because the lazy view lookups used by refreshContent and
    // bindClickListeners find children of this layout.
    inflate(context, R.layout.floating_bubble_view, this)

    val ta = context.obtainStyledAttributes(attrs, R.styleable.FloatingBubbleView, defStyleAttr, 0)
    direction = ta.getInt(R.styleable.FloatingBubbleView_direction, 0)
    imageDrawable = ta.getDrawable(R.styleable.FloatingBubbleView_image)
    text = ta.getString(R.styleable.FloatingBubbleView_text) ?: ""
    supportClose = ta.getBoolean(R.styleable.FloatingBubbleView_support_close, false)
    supportJump = ta.getBoolean(R.styleable.FloatingBubbleView_support_jump, false)
    jumpUrl = ta.getString(R.styleable.FloatingBubbleView_jump_url)
    autoDismissTime = ta.getInt(R.styleable.FloatingBubbleView_auto_dismiss_time, 0).toLong()
    triangleMargin = ta.getInt(R.styleable.FloatingBubbleView_triangle_margin, 35)
    ta.recycle()

    refreshContent()
    bindClickListeners()
  }

  /**
   * Holds the view only through a WeakReference, so a running timer does not keep the view from
   * being collected; if the view is gone, onFinish does nothing.
   */
  class AutoDismissTimer(floatingBubbleView: WeakReference<FloatingBubbleView>, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
      floatingBubbleRef.get()?.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {}

    val floatingBubbleRef = floatingBubbleView
  }

  /**
   * Clones the inner layout's current constraints, changes only the triangle's, then applies them
   * back. Case 1 ties both sides of the triangle to the container, which centres it horizontally.
   * Case 2 moves it below the container, aligned to the parent's end with the dp margin.
   */
  private fun setBottomConstraintLayout(layout: Int) {
    val set = ConstraintSet()
    set.run {
      val triangleId = triangleView.id
      val containerId = floatingBubbleContainer.id

      clone(floatingBubbleViewConstraintLayout)

      when (layout) {
        1 -> {
          //triangle aligned with the bubble container
          connect(triangleId, ConstraintSet.START, containerId, ConstraintSet.START, 0)
          connect(triangleId, ConstraintSet.END, containerId, ConstraintSet.END)
        }
        2 -> {
          clear(triangleId)
          // clear drops the width and height too, so both have to be set again before the new
          // connections.
          constrainHeight(triangleId, ConstraintLayout.LayoutParams.WRAP_CONTENT)
          constrainWidth(triangleId, ConstraintLayout.LayoutParams.WRAP_CONTENT)
          //triangle relay on bubble container
          connect(triangleId, ConstraintSet.TOP, containerId, ConstraintSet.BOTTOM)
          val realMargin = triangleMargin.dpToPxInt()
          connect(triangleId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, realMargin)
        }
      }
      applyTo(floatingBubbleViewConstraintLayout)
    }


  }

  /**
   * Clears both the triangle and the container and rebuilds them: the triangle sits at the
   * parent's top and the container sits below it, starting at the parent's start. Case 3 places
   * the triangle at the start with the margin, 4 centres it and 5 places it at the end with the
   * margin. The 180-degree rotation flips the triangle relative to the bottom layouts.
   */
  private fun setTopConstraintLayout(layout: Int) {
    val set = ConstraintSet()
    set.run {
      clone(floatingBubbleViewConstraintLayout)
      val triangleId = triangleView.id
      val containerId = floatingBubbleContainer.id

      clear(triangleId)
      clear(containerId)

      constrainHeight(triangleId, ConstraintLayout.LayoutParams.WRAP_CONTENT)
      constrainWidth(triangleId, ConstraintLayout.LayoutParams.WRAP_CONTENT)
      constrainHeight(containerId, ConstraintLayout.LayoutParams.WRAP_CONTENT)
      constrainWidth(containerId, ConstraintLayout.LayoutParams.WRAP_CONTENT)

      //Container into the parent
      connect(containerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
      //container below the triangle
      connect(containerId, ConstraintSet.TOP, triangleId, ConstraintSet.BOTTOM)
      //triangle into the parent
      connect(triangleId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

      //triangle at the start, centre or end of the parent
      when (layout) {
        3 -> {
          connect(triangleId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, triangleMargin.dpToPxInt())
        }
        4 -> {
          connect(triangleId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
          connect(triangleId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        5 -> {
          connect(triangleId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, triangleMargin.dpToPxInt())
        }
      }
      applyTo(floatingBubbleViewConstraintLayout)
      triangleView.rotation = 180F
    }
  }

  fun updateTriangleLayout() {
    // 1, 2: bottom layouts; 3, 4, 5: top layouts
    when (direction) {
      1, 2 -> {
        setBottomConstraintLayout(direction)
      }
      3, 4, 5 -> {
        setTopConstraintLayout(direction)
      }
    }
  }


  fun bindClickListeners() {
    closeButton.setOnClickListener(::onCloseClick)
    if (autoDismissTime > 0) {
      // For example, autoDismissTime 5 gives 5000 ms, with empty ticks every 1000 ms; only
      // onFinish acts, hiding the view.
      countDownTimer = AutoDismissTimer(WeakReference(this), autoDismissTime * 1000, 1000).start()
    }
    floatingBubbleContainer.setOnClickListener(::onBubbleClick)
  }

  private fun onCloseClick(ignore: View) {
    visibility = View.GONE
  }

  /**
   * The tap acts whenever jumpUrl is set, whatever supportJump is; that flag only shows
   * jumpButton. The view's context must be an Activity, or the cast throws.
   */
  private fun onBubbleClick(ignore: View) {
    jumpUrl?.let {
      DeepLinkManager.handleDeepLink(context as Activity, it)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cancelling here keeps the countdown from hiding a view that has already left the window.
    countDownTimer?.cancel()
  }


  /**
   * Only ever switches views to VISIBLE, so the hidden state of any unused option comes from the
   * inflated layout.
   */
  fun refreshContent() {
    floatingBubbleText.text = text
    if (imageDrawable != null) {
      floatingBubbleImage.visibility = View.VISIBLE
      floatingBubbleImage.setImageDrawable(imageDrawable)
    }

    if (supportClose) {
      closeButton.visibility = View.VISIBLE
    }

    if (supportJump) {
      jumpButton.visibility = View.VISIBLE
    }

    updateTriangleLayout()
  }
}
