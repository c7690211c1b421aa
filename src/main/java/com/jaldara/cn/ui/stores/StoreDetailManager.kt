/*
 * Fills a store-detail view from a Store, wires its call and directions buttons, and hands walking
 * directions to an outside map app. The constructor looks up the text views once; draw() then
 * writes the store's text, the weekly hours with today's row highlighted and the amenity rows, and
 * sets both click listeners, leaving the distance blank until updateDistance() fills it. The
 * user's location is never stored: each read of mLocation calls locationProvider again, so the
 * value can change or turn null between reads. The call handler and openExternalNavigation both
 * cast context to MapScrollActivity to reach its analytics tracker, so context must be one.
 */
package com.jaldara.cn.ui.stores

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.service.StoreService
import com.jaldara.cn.common.util.UtilPrivate

import java.util.Calendar

class StoreDetailManager(val v: View, val store: Store, val context: Context, val locationProvider: () -> LatLng?) {

    /**
     * This property has no backing field, so two reads in one method can disagree. A method that
     * needs one consistent value copies it into a local first, as updateDistance does.
     */
    val mLocation: LatLng?
        get() = locationProvider()

    /**
     * v must already hold every id looked up here. findViewById returns null for a missing id, and
     * casting null to TextView makes construction throw.
     */
    val store_phone_number_text_view    = v.findViewById<android.view.View>(R.id.store_phone_number_text_view) as TextView
    val store_name_text_view            = v.findViewById<android.view.View>(R.id.store_name_text_view) as TextView
    val store_open_time_text_view       = v.findViewById<android.view.View>(R.id.store_open_time_text_view) as TextView
    val store_address_text_view         = v.findViewById<android.view.View>(R.id.store_address_text_view) as TextView
    val store_city_and_postcode_text_view = v.findViewById<android.view.View>(R.id.store_city_and_postcode_text_view) as TextView
    val store_distance_text_view        = v.findViewById<android.view.View>(R.id.store_distance_text_view) as TextView

