/*
 * Shows a list of strings in a RecyclerView, one row per string: each row is inflated from a
 * data-binding layout and its label text is set to the string at that position.
 */
package app.ecommerce.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.databinding.IconLabelBinding
import com.jaldara.cn.ecommerce.R

class JoinGroupAdapter(val data: List<String>) :
    RecyclerView.Adapter<JoinGroupAdapter.JoinGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinGroupViewHolder {
        return JoinGroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_join_group,
                parent, false
            )
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: JoinGroupViewHolder, position: Int) {
        holder.bindContent(data[position])
    }

    /**
     * Holds the row binding; bindContent only overwrites the label text, so a recycled row simply
     * takes the new string.
     */
    class JoinGroupViewHolder(private val binding: IconLabelBinding) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        fun bindContent(content: String) {
            binding.labelText.text = content
        }
    }
}
