/*
 * Shows a list of ActionButton2 entries as large buttons. Each button is bound with its content
 * text and primary flag, and its action runs when the button is tapped.
 */
package app.cache.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.hint.ActionButton2
import app.drarovan.databinding.ItemActionButtonLargeBinding
import app.drarovan.ext.getLayoutInflater
import app.blur.setOnSingleClickListener as setOnClickListenerWithDelay
import app.drarovan.ext.validPosition

class ActionButtonAdapter(val actionButtons: List<ActionButton2>) :
    RecyclerView.Adapter<ActionButtonAdapter.ActionViewHolder>() {

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val actionButton = actionButtons[position]
        holder.bindContent(actionButton.content, actionButton.primary)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding = ItemActionButtonLargeBinding.inflate(parent.getLayoutInflater(), parent, false)
        val holder = ActionViewHolder(binding)
        // The listener is set once per holder, so it reads the adapter position at tap time
        // instead of capturing the bound position. A position that validPosition rejects is
        // ignored.
        holder.itemView.setOnClickListenerWithDelay {
            val idx = this@ActionButtonAdapter.validPosition(holder.adapterPosition) ?: return@setOnClickListenerWithDelay
            actionButtons[idx].action.invoke()
        }
        return holder
    }

    override fun getItemCount(): Int = actionButtons.size

    inner class ActionViewHolder(private val binding: ItemActionButtonLargeBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindContent(content: String, selected: Boolean) {
            with(binding.textView) {
                // The primary flag is shown through the view's selected state, not through a
                // separate style.
                setText(content)
                setSelected(selected)
            }
        }
    }
}
