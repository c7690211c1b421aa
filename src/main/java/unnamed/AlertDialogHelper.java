package unnamed;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Dialog and screen helpers of the old app.
 */
public class AlertDialogHelper {

	/**
	 * Records that the named screen was shown, as a screen view.
	 */
	public static void record(Context context, String screenName) {
		EasyTracker.getInstance(context).send(MapBuilder.createAppView().set("&cd", screenName).build());
	}
}
