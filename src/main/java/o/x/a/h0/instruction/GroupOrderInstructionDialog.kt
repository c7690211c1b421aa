/*
 * Shows a dialog along the bottom of the screen with a title, an image loaded from a URL and an
 * optional clause text, and a close view dismisses it. The init block sets the layout before
 * anything looks up views, because a Dialog's findViewById finds nothing until setContentView has
 * run. showInstruction can be called again on the same dialog: it resets the scroll position and
 * the progress overlay, fills the text views, and then starts a Glide load whose listener hides
 * the overlay whether the image loads or fails.
 */
package o.x.a.h0.instruction

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.gif.GlideProvider
import app.util3.onNoDoubleClick
import com.jaldara.cn.delivery.widget.ScrollViewWithMaxHeight
import com.jaldara.cn.mod.R

class GroupOrderInstructionDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_delivery_group_order_instruction)
        // Full width, content height and bottom gravity place the dialog along the bottom edge.
        // The transparent background and zero decor padding remove the default window frame and
        // inset.
        window?.apply {
            attributes = attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            decorView?.setPadding(0, 0, 0, 0)
            setWindowAnimations(R.style.DialogAnimatorStyle)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setupCloseButton()
    }

    fun setupCloseButton() {
        findViewById<View>(R.id.closeView).onNoDoubleClick {
            dismiss()
        }
    }

    fun showInstruction(title: String, imageUrl: String, clauseContent: String?) {
        // Scrolling to the top and showing the progress overlay first means a reused dialog does
        // not keep the previous scroll position or hide the new load.
        findViewById<ScrollViewWithMaxHeight?>(R.id.scrollView)?.scrollTo(0, 0)
        findViewById<LinearLayout?>(R.id.progressBarLayout)?.visibility = View.VISIBLE
        findViewById<TextView?>(R.id.titleView)?.text = title
        findViewById<AppCompatTextView?>(R.id.clauseContentView)?.text = clauseContent
        // A null or empty clause hides both the clause title and the content. The text was still
        // set above, so a null clause also clears the old text.
        findViewById<AppCompatTextView?>(R.id.clauseTitleView)?.visibility = if (clauseContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<AppCompatTextView?>(R.id.clauseContentView)?.visibility = if (clauseContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        GlideProvider.with(context)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks return false, so Glide still delivers the result to the
                    // target: the image on success, or the error drawable on failure. FIT_CENTER
                    // scales the loaded image, while CENTER leaves the error icon at its own size.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        findViewById<LinearLayout?>(R.id.progressBarLayout)?.visibility = View.GONE
                        findViewById<AppCompatImageView?>(R.id.imageView)?.scaleType = ImageView.ScaleType.FIT_CENTER
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        findViewById<LinearLayout?>(R.id.progressBarLayout)?.visibility = View.GONE
                        findViewById<AppCompatImageView?>(R.id.imageView)?.scaleType = ImageView.ScaleType.CENTER
                        return false
                    }
                })
                .error(R.drawable.delivery_picktime_error_icon)
                .into(findViewById<AppCompatImageView>(R.id.imageView))
    }
}
