/*
 * Callbacks for row actions in BaseCartSaleAdapter. The first three come from child rows and carry
 * both the in-section index and the global position. The two child-prefixed ones come from header
 * rows and carry only the section and the global position.
 */
package app.drarovan.cart.adapter

import androidx.recyclerview.widget.RecyclerView

interface CartItemActionListener {
    fun onRemove(holder: RecyclerView.ViewHolder, section: Int, positionInSection: Int, globalPosition: Int)
    fun onEdit(holder: RecyclerView.ViewHolder, section: Int, positionInSection: Int, globalPosition: Int)
    fun onAdd(holder: RecyclerView.ViewHolder, section: Int, positionInSection: Int, globalPosition: Int)
    fun onChildRemove(holder: RecyclerView.ViewHolder, section: Int, globalPosition: Int)
    fun onChildAdd(holder: RecyclerView.ViewHolder, section: Int, globalPosition: Int)
}
