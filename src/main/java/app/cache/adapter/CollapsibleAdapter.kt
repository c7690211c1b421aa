/*
 * Shows only the first collapseThreshold rows of a wrapped adapter plus a "show more" row when it
 * has more items, and all its rows plus a "show less" row once expanded. The current ExpandState
 * sets the row count and decides which positions become toggle rows. Every change to the wrapped
 * data reaches refreshCollapse through a data observer, which is unregistered on detach and
 * registered again on attach. Toggle rows come from a provider that wires their clicks to
 * onToggleExpand, and each state change rebinds the whole list.
 */
package app.cache.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.DraroVanShowMoreBinding
import app.drarovan.ext.layoutInflater
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDebounce
import app.drarovan.util.textview.setDrawableEndRes
import app.util2.getLocalizedString
import com.jaldara.cn.drarovan.R

class CollapsibleAdapter<VH : RecyclerView.ViewHolder>(
    val wrappedAdapter: RecyclerView.Adapter<VH>,
    private val viewHolderProvider: CollapsibleViewHolderProvider
) : RecyclerView.Adapter<VH>() {

    /**
     * Changing this after construction has no effect on state until refreshCollapse is called, and
     * it also sets the position of the "show more" row.
     */
    var collapseThreshold = 3
    /**
     * This reads collapseThreshold, which is declared first, so it already holds 3: with 5 wrapped
     * items the adapter starts in COLLAPSE, and with 3 items it starts in ALL.
     */
    private var state: ExpandState = if (wrappedAdapter.itemCount <= collapseThreshold) {
        ExpandState.ALL
    } else {
        ExpandState.COLLAPSE
    }

    /**
     * Each callback drops its positions and ranges, so any change to the wrapped data leads to a
     * full rebind through refreshCollapse.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onDataChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onDataChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onDataChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onDataChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onDataChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onDataChanged()
    }

    /**
     * Guards against registering twice, since init registers once and onAttachedToRecyclerView
     * would otherwise register again on the first attach.
     */
    private var observerRegistered = false

    init {
        wrappedAdapter.registerAdapterDataObserver(dataObserver)
        observerRegistered = true
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (!observerRegistered) {
            wrappedAdapter.registerAdapterDataObserver(dataObserver)
            observerRegistered = true
            // wrapped data may have changed while detached
            onDataChanged()
        }
    }

    private fun onDataChanged() {
        // re-evaluate the state on any change of the wrapped data
        refreshCollapse()
    }

    /**
     * Call this after changing collapseThreshold so the state and row count match the new limit.
     */
    fun refreshCollapse() {
        when {
            // when we have at most threshold items then set to ALL and make sure "show more" or "show less" wont be displayed
            wrappedAdapter.itemCount <= collapseThreshold -> setState(ExpandState.ALL)

            // when we have more than threshold
            // then
            //      it's either  we are at ALL state then refresh to COLLAPSE state (handles clear/add data)
            //      or... just refresh if we are at COLLAPSE or EXPANDED state
            state == ExpandState.ALL -> setState(ExpandState.COLLAPSE)

            else -> notifyDataSetChanged()
        }
    }

    /**
     * In ALL no toggle row exists, so no click can arrive and there is nothing to flip.
     */
    private fun onToggleExpand() = when (state) {
        ExpandState.COLLAPSE -> setState(ExpandState.EXPANDED)
        ExpandState.EXPANDED -> setState(ExpandState.COLLAPSE)
        ExpandState.ALL -> {
            // pass
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setState(state: ExpandState) {
        this.state = state
        // Row counts differ between states, so the whole list is rebound rather than sending
        // ranged notifications.
        notifyDataSetChanged()
    }

    /**
     * With 5 wrapped items and threshold 3: ALL cannot occur, COLLAPSE gives 4 rows (0 to 2
     * wrapped, 3 "show more"), and EXPANDED gives 6 rows (0 to 4 wrapped, 5 "show less").
     */
    override fun getItemCount(): Int {
        return when (state) {
            ExpandState.ALL -> wrappedAdapter.itemCount
            ExpandState.COLLAPSE -> collapseThreshold + 1
            ExpandState.EXPANDED -> wrappedAdapter.itemCount + 1
        }
    }

    /**
     * Toggle rows always come after the wrapped rows, so any other position maps straight onto the
     * same wrapped position. The wrapped adapter's own view types must differ from 100 and 101, or
     * its rows would be bound as toggle rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // when we are at collapse position
            // and the current position is the threshold position
            //      then displays show more view
            position == collapseThreshold && state == ExpandState.COLLAPSE -> MORE_VIEW_TYPE

            // when exceeded collapse position and we are at expanded state and is last position
            //      then displays show less view
            position == itemCount - 1 && state == ExpandState.EXPANDED -> LESS_VIEW_TYPE

            else -> wrappedAdapter.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // If a toggle holder is not a CollapsibleViewHolder, the safe cast yields null and the row
        // is left unbound.
        if (getItemViewType(position) == LESS_VIEW_TYPE || getItemViewType(position) == MORE_VIEW_TYPE) {
            (holder as? CollapsibleViewHolder)?.bindToggle(position)
        } else {
            wrappedAdapter.onBindViewHolder(holder, position)
        }
    }

    /**
     * The cast to VH is unchecked under erasure, so toggle holders pass through as VH even though
     * they are CollapsibleViewHolder instances.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        MORE_VIEW_TYPE -> viewHolderProvider.createMoreView(parent, this::onToggleExpand)

        LESS_VIEW_TYPE -> viewHolderProvider.createLessView(parent, this::onToggleExpand)

        else -> wrappedAdapter.onCreateViewHolder(parent, viewType)
    } as VH

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Unregistering stops wrapped changes from reaching this adapter while it is detached, and
        // onAttachedToRecyclerView registers again and refreshes.
        wrappedAdapter.unregisterAdapterDataObserver(dataObserver)
        observerRegistered = false
        super.onDetachedFromRecyclerView(recyclerView)
    }

    enum class ExpandState {
        COLLAPSE,
        EXPANDED,
        ALL
    }

    /**
     * Base class for the toggle rows, and bindToggle receives the adapter position of that row.
     */
    abstract class CollapsibleViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bindToggle(position: Int)
    }

    class MoreViewHolder(
        binding: DraroVanShowMoreBinding,
        val defaultTypeMoreText: String,
        onToggleExpand: () -> Unit
    ) : CollapsibleViewHolder(binding) {
        init {
            // The click listener is set once when the holder is created, so rebinding only updates
            // the text and icon.
            binding.toggleText.setOnClickListenerWithDebounce { onToggleExpand() }
        }

        override fun bindToggle(position: Int) {
            (binding as DraroVanShowMoreBinding).apply {
                toggleText.text = defaultTypeMoreText
                // A downward chevron marks the collapsed row, while LessViewHolder uses the upward
                // one.
                toggleText.setDrawableEndRes(R.drawable.drarovan_chevron_down_l, 4)
                executePendingBindings()
            }
        }
    }

    class LessViewHolder(
        binding: DraroVanShowMoreBinding,
        val defaultTypeLessText: String,
        onToggleExpand: () -> Unit
    ) : CollapsibleViewHolder(binding) {
        init {
            // The click goes to the same onToggleExpand, which turns EXPANDED back into COLLAPSE.
            binding.toggleText.setOnClickListenerWithDebounce { onToggleExpand() }
        }

        override fun bindToggle(position: Int) {
            (binding as DraroVanShowMoreBinding).apply {
                toggleText.text = defaultTypeLessText
                toggleText.setDrawableEndRes(R.drawable.drarovan_chevron_up_l, 4)
                executePendingBindings()
            }
        }
    }

    /**
     * The default texts are looked up when the provider is built, not each time a row is bound.
     */
    class CollapsibleViewHolderProvider(
        private val defaultTypeMoreText: String = R.string.drarovan_show_more_title.getLocalizedString(),
        private val defaultTypeLessText: String = R.string.drarovan_show_less_title.getLocalizedString(),
        private val moreViewFactory: ((ViewGroup) -> CollapsibleViewHolder?)? = null,
        private val lessViewFactory: ((ViewGroup) -> CollapsibleViewHolder?)? = null,
    ) {

        fun createMoreView(parent: ViewGroup, onToggleExpand: () -> Unit): CollapsibleViewHolder {
            // When a factory exists and returns a holder, a debounced click listener is put on its
            // itemView. If the factory is absent or returns null, the elvis falls back to a
            // default MoreViewHolder.
            return moreViewFactory?.invoke(parent).also {
                it?.itemView?.setOnClickListenerWithDebounce {
                    onToggleExpand.invoke()
                }
            } ?: MoreViewHolder(
                DraroVanShowMoreBinding.inflate(parent.layoutInflater, parent, false),
                defaultTypeMoreText,
                onToggleExpand
            )
        }

        fun createLessView(parent: ViewGroup, onToggleExpand: () -> Unit): CollapsibleViewHolder {
            // Follows the same path as createMoreView, falling back to LessViewHolder with the
            // "show less" text.
            return lessViewFactory?.invoke(parent).also {
                it?.itemView?.setOnClickListenerWithDebounce {
                    onToggleExpand.invoke()
                }
            } ?: LessViewHolder(
                DraroVanShowMoreBinding.inflate(parent.layoutInflater, parent, false),
                defaultTypeLessText,
                onToggleExpand
            )
        }
    }

    companion object {
        /**
         * View types reserved for the two toggle rows, checked in getItemViewType and
         * onCreateViewHolder.
         */
        private const val MORE_VIEW_TYPE = 100
        private const val LESS_VIEW_TYPE = 101
    }
}
