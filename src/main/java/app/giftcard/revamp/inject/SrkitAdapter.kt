/*
 * Shows a fixed list of ContentItem entries as cards, each with an image, texts, a struck-through
 * price and a button. The adapter inflates one layout for every position and hands each item and
 * the shelf name to SrkitViewHolder.bind. bind fills the views and wires two click paths: tapping
 * the title opens the item's deep link, and tapping the button container sends an analytics event
 * and then opens the same link. Neither path does anything when the item has no deep link or there
 * is no current activity.
 */
package app.giftcard.revamp.inject

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.account.navigation2.DeepLinkNavigator
import app.util3.onNoDoubleClick
import app.giftcard.databinding.SrkitItemBaseBinding
import app.blur.setViewVisible
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.ContentItem
import androidx.databinding.DataBindingUtil

/**
 * The list is only read by position here. sourceType is passed on to each view holder.
 */
class SrkitAdapter(
        private val items: List<ContentItem>, private val sourceType: Int,
        private val shelfName: String?)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val managerLazy = lazy {
    MainApplication.getInstance()
  }

  private val inflaterLazy = lazy {
    managerLazy.value.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  }

  val layoutInflater: LayoutInflater
    get() = inflaterLazy.value

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as SrkitViewHolder).bind(items[position], shelfName)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Inflation uses the application's inflater from layoutInflater, not one from parent's
    // context. The result is cast, so this layout must produce an SrkitItemBaseBinding.
    val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.item_revamp_srkit, parent, false)
    return SrkitViewHolder(binding as SrkitItemBaseBinding, sourceType)
  }

  class SrkitViewHolder(private val binding: SrkitItemBaseBinding, sourceType: Int)
    : RecyclerView.ViewHolder(binding.root), AnalyticsContext {

    fun bind(data: ContentItem, shelfName: String?) {
      binding.iconView.run {
        // Clearing first means a recycled row does not keep the previous item's image.
        clearImage()
        setImageUrl(data.imageUrl)
      }
      binding.subtitleView.text = data.title
      binding.descriptionView.text = data.description
      binding.run {
        priceView.run {
          // The price view is visible only when buttonThroughPrice is non-empty. A null price
          // makes let return null, and that null goes through toBooleanOrFalse.
          setViewVisible(data.buttonThroughPrice?.let {
            it.isNotEmpty()
          }.toBooleanOrFalse())
          text = data.buttonThroughPrice
          paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
      }
      binding.titleView.run {
        text = data.buttonTitle
        onNoDoubleClick {
          data.deepLink?.let {
            MainApplication.getInstance().currentBaseActivity?.let { activity ->
              DeepLinkNavigator.openLink(activity, it)
            }
          }
        }
      }
      binding.buttonContainer.setOnClickListener {
        // The event reads preScreenProperties before setPreScreenProperties below replaces them.
        // sequence is 1-based, so the first row reports "1". A missing shelf name or sku is sent
        // as an empty string.
        trackEvent("PrivilegesShelf_Card_Click", preScreenProperties + mapOf(
                "shelf_name" to (shelfName ?: ""),
                "sequence" to (adapterPosition + 1).toString(),
                "privileges_type" to "srkit",
                "srkit_id" to (data.sku ?: ""),
                "svc_id" to ""
        ))
        data.deepLink?.let {
          MainApplication.getInstance().currentBaseActivity?.let { activity ->
            setPreScreenProperties(mapOf("referer_screen_name" to "PrivilegesHomePage"))
            DeepLinkNavigator.openLink(activity, it)
          }
        }
      }
    }

    override val commonProperty: CommonProperty
            get() = CommonProperty("PrivilegesHomePage", "home_page")
  }
}
