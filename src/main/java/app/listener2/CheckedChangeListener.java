/*
 * Forwards a compound button's checked change to a callback, together with the position fixed when
 * the listener was created, and then reports the button to the auto-track helper.
 */
package app.listener2;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedCallback callback;

    public final int position;

    public CheckedChangeListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The callback runs before the tracking call, so tracking happens only if the callback
        // returns normally.
        callback.onItemChecked(position, buttonView, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    public interface CheckedCallback {
        void onItemChecked(int position, CompoundButton checkBox, boolean isChecked);
    }
}
