/*
 * Resizes an activity's content view to the visible window height so an open soft keyboard does
 * not cover it. The constructor takes the first child of android.R.id.content, keeps its
 * FrameLayout params, and registers a global-layout listener that runs adjustLayout on each layout
 * pass. attach only constructs an instance, which the listener keeps reachable.
 */
package app.ecommerce.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决弹键盘。调用
 * {@link SoftKeyboardAdjuster#attach(Activity)} 即可。
 */
public class SoftKeyboardAdjuster {
	public View contentView;
	/**
	 * Visible height at the last adjustment; starting at 0 makes the first layout pass always
	 * adjust.
	 */
	public int lastVisibleHeight;
	public FrameLayout.LayoutParams contentParams;

	/**
	 * @param activity 需要调整布局的activity。
	 */
	public static void attach(Activity activity) {
		new SoftKeyboardAdjuster(activity);
	}

	public SoftKeyboardAdjuster(Activity activity) {
		contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
		ViewTreeObserver treeObserver = contentView.getViewTreeObserver();
		treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				adjustLayout();
			}
		});
		// The cast relies on the child's parent being the FrameLayout found above.
		contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
	}

	// 取layout可视部分高度。
	public final int getVisibleHeight() {
		Rect r = new Rect();
		contentView.getWindowVisibleDisplayFrame(r);
		// The visible frame excludes the areas covered by system bars or an open keyboard.
		return r.bottom - r.top;
	}

	// 调整layout高度。
	public final void adjustLayout() {
		int currentVisibleHeight = getVisibleHeight();
		// Skipping unchanged heights stops requestLayout from being called on every layout pass,
		// which would otherwise repeat endlessly.
		if (currentVisibleHeight != lastVisibleHeight) {
			int displayHeight = contentView.getRootView().getHeight();
			int hiddenHeight = displayHeight - currentVisibleHeight;
			// A hidden part larger than a quarter of the display counts as a keyboard; e.g.
			// display 2000 and visible 1200 hide 800 > 500, so height becomes 1200, while visible
			// 1900 hides 100 and height returns to 2000.
			if (hiddenHeight > displayHeight / 4) {
				contentParams.height = displayHeight - hiddenHeight;
			} else {
				contentParams.height = displayHeight;
			}

			contentView.requestLayout();
			lastVisibleHeight = currentVisibleHeight;
		}
	}
}
