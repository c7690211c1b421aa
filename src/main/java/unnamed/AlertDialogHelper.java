package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.fs.starbucks.db.entity.ProvinceEntity;
import com.lidroid.xutils.exception.DbException;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;
import java.util.List;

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

	/** Records the screen the app came back to from the background. */
	public static void showResumeDialog(Context context, String screenName) {
		record(context, screenName);
	}

	public static void showForActivity(Context context, String screenName) {
		record(context, screenName);
	}

	/** The provinces stored in the database (empty when none or unreadable). */
	public static List<ProvinceEntity> loadProvinces(Context context) {
		try {
			List<ProvinceEntity> provinces = DbHelper.getDbUtils(context).findAll(ProvinceEntity.class);
			return provinces == null ? new ArrayList<ProvinceEntity>() : provinces;
		} catch (DbException e) {
			return new ArrayList<ProvinceEntity>();
		}
	}

	public static List<ProvinceEntity> getProvinces(Context context) {
		return loadProvinces(context);
	}

	/** The largest text size (px, from the view's own size down) at which the view's text fits in width. */
	public static float calculateTextSize(TextView view, int width) {
		Paint paint = new Paint(view.getPaint());
		String text = view.getText().toString();
		float size = view.getTextSize();
		paint.setTextSize(size);
		while (size > 1 && paint.measureText(text) > width) {
			size -= 1;
			paint.setTextSize(size);
		}
		return size;
	}

	/** The text size at which the view's text fits in the view's own width. */
	public static float computeTextSize(TextView view) {
		int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
		return width > 0 ? calculateTextSize(view, width) : view.getTextSize();
	}

	/** Shows a message dialog with a title and an OK button. */
	public static void show(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static void showDialog(Context context, String title, String message) {
		show(context, title, message);
	}
}
