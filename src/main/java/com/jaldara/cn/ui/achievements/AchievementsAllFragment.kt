/*
 * Shows all achievements in a grid. The array and optional obtained ids given at construction go
 * to AchievementsAllAdapter once the view exists. The fragment registers itself as the click
 * listener, but its click handler has an empty body. newInstance simply forwards to the
 * constructor.
 */
package com.jaldara.cn.ui.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import com.google.gson.JsonArray
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment

class AchievementsAllFragment(all: JsonArray, obtained: IntArray? = null) : BaseFragment(), AdapterView.OnItemClickListener {
    private val mAll: JsonArray = all
    private val mObtained: IntArray? = obtained


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater?.inflate(R.layout.main_activity_achievements_fragment_all_achievements_fragment, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists; requireView and requireActivity throw if the fragment is not
        // attached.
        requireView().findViewById<GridView>(R.id.grid_view).adapter = AchievementsAllAdapter(requireActivity(), mAll, mObtained)
        requireView().findViewById<GridView>(R.id.grid_view).onItemClickListener = this
    }

    companion object {
        /**
         * Exposes newInstance to Java callers as a static method of the class.
         */
        @JvmStatic
        fun newInstance(all: JsonArray, obtained: IntArray? = null): AchievementsAllFragment {
            return AchievementsAllFragment(all, obtained)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }
}
