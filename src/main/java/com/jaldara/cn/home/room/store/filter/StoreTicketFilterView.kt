/*
 * Shows a full-screen popup of ticket options plus an appended unlimited entry, and highlights the
 * option that matches the current selection. The create factory sets the listener and tickets,
 * then calls setCurrentItem. That call marks each item's isDefault flag, wires its clickListener,
 * and binds the list together with its row layout.
 */
package com.jaldara.cn.home.room.store.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.BR
import app.home.databinding.StoreTicketFilterBinding
import com.jaldara.cn.home.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class StoreTicketFilterView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var binding: StoreTicketFilterBinding = StoreTicketFilterBinding
        .inflate(LayoutInflater.from(context), this, true)
    var listener: ((TicketInfo) -> Unit)? = null
    var tickets: MutableList<TicketInfo> = mutableListOf()
    private var defaultItem: TicketInfo? = null

    // The "unlimited" option is appended to the supplied tickets on first access.
    private val modeItems: List<TicketInfo> by lazy {
        tickets.add(TicketInfo("", context.getString(R.string.room_store_filter_unlimited_option)))
        tickets
    }

    private val itemBinding: ItemBinding<TicketInfo> =
            ItemBinding.of(BR.ticket, R.layout.home_room_ticket_mode)

    companion object {
        fun create(
            context: Context,
            data: List<TicketInfo>,
            current: TicketInfo?,
            selectedListener: (TicketInfo) -> Unit,
            outsideDismissCallback: () -> Unit
        ): PopupWindow {
            val filterView = StoreTicketFilterView(context).apply {
                listener = selectedListener
                tickets = data.toMutableList()
                // This must run after tickets is set, because this first call triggers the lazy
                // modeItems.
                setCurrentItem(current)
            }

            val ticketFilter =  PopupWindow(
                filterView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false
            )
            // Clicks on the backdrop that no row consumes run the outside callback, then close the
            // popup.
            filterView.setOnClickListener {
                outsideDismissCallback()
                ticketFilter.dismiss()
            }
            return ticketFilter
        }
    }

    private fun convertToModeData(data: List<TicketInfo>): TicketInfoRepresentation {
        data.forEach {
            // When current is null, tickets whose packageCode is null get marked, but the
            // unlimited entry with "" does not.
            it.isDefault = (it.packageCode == defaultItem?.packageCode)
            // The inner it is the ticket passed to onClick, and listener is read at click time.
            it.clickListener = { listener?.invoke(it) }
        }
        return TicketInfoRepresentation(data, itemBinding)
    }

    fun setCurrentItem(defaultItem: TicketInfo?) {
        this.defaultItem = defaultItem
        val data = convertToModeData(modeItems)
        binding.ticketInfo = data

        // Redraws every row so the changed isDefault flags show, and is skipped when no adapter is
        // attached.
        binding.recyclerView.adapter?.notifyItemRangeChanged(0, modeItems.size)
    }
}