    fun draw() {
        store_name_text_view.setText(store.nameStr);
        store_open_time_text_view.setText(store.openTimeStr);
        store_phone_number_text_view.setText(store.phoneStr);
        store_address_text_view.setText(store.addressStr);
        store_city_and_postcode_text_view.setText(store.cityAndPostalCodeStr);
        // The distance is cleared so that no earlier distance lingers; updateDistance() writes the
        // real value once a location is known.
        store_distance_text_view.setText("")

        val store_hours_linear_layout = v.findViewById<android.view.View>(R.id.store_hours_linear_layout) as LinearLayout
        // With no regular hours, the whole weekly table is hidden and no day is highlighted.
        if(store.regularHours == null){
            store_hours_linear_layout.visibility = View.GONE
        }else{
            (v.findViewById<android.view.View>(R.id.store_monday_open_time_text_view) as TextView).text = store.getOpenTimeDetailText(Store.MONDAY)
            (v.findViewById<android.view.View>(R.id.store_tuesday_open_time_text_view) as TextView).text = store.getOpenTimeDetailText(Store.TUESDAY)
            (v.findViewById<android.view.View>(R.id.store_thursday_open_time_text_view) as TextView).text = store.getOpenTimeDetailText(Store.THURSDAY)
            (v.findViewById<android.view.View>(R.id.store_wednesday_open_time_text_view) as TextView).text = store.getOpenTimeDetailText(Store.WEDNESDAY)
            (v.findViewById<android.view.View>(R.id.store_friday_open_time_text_view) as TextView).text = store.getOpenTimeDetailText(Store.FRIDAY)
            (v.findViewById<android.view.View>(R.id.store_saturday_open_time_text_view) as TextView).text = store.getOpenTimeDetailText(Store.SATURDAY)
            (v.findViewById<android.view.View>(R.id.store_sunday_open_time_text_view) as TextView).text = store.getOpenTimeDetailText(Store.SUNDAY)

            // Highlight today's row; Calendar starts the week on Sunday, the list on Monday
            val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            val dayOfWeekToPosition = intArrayOf(7,1,2,3,4,5,6)
            // Calendar's DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Wednesday is 4, reads
            // index 3 and gives position 3, while Sunday is 1 and gives 7. Child 0 of the hours
            // layout is never highlighted, so the day rows must sit at children 1 to 7.
            val position = dayOfWeekToPosition[dayOfWeek - 1]
            // Each day row must be a RelativeLayout whose first two children are TextViews. Both
            // get the highlight colour.
            val layout = store_hours_linear_layout.getChildAt(position) as RelativeLayout
            (layout.getChildAt(0) as TextView).setTextColor(Color.parseColor("#AA8E66"))
            (layout.getChildAt(1) as TextView).setTextColor(Color.parseColor("#AA8E66"))
        }

        val store_amenities_linear_layout = v.findViewById<android.view.View>(R.id.store_amenities_linear_layout) as LinearLayout
        // An empty feature list leaves the amenities section at whatever visibility the layout
        // declares. Otherwise one inflated TextView per feature is appended in list order, and the
        // section is then shown.
        if(store.storeFeatures.size > 0){
            for(it in store.storeFeatures){
                val tv = View.inflate(context, R.layout.store_details_amenities_text_view, null) as TextView
                tv.text = it.name
                store_amenities_linear_layout.addView(tv)
            }
            store_amenities_linear_layout.visibility = View.VISIBLE
        }

        v.findViewById<View>(R.id.to_call_linear_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The number comes from the displayed text, trimmed of surrounding whitespace, so
                // " 010-1234 " becomes "010-1234".
                val num = store_phone_number_text_view.text.trim()
                // The pattern needs at least one character, so an empty number never reaches the
                // dialer. It shows the same error snackbar as any other non-matching text.
                if( num.matches(Regex("[-|{0-9}]+"))){
                    val uri = "tel:" + num

                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    val i = Intent(Intent.ACTION_DIAL)
                    i.setData(Uri.parse(uri))

                    val mApp = (context as MapScrollActivity).mApp
                    // The event is sent before startActivity, so it is recorded even when no
                    // dialer app handles the intent.
                    mApp.tracker.send(HitBuilders.EventBuilder()
                            .setCategory("BaiduMobileAssistant_Map")
                            .setAction("BaiduMobileAssistant_Call store")
                            .setLabel(store.nameStr)
                            .build());

                    try{
                        context.startActivity(i)
                    }catch (ne: ActivityNotFoundException) {
                        Snackbar.make(v, context.getString(R.string.err_unable_to_make_phone_call), Snackbar.LENGTH_SHORT).show()
                    }
                }else{
                    Snackbar.make(v, context.getString(R.string.err_unable_to_make_phone_call), Snackbar.LENGTH_SHORT).show()
                }
            }
        })

        v.findViewById<View>(R.id.to_direction_linear_layout).setOnClickListener( object : View.OnClickListener{
            override fun onClick(it: View?) {
                // If the location is null at click time, the button does nothing, with no dialog
                // and no message. openExternalNavigation runs only from the positive button.
                if(mLocation is LatLng){
                    AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.launch_map_request_title))
                            .setMessage(context.getString(R.string.launch_map_request_message))
                            .setCancelable(true)
                            .setNegativeButton(context.getString(R.string.no), DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
                            .setPositiveButton(context.getString(R.string.yes), DialogInterface.OnClickListener { dialog, which -> openExternalNavigation() })
                            .show()
                }
            }
        })
    }

    internal fun openExternalNavigation(){
        val mApp = (context as MapScrollActivity).mApp
        // This event is sent on every confirmation, including when no supported map app turns out
        // to be installed.
        mApp.tracker.send(HitBuilders.EventBuilder()
                .setCategory("BaiduMobileAssistant_Map")
                .setAction("BaiduMobileAssistant_Itinerary")
                .setLabel("System map app")
                .build());

        // Apps are tried in a fixed order, Baidu Map, then Amap, then Google Maps, and only the
        // first one installed is launched.
        if (UtilPrivate.isAppInstalled(context, "com.baidu.BaiduMap")) { // 手机已安装百度地图
            // Does nothing if locationProvider returns null at this moment. The origin goes through
            // UtilPrivate.bd_decrypt, but the destination uses the raw store coordinates.
            val location = mLocation ?: return
            val origin: String ="latlng:" + UtilPrivate.bd_decrypt(location.latitude,location.longitude)
            val dest: String = "latlng:" + store.latitude + "," + store.longitude
            val city = store.city
            val name: String = Uri.encode(store.nameStr)
            // The store name and city are URL-encoded because they go inside query parameters. The
            // origin carries an empty name.
            val uriStr = "baidumap://map/direction?origin=" + origin + "|name:" +
                    "&destination=" + dest + "|name:" + name + "&mode=walking&region="+Uri.encode(city)+"&coord_type=gcj02&src=Starbucks" +
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"

            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(uriStr))
            // An installed app that cannot handle this URI throws ActivityNotFoundException. That
            // case falls back to the same snackbar as having no app.
            try{
                context.startActivity(i)
            }catch (ne: ActivityNotFoundException) {
                Snackbar.make(v, context.getString(R.string.notInstallMap), Snackbar.LENGTH_SHORT).show()
            }
        }else if(UtilPrivate.isAppInstalled(context,  "com.autonavi.minimap")){ //高德
            // This branch never reads mLocation, so it still launches when locationProvider
            // returns null. The destination uses the raw store coordinates.
            val uriStr = "androidamap://route"+
                    "?sourceApplication="+context.getString(R.string.app_name)+
                    "&"+StoreService.bd_decrypt_amap(store.latitude, store.longitude)+
                    "&sname="+context.getString(R.string.my_location)+
                    "&dlat="+store.latitude+"&dlon="+store.longitude+
                    "&dname="+Uri.encode(store.nameStr)+"&dev=0&m=0&t=4&showType=1"
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(uriStr))
            try{
                context.startActivity(i)
            }catch (ne: ActivityNotFoundException) {
                Snackbar.make(v, context.getString(R.string.notInstallMap), Snackbar.LENGTH_SHORT).show()
            }
        }else if(UtilPrivate.isAppInstalled(context,"com.google.android.apps.maps")){ //google
            val i = Intent(Intent.ACTION_VIEW)
            // Does nothing if locationProvider returns null at this moment.
            val location = mLocation ?: return
            // saddr carries the converted user position and daddr the raw store coordinates, each
            // written as a latitude,longitude pair.
            i.setData(Uri.parse("http://maps.google.com/maps?"+
                    "saddr="+UtilPrivate.bd_decrypt(location.latitude,location.longitude)+
                    "&daddr="+store.latitude+","+store.longitude+
                    "&origin="+context.getString(R.string.my_location)+
                    "&destination="+Uri.encode(store.nameStr)))
            try{
                context.startActivity(i)
            }catch (ne: ActivityNotFoundException) {
                Snackbar.make(v, context.getString(R.string.notInstallMap), Snackbar.LENGTH_SHORT).show()
            }
        } else {// 未安装支持的地图应用
            // This is reached only when none of the three package names is installed.
            Snackbar.make(v, context.getString(R.string.notInstallMap), Snackbar.LENGTH_SHORT).show()
        }
    }

    fun updateDistance() {
        // Without a location the distance text is left as it was, which after draw() means blank.
        val location = mLocation ?: return
        // Formatting of the distance, including any units, is left entirely to
        // Store.getDistanceStr.
        val distanceStr = store.getDistanceStr(location, context)
        store_distance_text_view.setText(distanceStr)
    }
}
