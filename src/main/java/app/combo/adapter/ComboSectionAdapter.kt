/*
 * Base for adapters whose rows all use the combo customization section layout. Every view type
 * gets the same plain holder, so subclasses supply only the item count and the binding.
 */
package app.combo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.drarovan.R

abstract class ComboSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_combo_customization_section, parent, false);
        return ComboSectionViewHolder(view)
    }

    class ComboSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
