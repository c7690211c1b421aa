/*
 * Shows a list of cards as radio rows whose checked state mirrors each card's choose flag. Tapping
 * a radio button rewrites the flag on every card in the shared list so that only the tapped card
 * is set, then redraws every row.
 */
package app.cache.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.CardInfoPopupBinding
import app.drarovan.ext.inflateBinding
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupCardInfo

class CardChooseAdapter(val cards: List<SrKitChoosePopupCardInfo>) :
    RecyclerView.Adapter<CardChooseAdapter.CardChooseHolder>() {

    override fun getItemCount() = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardChooseHolder(inflateBinding(R.layout.drarovan_choose_srkit_popup_card_layout, parent))

    override fun onBindViewHolder(holder: CardChooseHolder, position: Int) {
        // A position outside the list binds nothing, and the row keeps whatever it showed before.
        cards.getOrNull(position)?.let { cardInfo -> holder.bindCard(cardInfo, position) }
    }

    inner class CardChooseHolder(private val binding: CardInfoPopupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCard(cardInfo: SrKitChoosePopupCardInfo, position: Int) {
            binding.cardInfo = cardInfo
            binding.radioButton.isChecked = cardInfo.choose
            // The listener is replaced on every bind, so the position it captured matches this
            // row's latest binding.
            binding.radioButton.setOnClickListener {
                // Only the tapped card stays chosen
                cards.forEachIndexed { index, card -> card.choose = index == position }
                // Every row is refreshed because the card that was chosen before also has to
                // redraw unchecked.
                notifyDataSetChanged()
            }
        }
    }
}
