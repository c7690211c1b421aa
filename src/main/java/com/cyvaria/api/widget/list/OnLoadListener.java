/*
 * Callback that asks for more list items to be loaded.
 */
package com.cyvaria.api.widget.list;

public interface OnLoadListener {
	void onLoad();
}
