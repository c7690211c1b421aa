package unnamed;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import android.app.Activity;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Entry to the screen and event tracking of the old app: one instance, handing out the analytics tracker.
 */
public class AnalyticsTracker {
	private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

	public static AnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public EasyTracker getTracker(Context context) {
		return EasyTracker.getInstance(context);
	}

	/** Sends an event hit (category, action, label, value). */
	public void trackEvent(Context context, String category, String action, String label, Long value) {
		getTracker(context).send(MapBuilder.createEvent(category, action, label, value).build());
	}

	public void track(Context context, String category, String action, String label, Long value) {
		trackEvent(context, category, action, label, value);
	}

	public void sendEvent(Context context, String category, String action, String label, Long value) {
		trackEvent(context, category, action, label, value);
	}

	public EasyTracker forActivity(Activity activity) {
		return getTracker(activity);
	}
}
