/*
 * Hosts the route picture screen. start() puts the route URL in the intent under "route_url_key",
 * where RoomRouteFragment reads it, and the close button ends the activity.
 */
package com.jaldara.cn.home.room.reservation.route

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.home.databinding.RoomFragmentBaseBinding
import app.util3.onNoDoubleClick
import app.util3.setWindowStatusBarStyle
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomRouteActivity : Hilt_RoomRouteActivity() {

    lateinit var binding: RoomFragmentBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initEvent reaches closeButton.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_route)
        window.setWindowStatusBarStyle(false)
        initEvent()
    }

    fun initEvent() {
        binding.closeButton.onNoDoubleClick {
            finish()
        }
    }

    companion object {
        fun start(activity: BaseActivity, routeUrl: String) {
            val intent = Intent(activity, RoomRouteActivity::class.java)
            // This key must match the one RoomRouteFragment reads.
            intent.putExtra("route_url_key", routeUrl)
            activity.startActivity(intent)
        }
    }

}
