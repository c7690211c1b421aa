/*
 * Shows a list of strings as tags, one of which can be marked as selected. setData replaces the
 * list and selectedPosition picks the highlighted row, and both redraw every row. A tap on a row
 * sets selectedPosition to that row and then passes its position to onSelectionChanged. Binding
 * the selected row posts its view to onItemClick.
 */
package app.combo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.text.setBold
import app.util2.getColorValue
import app.util2.getDrawableCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.drarovan.R

class ComboCustomizationAdapter : RecyclerView.Adapter<ComboCustomizationAdapter.ComboTextViewHolder>() {

    /**
     * Null means no row is highlighted; every assignment rebinds all rows, so both the old and the
     * new selection redraw.
     */
    var selectedPosition: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: (View) -> Unit = {}
    var onSelectionChanged: (Int) -> Unit = {}

    private var items: List<String> = ArrayList()

    fun setData(value: List<String>) {
        this.items = value
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ComboTextViewHolder, position: Int) {
        // Report the selected item's view once it has been laid out
        if (selectedPosition == position) {
            // This runs on every rebind of the selected row, not just once per selection, so
            // onItemClick can fire several times for the same selection.
            holder.itemView.post { onItemClick(holder.itemView) }
        }
        holder.textView.text = items[position]
        val isSelected = selectedPosition == position
        holder.textView.setBold(isSelected)
        // Selected tags get green bold text with no border drawable; all others get the primary
        // label colour and the tag border.
        if (isSelected) {
            holder.textView.setTextColor(R.color.appres_starbucks_app_green.getColorValue())
            holder.textView.background = null
        } else {
            holder.textView.setTextColor(R.color.appres_primary_label_color.getColorValue())
            holder.textView.background = R.drawable.drarovan_fixed_combo_tag_border.getDrawableCompat()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboTextViewHolder {
        val holder = ComboTextViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_combo_customization, parent, false))

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens rather than when the holder is created,
            // because RecyclerView reuses the holder for other rows.
            val adapterPosition = holder.adapterPosition
            selectedPosition = adapterPosition
            onSelectionChanged(adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ComboTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
    }
}
