/*
 * Adapts a CompoundButton check-change event into a CheckedChangeCallback call that also carries a
 * position fixed at construction, so one callback can serve many rows. After the callback returns,
 * the button is reported to the analytics auto-track helper.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;
    public final CheckedChangeCallback callback;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The callback runs before tracking, so if it throws, the tracking call is skipped.
        callback.onItemCheckedChanged(position, buttonView, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    public interface CheckedChangeCallback {
        public void onItemCheckedChanged(int position, CompoundButton buttonView, boolean isChecked);
    }
}
