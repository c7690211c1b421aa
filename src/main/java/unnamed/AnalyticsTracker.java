package unnamed;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;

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
}
