/*
 * Shows Material snackbars whose stock look is replaced by an inflated custom layout. Each show
 * function makes an empty, transparent Snackbar, shows it, then adds the view from getCustomView
 * so that it fills the snackbar layout and only the custom card is visible. getCustomView sets the
 * message and an optional bottom margin on the card, and either wires the action text to run the
 * callback and dismiss, or hides it. setRoundedStyle instead restyles the snackbar's own view with
 * a rounded background and side margins.
 */
package com.jaldara.cn.core.util

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.cardview.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.jaldara.cn.R

/**
 * Variant that returns nothing and uses getCustomView's default margin of 0, so callers cannot
 * dismiss the snackbar later.
 */
fun View.showSnackBar(message: String,
                      duration: Int = Snackbar.LENGTH_SHORT,
                      actionName: String? = null,
                      block: (() -> Unit) = {}) {
  val snackBar = Snackbar.make(
      this, "", duration)  // Make a snackBar
      .apply {
        // The transparent background keeps the stock snackbar surface from showing around the
        // custom card.
        view.setBackgroundColor(Color.TRANSPARENT)
      }
  snackBar.show()
  // The cast expects Snackbar.make to have produced a SnackbarLayout; index -1 appends the custom
  // view after the stock children.
  val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
  snackBarLayout.addView(getCustomView(snackBarLayout, message, actionName, block, snackBar),
      -1,
      ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  )
}

fun View.getSnackBarAndShow(message: String, duration: Int = Snackbar.LENGTH_SHORT,
                            actionName: String? = null, block: (() -> Unit) = {}) : Snackbar{
    // Passes a bottom margin of 0, which leaves the card's layout margin and elevation untouched.
    return this.getSnackBarAndShow(message, duration, actionName, 0 ,block)
}

/**
 * Returns the shown Snackbar so callers can dismiss it. A non-zero bottomMargin lifts the card and
 * removes its elevation, while null or 0 leave it as laid out.
 */
fun View.getSnackBarAndShow(message: String, duration: Int = Snackbar.LENGTH_SHORT,
                            actionName: String? = null, bottomMargin : Int? = 0,  block: (() -> Unit) = {}) : Snackbar {
  val snackBar = Snackbar.make(
      this, "", duration)  // Make a snackBar
      .apply {
        view.setBackgroundColor(Color.TRANSPARENT)
      }
  snackBar.show()
  val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
  snackBarLayout.addView(getCustomView(snackBarLayout, message, actionName, block, snackBar, bottomMargin),
      -1,
      ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  )
  return snackBar
}

fun getCustomView(viewGroup: ViewGroup, message: String, actionName: String? = null,
                  block: (() -> Unit) = {}, snackBar: Snackbar, margin : Int? = 0): View {
  val inflater = LayoutInflater.from(viewGroup.context)
  // Inflated against the snackbar layout but not attached, so the caller adds it with its own
  // params.
  val customView = inflater.inflate(R.layout.view_snack_bar, viewGroup, false)
  val textView = customView.findViewById<TextView>(R.id.snackText)
  textView.text = message

  // bottom margin
  if(margin ?:0 != 0){
    // The card sits in a ConstraintLayout, and the margin is applied in pixels as given, so 48
    // leaves a 48px gap below the card.
    val params = customView.findViewById<CardView>(R.id.cardView2).layoutParams as ConstraintLayout.LayoutParams
    // margin cannot be null here, because the check above treats null as 0.
    params.bottomMargin = margin!!
    customView.findViewById<CardView>(R.id.cardView2).layoutParams = params
    customView.findViewById<CardView>(R.id.cardView2).cardElevation = 0f
  }

  // A null or empty action name hides the action text, leaving nothing on the card that dismisses
  // it early.
  if (!actionName.isNullOrEmpty()) {
    val btnText = customView.findViewById<TextView>(R.id.snackActionText)
    btnText.text = actionName
    customView.findViewById<TextView>(R.id.snackActionText)
        .setOnClickListener {
          // The callback runs before dismiss, so the snackbar is still on screen while it
          // executes.
          block()
          snackBar.dismiss()
        }
  } else {
    val snackText = customView.findViewById<TextView>(R.id.snackActionText)
    snackText.visibility = View.GONE
  }

  return customView
}

/**
 * Only CoordinatorLayout and FrameLayout params get the 8dp side margins; any other parent type
 * still gets the rounded background but keeps its margins.
 */
fun Snackbar.setRoundedStyle() {
  val snackView = view
  val params = snackView.layoutParams
  snackView.setBackgroundResource(R.drawable.snackbar_rounded_background)
  when (params) {
    is CoordinatorLayout.LayoutParams -> {
      params.leftMargin = UiUtil.dpToPx(8)
      params.rightMargin = UiUtil.dpToPx(8)
      snackView.layoutParams = params
    }
    is FrameLayout.LayoutParams -> {
      params.leftMargin = UiUtil.dpToPx(8)
      params.rightMargin = UiUtil.dpToPx(8)
      snackView.layoutParams = params
    }
  }
}
