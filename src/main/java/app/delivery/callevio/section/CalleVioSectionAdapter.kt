/*
 * Lists CalleVio entries as sections for SectionedAdapter. Each section's header is its banner
 * image, and each entry of its activity_list is a child row with a thumbnail, texts, a count badge
 * and a button. Section and child counts come straight from the current data list, and the bind
 * methods index into that same list. A child's button reports its entry and absolute position to
 * the OnActivityClickListener given at construction. setData swaps the list without notifying, so
 * the caller must refresh the list afterwards.
 */
package app.delivery.callevio.section

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.cache.SectionedAdapter
import app.delivery.navigation.NavigationProvider
import app.gif.GlideLoader
import app.util2.intOrZero
import app.util3.dp
import com.jaldara.cn.alvidex.custom.EllipsizingTextView
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioActivity
import com.jaldara.cn.delivery.common.model.CalleVio
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.mod.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Each CalleVio is one section: its banner is the header, and each entry of its activity_list is
 * one child row.
 */
class CalleVioSectionAdapter(
    private val mActivity: DeliveryActivity,
    private var listener: CalleVioSectionAdapter.OnActivityClickListener,
    mData: List<CalleVio> = ArrayList()
) : SectionedAdapter<CalleVioSectionAdapter.BannerViewHolder, CalleVioSectionAdapter.ItemViewHolder>(),
    NavigationProvider {

    /**
     * Hides a row fully by setting GONE and shrinking its layout params to 0x0, or restores it to
     * full width and wrapped height. The cast requires the view to be laid out by a RecyclerView.
     */
    private fun setViewVisible(v: View, isVisible: Boolean) {
        val params: RecyclerView.LayoutParams = v.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            v.visibility = View.VISIBLE
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            v.visibility = View.GONE
            params.height = 0
            params.width = 0
        }
        v.layoutParams = params
    }

    private var data: List<CalleVio> = mData
    override fun childCountForSection(section: Int): Int {
        // getOrNull makes an out-of-range section, or one without an activity list, report zero
        // children.
        return data.getOrNull(section)?.activity_list?.size ?: 0
    }

    override fun sectionCount(): Int {
        return data.size
    }

    fun getData():List<CalleVio> =data

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_delivery_group_meal_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_delivery_group_meal_item, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Lazy, so the inflater is fetched from the activity the first time a view is created.
     */
    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onBindHeaderViewHolder(holder: BannerViewHolder, section: Int, relativePosition: Int) {
        val calleVio = data[section]
        // A banner without a URL collapses the header and skips image loading. The visible state
        // is set again below because holders are recycled.
        if (calleVio.section.url.isNullOrEmpty()) {
            setViewVisible(holder.itemView, isVisible = false)
            return
        }
        setViewVisible(holder.itemView, isVisible = true)
        GlideLoader.with(mActivity).loadString(calleVio.section.url ?: "").apply {
            centerCrop()
            placeholderRes(R.drawable.delivery_group_meal_banner_placeholder)
            errorRes(R.drawable.delivery_group_meal_banner_placeholder)
            addTransformation(RoundedCorners(8.dp))
            into(holder.banner)
        }
    }

    override fun onBindChildViewHolder(holder: ItemViewHolder, section: Int, relativePosition: Int, absolutePosition: Int) {
        // The non-null assert holds because children are bound only for relative positions below
        // childCountForSection, which is 0 when the list is null.
        val calleVioActivity = data[section].activity_list!![relativePosition]
        holder.subTitle.text = calleVioActivity.bff_sub_title
        holder.title.text = calleVioActivity.bff_title

        // Without a subtitle, the title may use two lines. With a subtitle, the title gets one
        // line and the subtitle two, and both end in an ellipsis.
        if (calleVioActivity.bff_sub_title.isEmpty()) {
            holder.title.maxLines = 2
            holder.title.ellipsize = TextUtils.TruncateAt.END
        } else {
            holder.title.maxLines = 1
            holder.title.ellipsize = TextUtils.TruncateAt.END
            holder.subTitle.maxLines = 2
            holder.subTitle.ellipsize = TextUtils.TruncateAt.END
        }

        // The badge is hidden when intOrZero gives 0, for example a count of 0; a count of 3 shows
        // the text "3".
        if (calleVioActivity.count.intOrZero() == 0) {
            holder.count.visibility = View.GONE
        } else {
            holder.count.visibility = View.VISIBLE
            holder.count.text = calleVioActivity.count.toString()
        }
        GlideLoader.with(mActivity).loadString(calleVioActivity.thumb).apply {
            fitCenter()
            placeholderRes(R.drawable.delivery_combo_thumb_placeholder)
            errorRes(R.drawable.delivery_combo_thumb_placeholder)
            addTransformation(RoundedCorners(7.dp))
            into(holder.image)
        }
        holder.btn.text = calleVioActivity.bff_btn_title
        // absolutePosition is captured at bind time, so the listener gets the position the row had
        // when it was last bound.
        holder.btn.setOnClickListener {
            listener.onActivityClick(absolutePosition, calleVioActivity)
        }
    }

    class BannerViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val banner: ImageView = itemView.findViewById<AppCompatImageView>(R.id.banner)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val subTitle: EllipsizingTextView by lazy {
            view.findViewById(R.id.tv_subtitle)
        }
        val image: ImageView by lazy {
            view.findViewById(R.id.image)
        }
        val title: TextView by lazy {
            view.findViewById(R.id.tvAddressTitle)
        }
        val btn: TextView by lazy {
            view.findViewById(R.id.btn_choose)
        }
        val count: TextView by lazy {
            view.findViewById(R.id.tv_count)
        }
    }

    interface OnActivityClickListener {
        fun onActivityClick(position: Int, calleVioActivity: DeliveryCalleVioActivity)
    }

    fun setData(newData: List<CalleVio>) {
        // Empty input is replaced by a new empty list. Otherwise a mutable copy is stored, so
        // later changes to the caller's list do not reach the adapter.
        data = if (newData.isNotEmpty()) newData.toMutableList() else ArrayList()
    }
}
