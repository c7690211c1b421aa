/*
 * Fragment base with zero layout ids and an empty init, which reports its host activity to the
 * analytics tracker on start and stop, and on start also records the fragment's short class name.
 */
package com.fs.starbucks;

import android.content.Context;

import com.cyvaria.api.BaseFragment;

import unnamed.AlertDialogHelper;
import unnamed.AnalyticsTracker;

public class StarbucksBaseFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getPrivateLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance().getTracker(getActivity()).activityStart(getActivity());
        // Recorded on every onStart, so returning to the fragment records it again, not only the
        // first time it is shown.
        AlertDialogHelper.record((Context) getActivity(), getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance().getTracker(getActivity()).activityStop(getActivity());
    }
}
