/*
 * Binds activity cards into a RecyclerView: each ActivityModel fills an image, a title, a
 * subtitle, an optional tag image with its shadow, and a register label whose visibility depends
 * on both an icon flag and progress text. The base adapter inflates the layout from getLayoutId,
 * hands the view to createViewHolder, which looks up every child view once, and then calls onBind
 * for each item.
 */
package app.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.setVisible
import app.ui.banner.BaseRecyclerAdapter
import app.util3.DimensionUtils
import com.jaldara.cn.baseui.image.SbuxImageView
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.ActivityModel

class ActivityListAdapter<T> : BaseRecyclerAdapter<T, ActivityListAdapter.ActivityViewHolder>() {

    /**
     * Items that are not an ActivityModel return at once, leaving the holder's views as they were.
     */
    override fun onBind(holder: ActivityViewHolder, data: T, position: Int, viewType: Int) {
        if (data !is ActivityModel) {
            return
        }

        holder.imageView.run {
            showOutline()
            setImageUrl(data.imageUrl)
        }
        holder.titleView.text = data.title
        holder.subtitleView.text = data.subTitle
        // The tag image and its shadow are shown or hidden as a pair, and are shown only when
        // tagImageUrl is neither null nor empty.
        if (data.tagImageUrl.isNullOrEmpty().not()) {
            holder.tagImageView.setVisible(true)
            holder.shadowView.setVisible(true)
            holder.tagImageView.run {
                showOutline()
                setImageUrl(data.tagImageUrl)
            }
        } else {
            holder.tagImageView.setVisible(false)
            holder.shadowView.setVisible(false)
        }

        // The label starts out visible only if isShowIcon is true; a null flag counts as false.
        var isRegisterViewVisible = data.isShowIcon ?: false
        if (isRegisterViewVisible) {
            val drawable: Drawable? =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(holder.registerView.context, R.drawable.obletor_icon_check)
            // setCompoundDrawables draws with the drawable's own bounds, so a 12 by 12 dp square
            // is set before the icon is attached.
            drawable?.setBounds(
                0,
                0,
                DimensionUtils.dpToPx(12),
                DimensionUtils.dpToPx(12)
            )
            holder.registerView.setCompoundDrawables(drawable, null, null, null)
        } else {
            holder.registerView.setCompoundDrawables(null, null, null, null)
        }
        // Progress text alone also makes the label visible: isShowIcon null with text "3/10" gives
        // a visible label with no icon.
        if (data.registrationProgressText.isNullOrEmpty().not()) {
            isRegisterViewVisible = true
            holder.registerView.text = data.registrationProgressText

        }
        holder.registerView.setVisible(isRegisterViewVisible)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_activity_content
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): ActivityViewHolder {
        return ActivityViewHolder(itemView)
    }

    /**
     * Item ids are the positions themselves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    class ActivityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: SbuxImageView = itemView.findViewById<SbuxImageView>(R.id.iv_activity)
        val titleView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_title)
        val subtitleView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_subtitle)
        val tagImageView: SbuxImageView = itemView.findViewById<SbuxImageView>(R.id.iv_tag)
        val shadowView: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.iv_shadow)
        val registerView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_register)
    }

}
