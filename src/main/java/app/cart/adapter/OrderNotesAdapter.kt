/*
 * Lists order note options, each shown as either a tableware row or a checkbox row. Checkbox
 * states live in checkStates, keyed by option key, and outlive the option list. Assigning options
 * only seeds keys that have no state yet, toggles write back into the map, and callers read the
 * result through checkedKeys. The tableware row's text depends on selectedIndex, and tapping that
 * row reports its option to onShowMoreClick. Both setters redraw the whole list.
 */
package app.cart.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util2.isNotEmptyString
import app.drarovan.databinding.BffOptionCheckboxBinding
import app.drarovan.databinding.OptionTableWareBinding
import app.common.request.InfoDialogs
import app.drarovan.ext.setOnSingleClickListener as click
import app.drarovan.ext.validPosition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

class OrderNotesAdapter(
    private val activity: FragmentActivity,
    private val onShowMoreClick: (OrderReviewOption) -> Unit = {}
) : RecyclerView.Adapter<OrderNotesAdapter.OrderNotesViewHolder>() {

    private val checkStates = mutableMapOf<String, Boolean>()

    var options: List<OrderReviewOption> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Seeds state only for checkbox options that have a key, treating default == 1 as
            // checked. The ?: keeps any existing entry, so reassigning options does not undo
            // earlier toggles, and keys of options no longer in the list stay in the map.
            value.filter { e -> e.type == OrderReviewOption.ShowType.CHECKBOX.type }
                .forEach { checkbox ->
                    checkbox.key?.run {
                        val checked = checkbox.checkbox?.default == 1.toInt()
                        checkStates[this] = checkStates[this] ?: checked
                    }
                }
            notifyDataSetChanged()
        }

    // -1 means no tableware choice yet; InfoViewHolder then falls back to the preference or the
    // no-selection text.
    var selectedIndex: Int = -1
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Computed from the map on each read, so it also includes still-checked keys left over from
    // earlier option lists.
    val checkedKeys: Set<String>
        get() = checkStates.filter { e -> e.value }.keys

    override fun getItemViewType(position: Int) =
        if (options[position].hasTableware) 0 else 1 // 0=餐具 1=复选框

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderNotesViewHolder =
        if (viewType == 0) {
            val binding = OptionTableWareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InfoViewHolder(binding).apply {
                // The listener is attached once per holder and reads the position at click time,
                // so it follows the item after moves; validPosition is applied before options is
                // indexed.
                itemView.click(onSingleClick = {
                    validPosition(adapterPosition)?.let { onShowMoreClick(options[it]) }
                })
            }
        } else {
            val binding = BffOptionCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CheckboxViewHolder(binding)
        }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OrderNotesViewHolder, position: Int) {
        holder.bind(options[position])
    }

    val OrderReviewOption.hasTableware: Boolean
        get() = tableware != null

    abstract class OrderNotesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(orderNotes: OrderReviewOption)
    }

    inner class InfoViewHolder(private val binding: OptionTableWareBinding) : OrderNotesViewHolder(binding.root) {
        override fun bind(orderNotes: OrderReviewOption) = with(binding) {
            optionNote = orderNotes.title?.text ?: ""
            optionCode = orderNotes.title?.color
            optionValue = orderNotes.description?.text ?: ""
            optionPrice = orderNotes.description?.color
            // An index past the list, such as 2 with two entries, gives an empty string through
            // getOrNull.
            optionName = if (selectedIndex != -1) {
                orderNotes.tableware?.list?.getOrNull(selectedIndex)?.text ?: ""
            } else {
                // Without a selection, preference value 1 shows the first entry; any other value,
                // including a null preference, shows the no-selection text.
                if (orderNotes.tableware?.preference?.value == 1) {
                    orderNotes.tableware?.list?.getOrNull(0)?.text ?: ""
                } else {
                    orderNotes.tableware?.noSelected?.text ?: ""
                }
            }
        }
    }

    inner class CheckboxViewHolder(private val binding: BffOptionCheckboxBinding) : OrderNotesViewHolder(binding.root) {
        override fun bind(orderNotes: OrderReviewOption) {
            with(binding) {
                description = orderNotes.title?.text ?: ""
                title = orderNotes.description?.text ?: ""
                price = orderNotes.title?.color
                subtitle = orderNotes.description?.color
                // Setting the listener before isChecked replaces the one left from the holder's
                // previous option, so toggles are stored under this option's key. A null key is
                // stored under the empty string.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    checkStates[orderNotes.key ?: ""] = isChecked
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                }
                checkBox.isChecked = checkStates[orderNotes.key ?: ""] == true
                // 有说明文案时点击 i 弹出说明，否则有 h5 时点击 i 跳转网页
                if (orderNotes.information?.description?.text.isNotEmptyString) {
                    ivInfo.visibility = View.VISIBLE
                    ivInfo.click {
                        InfoDialogs.showInfoDialog(
                            activity.supportFragmentManager,
                            orderNotes.information?.title?.text,
                            orderNotes.information?.description?.text
                        )
                    }
                    return
                }
                if (orderNotes.h5.isNotEmptyString) {
                    ivInfo.visibility = View.VISIBLE
                    ivInfo.click {
                        orderNotes.h5?.run {
                            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                                activity, targetUrl = this
                            )
                        }
                    }
                    return
                }
                // Holders are recycled, so the icon must be hidden explicitly when the option has
                // neither description text nor h5.
                ivInfo.visibility = View.GONE
            }
        }
    }
}
