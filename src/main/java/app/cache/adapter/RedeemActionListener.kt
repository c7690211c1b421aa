/*
 * Receives taps from redeem list rows. Header callbacks get the holder, the section index and the
 * flat adapter position, while child callbacks also get the row's index within its section.
 */
package app.cache.adapter

import androidx.recyclerview.widget.RecyclerView

interface RedeemActionListener {
    fun onParentAdd(holder: RecyclerView.ViewHolder, section: Int, position: Int)
    fun onChildAdd(
        holder: RecyclerView.ViewHolder,
        section: Int,
        positionInSection: Int,
        position: Int
    )

    fun onChildEdit(
        holder: RecyclerView.ViewHolder,
        section: Int,
        positionInSection: Int,
        position: Int
    )

    fun onChildRemove(
        holder: RecyclerView.ViewHolder,
        section: Int,
        positionInSection: Int,
        position: Int
    )

    fun onParentRemove(holder: RecyclerView.ViewHolder, section: Int, position: Int)
}
