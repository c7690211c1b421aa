/*
 * Reports whether any part of a view is currently unclipped on screen and reads the display size
 * in pixels from resource metrics.
 */
package app.ecommerce.util2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewVisibilityHelper {
	/**
	 * 检测View是否在屏幕内.
	 * @return true: 在屏幕内, false: 不在.
	 */
	public static Boolean isVisibleOnScreen(Context context, View view) {
		int viewArea [] = new int [2];
		int screenWidth = getScreenSize(context).x;
		int screenHeight = getScreenSize(context).y;
		Rect rect = new Rect(0, 0, screenWidth, screenHeight);
		view.getLocationInWindow(viewArea);
		// The result comes only from getLocalVisibleRect, which overwrites rect with the visible
		// part and returns true when any part of the view is not clipped by its parents or the
		// window.
		if (view.getLocalVisibleRect(rect)) {
			return true;
		} else {
			return false;
		}
	}

	public static Point getScreenSize(Context context) {
		// Resource display metrics give the display size in pixels, which may leave out system
		// decoration areas.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		return new Point(screenWidth, screenHeight);
	}
}
