/*
 * Shows the user's obtained achievements in a grid, or an empty-state layout when there are none.
 * The array comes in through the constructor rather than the arguments bundle. onCreateView
 * chooses the layout from the array, and onViewCreated attaches an AchievementsObtainedAdapter and
 * this fragment as click listener whenever the array is non-null.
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

class AchievementsObtainedFragment(private val mObtained: JsonArray? = null) : BaseFragment(),
    AdapterView.OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(obtained: JsonArray? = null): AchievementsObtainedFragment {
            return AchievementsObtainedFragment(obtained)
        }
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v("mObtained $mObtained")
        // A null array and a zero-size array both select the empty-state layout.
        if (mObtained == null || mObtained.size() == 0) {
            return inflater?.inflate(R.layout.main_activity_achievements_fragment_obtained_achievements_fragment_empty, container, false) as View
        }

        return inflater?.inflate(R.layout.main_activity_achievements_fragment_obtained_achievements_fragment, container, false) as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid is set up only when the array is non-null. The same grid_view lookup is done
        // twice, once to set the adapter and once to set the click listener.
        if (mObtained is JsonArray) {
            requireView().findViewById<GridView>(R.id.grid_view).adapter =
                AchievementsObtainedAdapter(requireActivity(), mObtained)
            requireView().findViewById<GridView>(R.id.grid_view).onItemClickListener = this
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }
}
