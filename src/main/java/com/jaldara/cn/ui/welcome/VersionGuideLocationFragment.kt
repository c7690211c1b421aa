/*
 * Shows one page of a version guide: it inflates its layout, forwards taps on the got-it button to
 * a callback set by the host, and picks Chinese or English artwork for the QR and locator
 * pictures. The views are set up in onActivityCreated, once the view from onCreateView exists, so
 * the synthetic view references resolve.
 */
package com.jaldara.cn.ui.welcome

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import kotlinx.android.synthetic.main.guide_page_location_fragment_layout.*

class VersionGuideLocationFragment : Fragment() {

    private val app: MobileApp
            by lazy { MobileApp.instance() }

    // Defaults to a no-op, so a tap before the host assigns a handler does nothing.
    var onGotIt: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.guide_page_location_fragment_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        guide_got_it.setOnClickListener {
            onGotIt()
        }
        // The language check runs once per view setup, so a language change shows only after the
        // view is rebuilt.
        if (app.isChinese()) {
            // If the fragment has no activity, getDrawable is skipped and null is passed, which
            // leaves the image empty.
            guide_pic_qr.setImageDrawable(activity?.getDrawable(R.drawable.pic_guide_qrcode))
            guide_pic_location.setImageDrawable(activity?.getDrawable(R.drawable.pic_guide_locator))
        } else {
            guide_pic_qr.setImageDrawable(activity?.getDrawable(R.drawable.pic_guide_qrcode_en))
            guide_pic_location.setImageDrawable(activity?.getDrawable(R.drawable.pic_guide_locator_en))
        }
    }
}
