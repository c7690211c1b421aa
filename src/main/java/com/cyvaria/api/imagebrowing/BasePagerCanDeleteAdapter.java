/*
 * View pager adapter whose pages can be removed. instantiateItem asks the subclass for a view,
 * records it in itemCache with its position and adds it to the ViewPager. removePage and
 * setListData tag entries, and getItemPosition returns POSITION_NONE for tagged views, so the
 * pager destroys and rebuilds them on notifyDataSetChanged. Untagged views keep the default
 * answer.
 */
package com.cyvaria.api.imagebrowing;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public  abstract class BasePagerCanDeleteAdapter<T>  extends BasePagerAdapter<T>{
	HashMap<Object,ItemInfo> itemCache = new HashMap<Object,ItemInfo>();
	protected abstract View getView(ViewGroup container,int position);
	
	
	@Override
	public T getItemById(Long id) {
		try {
			int size = getCount();
			for (int i = 0; i < size; i++) {
				if (id.equals(getItemId(i))) {
					return getData(i);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public int getItemPosition(Object object) {
		ItemInfo info = itemCache.get(object);
		if(info != null){
			if(info.isRemoved){
				// Dropping the entry means the view is reported gone only once.
				itemCache.remove(object);
				return POSITION_NONE;
			}
		}

		return super.getItemPosition(object);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View object = getView(container,position);
		itemCache.put(object, new ItemInfo(object, position));
		((ViewPager) container).addView(object,0);
		return object;
	}
	
	/**
	 * Keep this order: remove the item, tag pages, then notify. Removing position 0 tags the pages
	 * built for 0 and every later position.
	 */
	public void removePage(int position) {
		getListData().remove(position);
		setRemoveTag(position);
		notifyDataSetChanged();
	}

	private void setAllRemoveTag() {
		Set<Map.Entry<Object, ItemInfo>> entrySet = itemCache.entrySet();
		if(entrySet != null){
			for(Map.Entry<Object, ItemInfo> en : entrySet){
				ItemInfo value = en.getValue();
				value.isRemoved = true;
			}
		}
	}
	
	@Override
	public void setListData(List<T> listData) {
		super.setListData(listData);
		// Replacing the list tags every cached view, so all of them are rebuilt.
		setAllRemoveTag();
	}

	// index前一个、该索引及其后所有位置的view全部失效.
	private void setRemoveTag(int index) {
		Set<Map.Entry<Object, ItemInfo>> entrySet = itemCache.entrySet();
		for(Map.Entry<Object, ItemInfo> en : entrySet){
			ItemInfo value = en.getValue();
			// For example index 4 tags the view built at 3 (offset -1) and at 4 and later, but
			// keeps the one at 2 (offset -2).
			int dexValue      = value.position - index;
			if(dexValue >= -1){
				value.isRemoved = true;
			}
		}
	}
	
	class ItemInfo {
		boolean isRemoved;
		Object object;
		int position;

		public ItemInfo(Object object, int position) {
			this.object = object;
			this.position = position;
		}

		
	}

}
