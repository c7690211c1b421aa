package app.pay.view

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.text.loadImage

/**
 * Visibility helpers that the screens call on their views: shown views are VISIBLE, hidden ones
 * GONE unless the name says INVISIBLE.
 */
object ViewVisibilityUtils {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setTabSelected(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibilityState(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setShown(view: View?, shown: Boolean) = setVisible(view, shown)

    @JvmStatic
    fun showOrGone(view: View?, show: Boolean) = setVisible(view, show)

    @JvmStatic
    fun showOrInvisible(view: View?, show: Boolean) {
        view?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /** Fades the view in when it becomes visible; hides it at once otherwise. */
    @JvmStatic
    fun setVisibleWithAnimation(view: View?, visible: Boolean) {
        view ?: return
        if (visible) {
            if (view.visibility != View.VISIBLE) {
                view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate().alpha(1f).setDuration(200L).start()
            }
        } else {
            view.animate().cancel()
            view.visibility = View.GONE
        }
    }

    /** Draws a line through the text (crossed-out original prices). */
    @JvmStatic
    fun setStrikeThrough(textView: TextView?, active: Boolean) {
        textView ?: return
        textView.paintFlags = if (active) {
            textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /** Loads the image at url into the view; the placeholder stands while loading and on error. */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        view.loadImage(url, placeholder, placeholder)
    }
}
