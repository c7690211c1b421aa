/*
 * Shows order notes as two kinds of rows: notes that carry tableware data become tableware rows,
 * and all others become checkbox rows. Checkbox rows add or remove the note's key in the caller's
 * keys set. That set is shared state: it holds the ticked notes and also decides which boxes
 * appear ticked on rebind. Tableware rows report taps through onNoteClick, and the text they show
 * depends on selectedIndex, which redraws every row when assigned.
 */
package app.delivery.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.request.InfoDialogs
import app.delivery.binding2.ConfirmOptionsBinding
import app.delivery.binding2.ModConfirmOthersItemBinding
import app.drarovan.ext.setOnSingleClickListener as setOnDebouncedClickListener
import app.drarovan.ext.validPosition
import app.util2.isNotEmptyString
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.delivery.common.model.OrderNotes
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

class OrderNotesAdapter(
    val activity: FragmentActivity,
    private val others: List<OrderNotes>,
    private val keys: HashSet<String>
) : RecyclerView.Adapter<OrderNotesAdapter.OrderNotesViewHolder>() {
    /**
     * -1 means no tableware choice has been made; any other value indexes tablewareItem for every
     * tableware row.
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onNoteClick: (OrderNotes) -> Unit = {}

    object OrderNotesType {
        const val TABLEWARE = 0
        const val CHECK_BOX = 1
    }

    inner class CheckboxViewHolder(private val binding: ModConfirmOthersItemBinding) :
        OrderNotesViewHolder(binding.root) {

        override fun bindOrderNote(orderNotes: OrderNotes) {
            binding.subtitle = orderNotes.title?.text ?: ""
            binding.title = orderNotes.description?.text ?: ""
            binding.hint = orderNotes.title?.color
            binding.description = orderNotes.description?.color
            // The listener is attached before isChecked is set, so a recycled view's old listener
            // cannot edit the previous note's key. The programmatic check below then fires this
            // listener once if the state flips, which re-adds or removes a key already in line
            // with keys and also reaches the analytics call.
            binding.checkBox.setOnCheckedChangeListener { button, checked ->
                orderNotes.key.orEmpty()
                    .let<String, Unit> { key ->
                        if (checked) {
                            keys.add(key)
                        } else {
                            keys.remove(key)
                        }
                    }.also {
                        SensorsDataAutoTrackHelper.trackViewOnClick(button)
                    }
            }
            binding.checkBox.isChecked = keys.contains(orderNotes.key)

            // The information text takes priority over h5. Each branch sets both visibility and
            // listener, so a recycled row keeps neither from its former note.
            if (orderNotes.information?.description?.text.isNotEmptyString()) {
                binding.infoIcon.visibility = View.VISIBLE
                binding.infoIcon.setOnDebouncedClickListener {
                    InfoDialogs.showInfoDialog(
                        activity.supportFragmentManager,
                        title = orderNotes.information?.title?.text,
                        message = orderNotes.information?.description?.text
                    )
                }
            } else if (orderNotes.h5.isNotEmptyString()) {
                binding.infoIcon.visibility = View.VISIBLE
                binding.infoIcon.setOnDebouncedClickListener {
                    orderNotes.h5?.let {
                        // Opens the h5 address in the in-app web view with needCredential set to
                        // true.
                        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                            context = activity,
                            targetUrl = it,
                            needCredential = true
                        )
                    }
                }
            } else {
                binding.infoIcon.visibility = View.GONE
            }
        }
    }

    inner class TablewareViewHolder(private val binding: ConfirmOptionsBinding) :
        OrderNotesViewHolder(binding.root) {
        override fun bindOrderNote(orderNotes: OrderNotes) {
            with(binding) {
                // The title's text and color go into priceText and buttonText, and the
                // description's into subtitle and description.
                priceText = orderNotes.title?.text ?: ""
                buttonText = orderNotes.title?.color
                subtitle = orderNotes.description?.text ?: ""
                description = orderNotes.description?.color
                // With selectedIndex 2 and only two tableware items, getOrNull yields null and the
                // row shows an empty title. With no selection, a tablewarePreference value of "1"
                // shows the first item, and anything else shows the noSelected text.
                title = when (this@OrderNotesAdapter.selectedIndex != -1) {
                    true -> orderNotes.tableware?.tablewareItem?.getOrNull(this@OrderNotesAdapter.selectedIndex)?.text
                    false -> {
                        when (orderNotes.tableware?.tablewarePreference?.value) {
                            "1" -> orderNotes.tableware?.tablewareItem?.getOrNull(0)?.text
                            else -> orderNotes.tableware?.noSelected?.text
                        }
                    }
                } ?: ""
            }
        }
    }

    override fun onBindViewHolder(holder: OrderNotesViewHolder, position: Int) {
        holder.bindOrderNote(others[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderNotesViewHolder {
        return when (viewType) {
            OrderNotesType.TABLEWARE -> {
                TablewareViewHolder(
                    ConfirmOptionsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    // Set once per holder, with the row index read at tap time. onNoteClick runs
                    // only when validPosition yields a non-null index, so a recycled holder
                    // reports its current note.
                    itemView.setOnDebouncedClickListener {
                        this@OrderNotesAdapter.validPosition(adapterPosition)?.also {
                            onNoteClick(others[it])
                        }
                    }
                }
            }

            else -> {
                CheckboxViewHolder(
                    ModConfirmOthersItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = others.size

    override fun getItemViewType(position: Int): Int {
        // A non-null tableware field alone decides the row type; onCreateViewHolder builds a
        // checkbox row for every other value.
        return when (tableware(others[position])) {
            true -> OrderNotesType.TABLEWARE
            false -> OrderNotesType.CHECK_BOX
        }
    }

    fun tableware(orderNote: OrderNotes): Boolean {
        return orderNote.tableware != null
    }

    abstract class OrderNotesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindOrderNote(orderNotes: OrderNotes)
    }
}
