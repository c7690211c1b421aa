/*
 * Shows the route picture passed to RoomRouteActivity. It inflates its binding, then reads the URL
 * from the host activity's intent and loads it into iconImage, showing the default route drawable
 * while loading and on failure.
 */
package com.jaldara.cn.home.room.reservation.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.databinding.RoomRouteBinding
import app.gif.GlideProvider
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomRouteFragment : Hilt_RoomRouteFragment() {

    lateinit var binding: RoomRouteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoomRouteBinding.inflate(inflater, container, false)
        // Ties binding updates to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is another activity or the extra is missing, url is null, so nothing loads
        // and the layout's image stays.
        val url = (activity as? RoomRouteActivity)?.intent?.getStringExtra("route_url_key")
        if (url != null) {
            // Int.MIN_VALUE keeps the image's original size
            GlideProvider.with(this)
                .load(url)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .placeholder(R.drawable.home_default_router_picture)
                .error(R.drawable.home_default_router_picture)
                .into(binding.iconImage)
        }
    }

}
