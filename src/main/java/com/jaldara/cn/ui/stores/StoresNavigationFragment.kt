/*
 * Shows the summary of one route to a store, with the store's details below it. newInstance packs
 * the route, an integer tag for its concrete route class and the store id into the fragment
 * arguments. onCreateView reads the tag back to choose the typed draw overload, then looks the
 * store up in StoresCache and hands it to a StoreDetailManager. The manager reads the current
 * location through a lambda over mLocation, so updateLocation only stores the new value and asks
 * for a distance refresh; before onCreateView the manager is null and only the location is
 * recorded.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.Path
import com.amap.api.services.route.WalkPath
import com.jaldara.cn.R

class StoresNavigationFragment : Fragment() {

    companion object Factory {
        /**
         * Checks walk, bus and drive in that order; any other Path subclass throws, so newInstance
         * fails for it.
         */
        private fun getPathType(path: Path): Int {
            if (path is WalkPath)  return WALK_TYPE
            if (path is BusPath)   return BUS_TYPE
            if (path is DrivePath) return DRIVE_TYPE
            throw IllegalArgumentException("path type not supported")
        }

        fun newInstance(path: Path, store: Store): StoresNavigationFragment {
            val fragment = StoresNavigationFragment()
            val args = Bundle()
            // The tag stored beside the path lets onCreateView pick the matching draw overload
            // without testing the parcel's class.
            args.putParcelable(PATH_ARGUMENT_NAME, path as Parcelable)
            args.putInt(PATH_TYPE_NAME, getPathType(path))
            args.putString(STORE_ID_NAME, store.id)
            fragment.arguments = args
            return fragment
        }

        /**
         * Tags compared in onCreateView; they must stay distinct.
         */
        val BUS_TYPE = 0
        val DRIVE_TYPE = 1
        val WALK_TYPE = 2

        /**
         * Bundle keys shared by newInstance and onCreateView, so both must use the same constants.
         */
        val PATH_TYPE_NAME = "PATH_TYPE"
        val PATH_ARGUMENT_NAME = "PATH"
        val STORE_ID_NAME = "STORE_ID"
    }

    /**
     * Fails if the id is absent from the layout or is not a TextView.
     */
    private fun setTextView(root: View, id: Int, text: String) =
        (root.findViewById(id) as TextView).setText(text)

    private fun draw(path: DrivePath, rootView: View) {
        setTextView(rootView, R.id.route_title,
            "${path.getDurationString(requireContext())}  ${path.getDistanceString(requireContext())}")
        setTextView(rootView, R.id.route_abstraction, path.getAbstraction())
        // Duration is treated as seconds: 600 becomes now plus 600000 ms, which DateUtils renders
        // relative to now.
        setTextView(rootView, R.id.route_eat, "${getString(R.string.navigation_eat)} " +
                DateUtils.getRelativeTimeSpanString(context, System.currentTimeMillis() + path.duration * 1000))
        setTextView(rootView, R.id.route_addition2, path.getCostString(requireContext()))
        setTextView(rootView, R.id.route_addition3, path.getTrafficLightsString(requireContext()))
    }

    /**
     * Bus routes also fill route_addition1 and route_addition3; driving routes fill only
     * route_addition2 and route_addition3, and walking routes fill none of the addition fields.
     */
    private fun draw(path: BusPath, rootView: View) {
        setTextView(rootView, R.id.route_title,
            "${path.getDurationString(requireContext())}  ${path.getDistanceString(requireContext())}")
        setTextView(rootView, R.id.route_abstraction, path.getAbstraction())
        setTextView(rootView, R.id.route_eat, "${getString(R.string.navigation_eat)} " +
                DateUtils.getRelativeTimeSpanString(context, System.currentTimeMillis() + path.duration * 1000))
        setTextView(rootView, R.id.route_addition1, path.getNightBusString(requireContext()))
        setTextView(rootView, R.id.route_addition2, path.getCostString(requireContext()))
        setTextView(rootView, R.id.route_addition3, path.getWalkDistanceString(requireContext()))
    }

    private fun draw(path: WalkPath, rootView: View) {
        setTextView(rootView, R.id.route_title,
            "${path.getDurationString(requireContext())}  ${path.getDistanceString(requireContext())}")
        setTextView(rootView, R.id.route_abstraction, path.getAbstraction())
        setTextView(rootView, R.id.route_eat, "${getString(R.string.navigation_eat)} " +
                DateUtils.getRelativeTimeSpanString(context, System.currentTimeMillis() + path.duration * 1000))
    }

    /**
     * Read lazily by the lambda given to StoreDetailManager, so later updates reach it without
     * rebuilding the manager.
     */
    private var mLocation: LatLng? = null

    private var storeDetailManager : StoreDetailManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater!!.inflate(R.layout.stores_navigation_pager_fragment, container, false) as ViewGroup

        if (arguments!!.getInt(PATH_TYPE_NAME) == BUS_TYPE) {
            draw(arguments!!.getParcelable<BusPath>(PATH_ARGUMENT_NAME), rootView)
        } else if (arguments!!.getInt(PATH_TYPE_NAME) == DRIVE_TYPE) {
            draw(arguments!!.getParcelable<DrivePath>(PATH_ARGUMENT_NAME), rootView)
        } else if (arguments!!.getInt(PATH_TYPE_NAME) == WALK_TYPE) {
            draw(arguments!!.getParcelable<WalkPath>(PATH_ARGUMENT_NAME), rootView)
        } else {
            // A tag outside the three known values means the arguments were not built by
            // newInstance.
            throw IllegalArgumentException("path type not supported")
        }

        // If the store is not in the cache, no details are drawn and storeDetailManager stays
        // null.
        val mStore = StoresCache.get(arguments!!.getString(STORE_ID_NAME))

        Log.d("NavigationFragment", "onCreateView")

        if (mStore != null) {
            storeDetailManager = StoreDetailManager(rootView, mStore, requireContext(), { mLocation })
            storeDetailManager?.draw()
        }

        return rootView
    }

    fun updateLocation(location: LatLng) {
        mLocation = location
        storeDetailManager?.updateDistance()
    }
}
