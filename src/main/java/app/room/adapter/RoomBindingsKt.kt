/*
 * Binding adapters for store and route screens that fill tag, traffic-mode and bus-route lists,
 * choose a store logo, fall back on a distance placeholder and build a start-time label with a
 * highlighted number. The traffic-mode and bus-route adapters are created once per RecyclerView
 * and fed new data on each rebinding, while the tag adapter is replaced on each call.
 */
@file:JvmName("RoomBindingsKt")

package app.room.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.util3.DimensionUtils
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.store.StoreType
import com.jaldara.cn.home.room.store.Tag
import com.jaldara.cn.home.room.store.TagType
import com.jaldara.cn.home.room.theme.BusRouteDetail
import com.jaldara.cn.home.room.theme.TrafficModeDetail

@BindingAdapter(value = arrayOf("tags", "tagType"))
fun setTags(recyclerView: RecyclerView, list: List<Tag>?, tagType: TagType) {
    // A null list leaves whatever adapter is already attached.
    list ?: return
    val adapter = TagListAdapter()
    recyclerView.setAdapter(adapter)
    adapter.setTags(list, tagType)
}

@BindingAdapter(value = arrayOf("storeType"))
fun setStoreTypeLogo(imageView: AppCompatImageView, storeType: String?) {
    // A null or unknown store type clears the background.
    imageView.background = when (storeType) {
        StoreType.ROASTERY.type -> ContextCompat.getDrawable(imageView.context, R.drawable.logo_roastery)
        StoreType.RESERVE.type -> ContextCompat.getDrawable(imageView.context, R.drawable.logo_reserve)
        else -> null
    }
}

@BindingAdapter(value = arrayOf("storeDistance"))
fun setStoreDistance(textView: TextView, storeDistance: String?) {
    textView.text = when (storeDistance.isNullOrEmpty()) {
        true -> MainApplication.instance.getString(R.string.room_store_no_distance)
        else -> storeDistance
    }
}

@BindingAdapter(value = arrayOf("trafficModes"))
fun RecyclerView.setTrafficModes(list: List<TrafficModeDetail>?) {
    // Reuses the existing adapter; if an adapter of another type is attached, the cast fails and
    // the list is dropped.
    if (adapter == null) {
        adapter = TrafficModeAdapter()
    }
    (adapter as? TrafficModeAdapter)?.submitList(list)
}

@BindingAdapter(value = arrayOf("busRouteDetails", "selectedRoute"))
fun RecyclerView.setBusRoutes(
    list: List<BusRouteDetail>?,
    detail: BusRouteDetail?
) {
    if (adapter == null) {
        adapter = BusRouteAdapter(
            list ?: emptyList(),
            detail
        )
    }
    (adapter as? BusRouteAdapter)?.updateRoutes(
        list ?: emptyList(),
        detail
    )
}

@BindingAdapter(value = arrayOf("startTime"))
fun setStartTimeText(textView: TextView, interval: Int?) {
    // Zero gets a fixed sentence; any other interval is placed between the two text parts, each
    // padded with a space.
    textView.text = if (interval == 0) {
        MainApplication.instance.getString(R.string.room_activity_start_text)
    } else {
        val start = MainApplication.instance.getString(R.string.room_activity_start_time_interval_text_first) + " "
        val last = " " + MainApplication.instance.getString(R.string.room_activity_start_time_interval_text_last)
        val string = SpannableString("$start$interval$last")
        // highlight the interval value between the two text parts
        val startIndex = start.length
        // The spans cover just the digits: with a 7-character first part and interval 15, they run
        // from 7 to 9.
        val endIndex = startIndex + interval.toString().length
        string.setSpan(
                ForegroundColorSpan(MainApplication.instance.getColor(R.color.appres_starbucks_app_green)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
                AbsoluteSizeSpan(DimensionUtils.toPx(18)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string
    }
}
