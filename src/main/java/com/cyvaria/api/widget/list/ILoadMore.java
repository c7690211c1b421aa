/*
 * Load states a list footer moves through, with state queries and label setters.
 */
package com.cyvaria.api.widget.list;

public interface ILoadMore {

	void setLookForMore();

	void setLoading();

	void setHasLoadedAll();

	boolean isLoading();

	boolean isLoadedAll();

	void setLabelColor(int color);

	void setLoadLabel(CharSequence lookForMoreLabel,
			CharSequence loadingLabel, CharSequence hasLoadedAllLabel);

}
