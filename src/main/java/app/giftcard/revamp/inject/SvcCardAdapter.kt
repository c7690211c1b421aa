/*
 * Lists a user's stored-value cards in a RecyclerView, optionally with one header row of linkable
 * text in front of them. updateCards sets the card list and whether the header is shown.
 * getItemCount, getItemViewType and onBindViewHolder all shift positions by one when the header is
 * shown. Each card row is filled by SvcCardViewHolder.bind, which gets the card artwork from the
 * GiftCardViewModel, formats the balance and expiry text, and wires clicks. Each click sends an
 * analytics event before opening the card's manage screen or its QR code screen.
 */
package app.giftcard.revamp.inject

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import app.giftcard.databinding.GiftCardItemBinding
import app.giftcard.databinding.TwoSpaceTextBinding
import giftcard.qrcode.QrcodeNavigator
import app.giftcard.download.GiftCardTextFormatter
import o.x.a.l0.f.nav.openManage
import app.service.config.ImageSize
import app.blur.setViewVisible
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.pay.GiftCardViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide

class SvcCardAdapter(private val viewModel: GiftCardViewModel)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    private const val TYPE_CARD = 0
    private const val TYPE_VIRTUAL_GOLD_GIFT_CARD = 1
  }

  private val activityLazy = lazy {
    MainApplication.getInstance()
  }

  private val inflaterLazy = lazy {
    activityLazy.value.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  }

  /**
   * Only updateCards sets this list. It must run before the adapter is asked for its count, or
   * reading this lateinit property throws.
   */
  private lateinit var giftCards: List<SvcModel>
  private var hasHeader: Boolean = false

  val layoutInflater: LayoutInflater
    get() = inflaterLazy.value

  // The header row, when shown, takes one extra position ahead of the cards
  override fun getItemCount(): Int {
    return if (hasHeader) {
      giftCards.size + 1
    } else {
      giftCards.size
    }
  }

  override fun getItemViewType(position: Int): Int {
    return if (hasHeader && position == 0) {
      TYPE_VIRTUAL_GOLD_GIFT_CARD
    } else {
      TYPE_CARD
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == TYPE_VIRTUAL_GOLD_GIFT_CARD) {
      val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater,
              R.layout.item_revamp_virtual_gold_gift_card, parent, false)
      return VirtualGoldViewHolder(binding as TwoSpaceTextBinding)
    } else {
      val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater,
              R.layout.item_revamp_my_svc, parent, false)
      return SvcCardViewHolder(binding as GiftCardItemBinding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is SvcCardViewHolder) {
      if (hasHeader) {
        // With the header at position 0, position n shows card n-1, so position 3 binds
        // giftCards[2].
        holder.bind(giftCards[position - 1], viewModel)
      } else {
        holder.bind(giftCards[position], viewModel)
      }
    } else {
      (holder as VirtualGoldViewHolder).enableLinks()
    }
  }

  /**
   * Only replaces the state and does not notify the adapter, so the caller must trigger a refresh.
   * A null list becomes empty, which leaves just the header row when hasHeader is true.
   */
  fun updateCards(cards: List<SvcModel>?, hasHeader: Boolean) {
    this.hasHeader = hasHeader
    this.giftCards = cards ?: emptyList()
  }

  class VirtualGoldViewHolder(val binding: TwoSpaceTextBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun enableLinks() {
      // LinkMovementMethod makes link spans in the subtitle respond to taps.
      binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  class SvcCardViewHolder(val binding: GiftCardItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(card: SvcModel, viewModel: GiftCardViewModel) {
      // A row is filled and given listeners only while a current activity exists. That activity is
      // captured for use in the click handlers.
      if (MainApplication.getInstance().currentBaseActivity != null) {
        val activity = MainApplication.getInstance().currentBaseActivity
        if (activity != null) {
          binding.root.setOnClickListener {
            // Drops a trailing ".0" from the balance's string form, so "50.0" is sent as "50"
            // while "50.5" stays as it is. The same trimming is repeated for the QR event and for
            // the price text.
            val balance = card.balance.toString().let {
              if (it.endsWith(".0")) {
                it.replace(".0", "")
              } else {
                it
              }
            }
            // Keys in the added map replace same-named keys from preScreenProperties. sequence is
            // the 1-based adapter position and counts the header row, so with a header the first
            // card reports "2".
            activity.trackEvent("SVC_Click", activity.preScreenProperties + mapOf(
                    "screen_name" to "SVCHomePage",
                    "sequence" to (adapterPosition + 1).toString(),
                    "svc_balance" to balance,
                    "svc_card_id" to (card.sku ?: ""),
                    "svc_id" to card.id
            ))
            openManage(activity, card.id)
          }
          binding.qrcodeImage.onNoDoubleClick {
            val balance = card.balance.toString().let {
              if (it.endsWith(".0")) {
                it.replace(".0", "")
              } else {
                it
              }
            }
            activity.trackEvent("SVC_QRCode_Click", activity.preScreenProperties + mapOf(
                    "screen_name" to "SVCHomePage",
                    "sequence" to (adapterPosition + 1).toString(),
                    "svc_balance" to balance,
                    "svc_card_id" to (card.sku ?: ""),
                    "svc_id" to card.id
            ))
            QrcodeNavigator.openQrcode(activity, card.id)
          }
          binding.qrcodeImage.setViewVisible(true)
          if (card.isDefault) {
            binding.defaultTag.setViewVisible(true)
          } else {
            binding.defaultTag.setViewVisible(false)
          }
          // Any status other than CARD_STATUS_AVAILABLE shows the invalid overlay.
          binding.invalidLayout.visibility = if (card.status == SvcModel.CARD_STATUS_AVAILABLE) View.GONE
          else View.VISIBLE
          binding.titleText.text = card.id
          binding.priceText.text = card.balance.toString().let {
            if (it.endsWith(".0")) {
              it.replace(".0", "")
            } else {
              it
            }
          }
          binding.timeText.text = GiftCardTextFormatter.formatExpiresLabel(activity, card,
                  LanguageManager.isChineseLanguage(MainApplication.getInstance()))
          // Artwork is looked up by card id at the MAINHDPI size. Glide shows the placeholder
          // while loading and on error.
          val im = viewModel.getArtwork(card.id, ImageSize.MAINHDPI.code)
          val imgR = im?.let { artwork ->
            artwork.url?.let {
              Glide.with(binding.serviceIcon.context).load(it)
                      .placeholder(R.drawable.giftcard_img_placeholder)
                      .error(R.drawable.giftcard_img_placeholder)
                      .into(binding.serviceIcon)
            }
          }
          // Glide's into returns a target, so imgR is null only when there is no artwork or the
          // artwork has no URL. In that case any pending load is cleared and the placeholder is
          // set as the background.
          if (imgR == null) {
            Glide.with(binding.serviceIcon.context).clear(binding.serviceIcon)
            binding.serviceIcon.setImageDrawable(null)
            binding.serviceIcon.setBackgroundResource(R.drawable.giftcard_img_placeholder)
          }
        }
      }
    }
  }
}
