/*
 * Recycles page views. Each destroyed view goes onto viewStack, and building a page takes the
 * oldest recycled view, or null when none is left, and passes it to the subclass's getView as
 * convertView, in the manner of a list adapter.
 */
package com.cyvaria.api.imagebrowing;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

public abstract class BasePagerViewAdapter<T> extends BasePagerCanDeleteAdapter<T> {
	protected LinkedList<View> viewStack = new LinkedList<View>();
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		// The superclass has already removed it from the pager, so the view has no parent when
		// reused.
		viewStack.add((View)object);
	}
	
	@Override
	protected View getView(ViewGroup container, int position) {
		debug("getView="+position);
		View convertView =  viewStack.pollFirst();
		return getView(position, convertView, container);
	}

	public abstract View getView(int position, View convertView,ViewGroup parent);
}
