package app.sso.wheel.adapter

import android.widget.BaseAdapter

/**
 * Adapter of a WheelView: holds the wheel's rows; subclasses build each row's view.
 */
abstract class WheelAdapter<T> : BaseAdapter() {

    /** The rows, as WheelView.setWheelData hands them over. */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()
}
