package com.cyvaria.api.widget.list.internal;

import android.view.View;

/**
 * Gives access to the empty-view setters of a list view.
 */
public interface EmptyViewMethodAccessor {
	/**
	 * Sets the view to show if the adapter is empty
	 */
	void setEmptyView(View emptyView);

	/**
	 * Sets the empty view without any extra handling
	 */
	void setEmptyViewInternal(View emptyView);
}
