package com.cyvaria.api.widget.list;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Setters for the labels, typeface and drawable of a pull-to-refresh loading layout;
 * PullToRefreshEndlessListView passes colored labels through it.
 */
public interface ILoadingLayout {

	public void setLastUpdatedLabel(CharSequence label);

	public void setLoadingDrawable(Drawable drawable);

	public void setPullLabel(CharSequence pullLabel);

	public void setReleaseLabel(CharSequence releaseLabel);

	public void setRefreshingLabel(CharSequence refreshingLabel);

	public void setTextTypeface(Typeface tf);

}
