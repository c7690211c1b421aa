/*
 * Builds snackbars whose look comes from the view_snack_bar layout rather than the stock text.
 * Each builder makes an empty, transparent snackbar, shows it, and then adds the inflated custom
 * view inside its SnackbarLayout, so the card carries the message and any action. The anchored
 * forms go through makeSnackbar, which passes a zero bottom margin, and set the anchor after the
 * snackbar is already showing. applyMargins styles a stock snackbar with a rounded background and
 * 8dp side margins.
 */
package app.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.util3.dp
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.business_ui.R

/**
 * Inflates the card against the snackbar's layout without attaching it, so callers add it
 * themselves. A null or zero bottomMargin keeps the layout's own margin and elevation. A nonzero
 * one, say 16, becomes the card's bottom margin, and its elevation drops to 0.
 */
fun Snackbar.createCustomView(
  message: String,
  actionMessage: String?,
  action: () -> Unit,
  bottomMargin: Int?
): View {
  val snackBarLayout = this.view as Snackbar.SnackbarLayout
  val myView: View = LayoutInflater.from(snackBarLayout.context)
    .inflate(R.layout.view_snack_bar, snackBarLayout, false)
  myView.findViewById<TextView>(R.id.snackText).text = message
  if ((bottomMargin ?: 0) != 0) {
    val layoutParams = myView.findViewById<CardView>(R.id.cardView2).layoutParams as ConstraintLayout.LayoutParams
    layoutParams.bottomMargin = bottomMargin ?: 0
    myView.findViewById<CardView>(R.id.cardView2).layoutParams = layoutParams
    myView.findViewById<CardView>(R.id.cardView2).cardElevation = 0f
  }
  // A null or empty action text hides the action view. Otherwise, a tap runs action and then
  // dismisses this snackbar.
  if (actionMessage.isNullOrEmpty().not()) {
    myView.findViewById<TextView>(R.id.snackActionText).text = actionMessage
    myView.findViewById<TextView>(R.id.snackActionText).setOnClickListener {
      action()
      this.dismiss()
    }
  } else {
    myView.findViewById<TextView>(R.id.snackActionText).visibility = View.GONE
  }
  return myView
}

/**
 * The snackbar is shown before the card is added, so the card appears inside a transparent
 * snackbar that is already on screen.
 */
fun View.makeSnackbarWithLayout(
  message: String,
  duration: Int,
  actionMessage: String?,
  bottomMargin: Int?,
  action: () -> Unit
): Snackbar {
  // The text is empty because the visible message comes from the custom card.
  val snackBar = Snackbar.make(this, "", duration)
  snackBar.view.setBackgroundColor(Color.TRANSPARENT)
  snackBar.show()
  val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
  // The second argument is the child index. MATCH_PARENT equals -1, which addView treats as
  // appending the card at the end.
  snackBarLayout.addView(
    snackBar.createCustomView(message, actionMessage, action, bottomMargin),
    FrameLayout.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  )
  return snackBar
}

/**
 * Always passes 0, so cards made here keep the layout's bottom margin and elevation.
 */
fun View.makeSnackbar(message: String, duration: Int, actionMessage: String?, action: () -> Unit): Snackbar {
  return makeSnackbarWithLayout(message, duration, actionMessage, 0, action)
}

/**
 * Only CoordinatorLayout and FrameLayout params get the 8dp side margins; other parents keep
 * theirs. The rounded background is set in every case.
 */
fun Snackbar.applyMargins() {
  val params = view.layoutParams
  view.setBackgroundResource(R.drawable.snackbar_rounded_background)
  if (params is CoordinatorLayout.LayoutParams) {
    val marginParams: ViewGroup.MarginLayoutParams = params
    marginParams.leftMargin = 8.dp
    marginParams.rightMargin = 8.dp
    // Reassigning the same params makes the view request layout, so the changed margins take
    // effect.
    view.layoutParams = view.layoutParams
  }
  if (params is FrameLayout.LayoutParams) {
    val marginParams: ViewGroup.MarginLayoutParams = params
    marginParams.leftMargin = 8.dp
    marginParams.rightMargin = 8.dp
    view.layoutParams = view.layoutParams
  }
}

/**
 * Snackbar with a message and custom layout.
 */
fun View.showSnackbar(
  message: String,
  duration: Int = Snackbar.LENGTH_SHORT,
  actionMessage: String? = null,
  action: () -> Unit = {}
) {
  // Follows the same steps as makeSnackbarWithLayout with a zero margin, but returns nothing.
  val snackBarView = Snackbar.make(this, "", duration)
  snackBarView.view.setBackgroundColor(Color.TRANSPARENT)
  snackBarView.show()
  val snackBarLayout = snackBarView.view as Snackbar.SnackbarLayout

  snackBarLayout.addView(
    snackBarView.createCustomView(message, actionMessage, action, 0),
    FrameLayout.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  )
}

/**
 * Snackbar with a message, above the anchor view when one is given, and an optional action.
 */
fun View.showSnackbar(
  message: String?,
  anchorView: View?,
  actionText: String? = null,
  action: () -> Unit = {}
) {
  // A null message becomes an empty string, and the anchor is applied only when one is given.
  val snackbar = makeSnackbar(message.orEmpty(), Snackbar.LENGTH_SHORT, actionText, action)
  anchorView?.let { snackbar.setAnchorView(it) }
}

/** The snackbar form that names its message text and the view it sits above. */
fun View.show(text: String?, anchoredView: View? = null) = showSnackbar(text, anchoredView)

/**
 * Snackbar with a message and custom layout, anchored to the given view.
 */
fun View.showSnackbarAnchored(
  message: String,
  anchorView: View,
  duration: Int = Snackbar.LENGTH_SHORT,
  actionMessage: String? = null,
  action: () -> Unit = {}
) {
  makeSnackbar(message, duration, actionMessage, action).setAnchorView(anchorView)
}
