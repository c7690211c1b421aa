/*
 * Shows mini promotion cards as ViewPager pages and reuses their views. Data comes in through
 * setData. The pager then calls instantiateItem, which uses getView to bind a page. getView takes
 * a view from the pool that destroyItem refills, or inflates a new one. It binds the view through
 * a ViewHolder kept in the view's tag, loads the image with Picasso and sets the button's state.
 * Clicks send a GA event and open the details of the model at the position stored in the holder.
 */
package com.jaldara.cn.ui.welcome

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.AppCompatImageView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.LinkedList

class MiniPromotionAvailableAdapter(private val mContext: Context,
                                    private val picasso: Picasso,
                                    private val viewPager: ViewPager) : PagerAdapter(),
    View.OnClickListener, NavigationProvider, GaProvider {

  private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
  /**
   * Nullable until setData runs, so getCount reports zero pages before then.
   */
  private var mDataList: List<MiniPromotionDetailsModel>? = null
  /**
   * Pool of pages the pager has detached. getView creates it on first use, and destroyItem relies
   * on that having already happened.
   */
  private var mViewList: LinkedList<View>? = null
  private val disposables = CompositeDisposable()
  private val app by lazy { MobileApp.instance() }

  fun setData(dataList: List<MiniPromotionDetailsModel>) {
    mDataList = dataList
    notifyDataSetChanged()
  }

  override fun getCount(): Int = mDataList?.size ?: 0

  /**
   * Each page view is its own key object, as instantiateItem returns the view itself.
   */
  override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val page = getView(position)
    container.addView(page)
    return page
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    if (obj is View) {
      container.removeView(obj)
      mViewList!!.addLast(obj)
    }
  }

  /**
   * Every page is reported as gone, so after setData the pager destroys and rebuilds the pages
   * already built, and they show the new data.
   */
  override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

  fun getView(position: Int): View {
    var view: View? = null
    if (mViewList == null) {
      mViewList = LinkedList()
    }
    // poll takes the oldest pooled view and destroyItem appends to the tail, so reuse is first in,
    // first out.
    if (mViewList!!.size > 0) {
      view = mViewList!!.poll()
    }

    if (view == null)
      view = mInflater.inflate(R.layout.item_mini_promotion_available, null)
    // The ViewHolder constructor stores itself in the view's tag, so a recycled view reuses its
    // holder and its lazily found child views.
    val holder = view!!.tag as? ViewHolder ?: ViewHolder(view)
    val model = mDataList!![position]
    holder.tvTitle.text = if (app.isChinese()) model.nameZh else model.nameEn
    val originDescription = if (app.isChinese()) {
      model.ruleDescriptionZh
    } else {
      model.ruleDescriptionEn
    }
    holder.tvDescription.text = Html.fromHtml(originDescription)
    // On a 1080 px wide screen the image is resized to 540 px wide and 204 dp tall. onlyScaleDown
    // keeps smaller images from being enlarged.
    val width = UiUtil.getScreenWidth(mContext) / 2
    picasso.load(model.promotionImage)
        .resize(width, UiUtil.dpToPx(204))
        .onlyScaleDown()
        .centerCrop()
        .tag("HomeDecorator")
        .into(holder.ivMiniPromotion)
    holder.itemView.setOnClickListener(this)
    holder.btnViewDetail.setOnClickListener(this)

    setBtnState(model, holder.btnViewDetail)

    // Overwritten each time a view is rebound, so onClick maps the view back to the item it
    // currently shows.
    holder.position = position

    return holder.itemView

  }




  private fun setBtnState(model: MiniPromotionDetailsModel, button: Button) {
    // The pattern's Z expects an offset without a colon, such as +0800. Any string that does not
    // match makes parse throw.
    val endDate = ZonedDateTime.parse(model.endDate,
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))

    // The button stays enabled only while the current time is strictly before the end date.
    val isValid: Boolean = ZonedDateTime.now().isBefore(endDate)
    setButtonEnable(isValid, button)
    // A WARM_UP promotion shows its start date in the coming-soon label. The enabled state still
    // depends only on the end date.
    if (model.status == "WARM_UP") {
      val startDate = model.startDate!!
      button.text = DateTimeUtil.formatDateStringMMDD(startDate,
          mContext.getString(R.string.card_mini_promotion_coming), app.isChinese())
    } else {
      button.setText(R.string.reward_view_details)
    }
  }

  private fun setButtonEnable(isEnable: Boolean, button: Button) {
    button.isEnabled = isEnable
    if (button.isEnabled) {
      button.background = ContextCompat.getDrawable(mContext,
          R.drawable.md_negative_btn_selector)
      button.setTextColor(ContextCompat.getColor(mContext,
          R.color.apron_green))
    } else {
      button.background = ContextCompat.getDrawable(mContext,
          R.drawable.md_negative_btn_disabled)
      button.setTextColor(ContextCompat.getColor(mContext,
          R.color.black_26))
    }
  }

  override fun onClick(v: View) {
    sendGaEvent("Mini Promotion", "MP Feed Available Tap", "Feed - Available - Hot Tap")
    when (v.id) {
      R.id.btn_view_detail -> {
        // The holder is read from the button's parent, which works only while the button sits
        // directly inside the page root that carries the tag.
        val holder = (v.parent as View).tag as MiniPromotionAvailableAdapter.ViewHolder
        val model = mDataList?.get(holder.position)
        goToMiniPromotionDetails(mContext, model?.id!!)
      }
      else -> {
        // Any other clicked view is the page root, which holds the tag itself.
        val holder = v.tag as MiniPromotionAvailableAdapter.ViewHolder
        val model = mDataList?.get(holder.position)
        goToMiniPromotionDetails(mContext, model?.id!!)
      }
    }
  }

  class ViewHolder(val itemView: View) {

    init {
      itemView.tag = this
    }

    /**
     * Each lookup runs once per holder and is then cached for later rebinds.
     */
    val tvTitle by lazy { itemView.findViewById<TextView>(R.id.tv_title) }
    val tvDescription by lazy { itemView.findViewById<TextView>(R.id.tv_description) }
    val ivMiniPromotion by lazy { itemView.findViewById<AppCompatImageView>(R.id.iv_mini_promotion) }
    val btnViewDetail by lazy { itemView.findViewById<Button>(R.id.btn_view_detail) }
    var position: Int = 0

  }
}
