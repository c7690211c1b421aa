/*
 * Supplies a floor component that shows a list of ListItemNova as a looping horizontal pager with
 * a page indicator. The provider inflates the binding and wraps it in the nested view holder. On
 * bind, the holder stores the observer and context, rebuilds the data as a typed list through a
 * JSON round trip, and installs an adapter. Pages alternate between two item layouts, and a tap on
 * either one sends a click event to the stored listener.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.nva_list_horizontal_item_nova_1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.alvidex.databinding.FloorItemNovaInOddPositionBinding
import app.alvidex.databinding.FloorListHorizontalItemNova1Binding
import app.alvidex.databinding.PlatformFloorItemNovaInEvenPositionBinding
import app.floor.ComponentIdentifiable
import app.floor.FloorObserver
import app.floor.FloorViewHolder
import app.ui.text.JsonSerializer
import app.ui.decoration.LoopingPagerAdapter
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.alvidex.floor.FloorResource
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova

/**
 * Identifier returned by getComponentID for this component.
 */
const val COMPONENT_ID = "list-horizontal-item-nova-1"

class NVAListHorizontalItemNova1Provider : ComponentIdentifiable {

    override fun getViewHolder(parent: ViewGroup): FloorViewHolder<List<ListItemNova>> {
        val binding = FloorListHorizontalItemNova1Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return NVAListHorizontalItemNova1ViewHolder(binding)
    }

    override fun getComponentID(): String = COMPONENT_ID


    class NVAListHorizontalItemNova1ViewHolder(val binding: FloorListHorizontalItemNova1Binding) :
       FloorViewHolder<List<ListItemNova>>(binding.root){

        var listener: FloorObserver? = null
        var rewardItemListener: FloorObserver? = null
        /**
         * Set only in bind, and the page builders read it, so pages must not be inflated before
         * bind runs or the lateinit access throws.
         */
        lateinit var rewardViewContext: Context

        private fun bindAdapter(list: List<ListItemNova>) {
            binding.viewPager.apply {
                // The adapter's count is list.size and getViewByIndex indexes list directly, so
                // the index must lie in 0 until list.size.
                adapter = object : LoopingPagerAdapter(count = list.size) {
                    override fun getViewByIndex(index: Int): View {
                        // Even indices use the odd-position layout, odd indices the even-position one
                        return when{
                            index % 2 == 0 -> rewardViewInOddPosition(this@apply, list[index])
                            else -> rewardViewInEvenPosition(this@apply, list[index])
                        }.root
                    }
                }
            }

            // The indicator gets the same page count as the adapter and starts at page 0.
            binding.viewPagerIndicator.setupWithViewPager(binding.viewPager, list.size, 0)
        }

        private fun rewardViewInEvenPosition(pager: ViewPager, item: ListItemNova) =
            run {
                PlatformFloorItemNovaInEvenPositionBinding.inflate(
                    LayoutInflater.from(rewardViewContext), pager, false)
                    .apply {
                        setItem(item)
                        // The listener is read when the tap happens, so a null listener silently
                        // drops the click.
                        root.setOnClickListener {
                            listener?.onFloorEvent(NVAListHorizontalItemNova1ClickEvent(item))
                        }
                    }
            }

        private fun rewardViewInOddPosition(pager: ViewPager, item: ListItemNova) =
            run {
                FloorItemNovaInOddPositionBinding.inflate(
                    LayoutInflater.from(rewardViewContext), pager, false)
                    .apply {
                        listItemNova = item
                        root.setOnClickListener {
                            listener?.onFloorEvent(NVAListHorizontalItemNova1ClickEvent(item))
                        }
                    }
            }

        override fun bind(floorResource: FloorResource<List<ListItemNova>>, observer: FloorObserver?) {
            listener = observer
            rewardViewContext = binding.root.context
            // Unlike listener, this keeps its previous observer when bind receives null.
            if (observer != null)
                rewardItemListener = observer
            val dataItem = floorResource.data
            // Serialising and re-parsing with a TypeToken yields ListItemNova instances, whatever
            // concrete form floorResource.data held.
            val json = JsonSerializer.toJson(dataItem)
            val data = if (json.isNullOrEmpty()) null else {
                // A parse or cast failure becomes null instead of throwing.
                runCatching {
                    JsonSerializer.gson.fromJson(json, object : TypeToken<List<ListItemNova>>() {}.type) as List<ListItemNova>
                }.getOrNull()
            }
            // On null data the previous adapter stays in place, while an empty list still binds an
            // adapter with zero pages.
            if (data != null) {
                bindAdapter(data)
            }
        }
    }
}
