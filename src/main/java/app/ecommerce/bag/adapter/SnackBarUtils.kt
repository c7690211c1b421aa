/*
 * Shows a snackbar whose default look is hidden by a transparent background and covered by a
 * custom image-and-text layout that fills it.
 */
package app.ecommerce.bag.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.pay.view.ViewVisibilityUtils
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.ecommerce.R

fun View.showImageTextSnackBar(view: View, text: String, showSuccessIcon: Boolean = true, duration: Int = Snackbar.LENGTH_SHORT) {
    val snackbar:Snackbar = Snackbar.make(view, text, duration)
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)
    snackbar.show()
    // The custom layout goes into the snackbar's own view after show, so that view must be a
    // Snackbar.SnackbarLayout for this cast to succeed.
    val snackBarView: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    val layout: View = LayoutInflater.from(snackBarView.context).inflate(R.layout.image_text_snack_bar, snackBarView, false)
    layout.findViewById<AppCompatImageView>(R.id.success_img).visibility = View.GONE
    if (!showSuccessIcon) ViewVisibilityUtils.setVisible(layout.findViewById<AppCompatImageView>(R.id.success_img), false)
    layout.findViewById<TextView>(R.id.snackText).setText(text)
    // Index -1 appends the layout as the last child, so it is drawn above the snackbar's default
    // text.
    snackBarView.addView(layout, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}
