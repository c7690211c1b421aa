/*
 * Shows one page of the home intro overlay. newInstance stores a step number in the fragment
 * arguments, and onAttach reads it back and casts the hosting activity. onCreateView then picks
 * the image and text for that step.
 */
package com.jaldara.cn.ui.home

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R

class HomeIntroOverlayPagerFragment: Fragment() {

    /**
     * Set in onAttach; the cast throws ClassCastException unless the host is a
     * HomeLandingMainActivity.
     */
    private lateinit var mHLMA: HomeLandingMainActivity

    /**
     * Read from the arguments, which the fragment keeps when it is recreated from saved state.
     */
    private var mStep = 0

    companion object {

        @JvmStatic
        fun newInstance(step: Int): HomeIntroOverlayPagerFragment {
            val args = Bundle()
            args.putInt("step", step)
            val frag = HomeIntroOverlayPagerFragment()
            frag.arguments = args
            return frag
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mStep = requireArguments().getInt("step")
        mHLMA = activity as HomeLandingMainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.home_intro_overlay_pager_fragment, container, false)

        val image_view = v.findViewById<ImageView>(R.id.image_view)
        val desc_view = v.findViewById<TextView>(R.id.desc_view)

        // Steps 0 to 3 each have their own image and text; any other step leaves the layout's
        // default content.
        when (mStep) {
            0 -> {
                image_view.setImageResource(R.drawable.v4_intro_img_0)
                desc_view.setText(mHLMA.getString(R.string.v4_intro_text_0))
            }
            1 -> {
                image_view.setImageResource(R.drawable.v4_intro_img_1)
                desc_view.setText(mHLMA.getString(R.string.v4_intro_text_1))
            }
            2 -> {
                image_view.setImageResource(R.drawable.v4_intro_img_2)
                desc_view.setText(mHLMA.getString(R.string.v4_intro_text_2))
            }
            3 -> {
                image_view.setImageResource(R.drawable.v4_intro_img_3)
                desc_view.setText(mHLMA.getString(R.string.v4_intro_text_3))
            }
        }

        return v
    }

}
