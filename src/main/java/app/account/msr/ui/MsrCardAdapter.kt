/*
 * Shows the view model's cards as tiles with artwork; tapping a tile animates it, then opens a
 * dialog with the card's artwork and number whose positive button passes the card number to cb.
 * Artwork is looked up on each bind with the DORMANT2X size code. Both the item count and each
 * bind read mVm.cards, so changes to that list must be reported to the adapter.
 */
package app.account.msr.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.afollestad.materialdialogs.GravityEnum
import com.jaldara.cn.core.util.AnimUtil
import app.account.ui.asset.AssetSize
import app.gif.GlideLoader
import app.logging.LogSink
import app.ui.dialog2.createDialog
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.reward.MsrActivity
import com.jaldara.cn.account.ui.reward.MsrCardsViewModel

class MsrCardAdapter(
        private val mActivity: MsrActivity,
        private val mVm: MsrCardsViewModel,
        val mImageLoader: GlideLoader,
        private val cb: ((String) -> Unit)
) : RecyclerView.Adapter<MsrCardAdapter.CardItemHolder>()
        , LogSink
{

    private var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: CardItemHolder, position: Int) {
        val cardModel = mVm.cards[position]
        onEvent("Card Number ${cardModel.cardNumber}")
        // With no artwork for this card, the else branch clears the image and the click listener,
        // so a recycled holder keeps neither from an earlier card.
        val artworkModel = mVm.getCardArtwork(cardModel.cardNumber, AssetSize.DORMANT2X.code)
        if (artworkModel != null) {
            mImageLoader.loadString(artworkModel.url).apply {
                fitCenter()
                into(holder.artworkImageView)
            }
            // The listener captures this bind's cardModel and artworkModel and is replaced on
            // every bind.
            holder.itemView.setOnClickListener {
                AnimUtil.animCard(holder.itemView) {
                    val builder = createDialog(mActivity)
                    builder.customView(R.layout.layout_msr_dormant_card_dialog, true)
                    builder.negativeText(mActivity.getString(R.string.Cancel))
                    builder.buttonsGravity(GravityEnum.CENTER)
                    builder.positiveText(mActivity.getString(R.string.Make_Live))
                    // Only the positive button has an action; Cancel simply closes the dialog.
                    builder.onPositive { _, _ ->
                        cb.invoke(cardModel.cardNumber)
                    }
                    val dialog = builder.build()
                    // When the dialog has no custom view, it is still shown, with nothing filled
                    // in.
                    dialog?.customView?.let { view ->
                        DialogCardHolder(view).apply {
                            mImageLoader.loadString(artworkModel.url).apply {
                                placeholderRes(R.drawable.placeholder_msr_card)
                                fitCenter()
                                into(artworkView)
                            }
                            cardNumberView.text = cardModel.cardNumber
                            // auto-size the single-line text: uniform, 12..24sp in 2sp steps
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(singleLineView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(singleLineView, 12, 24, 2, TypedValue.COMPLEX_UNIT_SP)
                        }
                    }
                    dialog.show()
                }
            }
        } else {
            holder.artworkImageView.setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemHolder {
        val v = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_msr_dormant_card, parent, false)
        return CardItemHolder(v)
    }

    override fun getItemCount(): Int {
        return mVm.cards.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    // Looks up the tile's views once per inflated item, so later binds do not search the view tree
    // again.
    class CardItemHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView = itemView.findViewById(R.id.card)
        val artworkImageView: ImageView = itemView.findViewById(R.id.image_artwork)
    }

    // Wraps the dialog's custom view; the three IDs must exist in layout_msr_dormant_card_dialog.
    class DialogCardHolder(view: View) {
        val artworkView: ImageView = view.findViewById(R.id.image_artwork)
        val cardNumberView: TextView = view.findViewById(R.id.text_card_number)
        val singleLineView: TextView = view.findViewById(R.id.text_only_1_line)
    }
}
