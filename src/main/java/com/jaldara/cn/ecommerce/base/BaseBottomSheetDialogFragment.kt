/*
 * Abstract bottom sheet base that reports fragment lifecycle and visibility changes to the Sensors
 * Data autotrack helper. Each override lets the framework handle the event first, then passes the
 * same fragment and arguments to FragmentTrackHelper. Subclasses get tracking without their own
 * calls, but they must call super if they override these methods.
 */
package com.jaldara.cn.ecommerce.base

import android.os.Bundle
import android.view.View
import app.core.MainApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val app by lazy { MainApplication.getInstance() }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        // Runs after super.onPause, so the tracker sees the fragment once the framework has paused
        // it.
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
