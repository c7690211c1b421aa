package com.jaldara.cn.ui.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.SortModel

/**
 * The city list of the delivery address city picker: one row per city, a letter header on the
 * first city of each letter, and a tap hands the city's name to the handler.
 */
class DeliveryAddressChooseCityAdapter(val mActivity: DeliveryAddressChooseCityActivity, val mData: ArrayList<SortModel>, private val mHandler: (String) -> Unit)
    : RecyclerView.Adapter<DeliveryAddressChooseCityAdapter.ViewHolder>() {

    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mLayoutInflater.inflate(R.layout.item_address_choose_city, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = mData[position]
        holder.name.text = city.name
        if (position == getPositionForSection(city.letter[0])) {
            holder.letter.visibility = View.VISIBLE
            holder.letter.text = city.letter
        } else {
            holder.letter.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { mHandler(city.name) }
    }

    override fun getItemCount(): Int = mData.size

    fun setData(data: List<SortModel>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
    }

    /**
     * The first index whose letter starts with the given one (case ignored), or -1.
     */
    fun getPositionForSection(section: Char): Int =
            mData.indexOfFirst { it.letter.isNotEmpty() && it.letter[0].uppercaseChar() == section.uppercaseChar() }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.text_name)
        val letter: TextView = view.findViewById(R.id.text_letter)
    }
}
