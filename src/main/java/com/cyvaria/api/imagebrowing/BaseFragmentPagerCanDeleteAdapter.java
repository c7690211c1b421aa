/*
 * Fragment pager adapter whose pages can be removed. instantiateItem and destroyItem keep
 * itemCache mapping each live page object to the position it was built for. removePage and
 * setListData tag cached entries, and getItemPosition, which the pager calls during
 * notifyDataSetChanged, answers POSITION_NONE for tagged entries so those pages are rebuilt. Item
 * ids come from BeanUtils.getId on each data item.
 */
package com.cyvaria.api.imagebrowing;

import androidx.fragment.app.FragmentManager;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseFragmentPagerCanDeleteAdapter<T>  extends BaseFragmentPagerAdapter<T> {
	HashMap<Object,ItemInfo> itemCache = new HashMap<Object,ItemInfo>();
	
	public BaseFragmentPagerCanDeleteAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public void addListData(List<T> listData) {
		this.listData.addAll(listData);
	}

	@Override
	public T getItemById(Long id) {
		try {
			int size = getCount();
			for (int i = 0; i < size; i++) {
				// getItemId returns a boxed Long, so equals compares values; an item whose id
				// lookup fails has id -1.
				if (id.equals(getItemId(i))) {
					return getData(i);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return null;
	}
	
	private Long getItemId(int position) {
		T t = getData(position);
		return BeanUtils.getId(t);
	}
	
	// 更新数据的关键方法
	@Override
	public int getItemPosition(Object object) {
		ItemInfo info = itemCache.get(object);
		if(info != null){
			if(info.isRemoved){
				// The entry is dropped once reported, so a tagged page is forced out only once.
				itemCache.remove(object);
				return POSITION_NONE;
			}
		}

		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object object = super.instantiateItem(container, position);
		itemCache.put(object, new ItemInfo(object, position));
		return object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		itemCache.remove(object);
		super.destroyItem(container, position, object);
	}
	
	/**
	 * Keep this order. The pager calls getItemPosition during notifyDataSetChanged and reads the
	 * tags set just before. For example, removing position 3 rebuilds the cached pages at 2, 3 and
	 * every later position.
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
		// A whole new list invalidates every cached page, whatever its position.
		setAllRemoveTag();
	}

	// index前一个、该索引及其后所有位置的view全部失效.
	private void setRemoveTag(int index) {
		Set<Map.Entry<Object, ItemInfo>> entrySet = itemCache.entrySet();
		for(Map.Entry<Object, ItemInfo> en : entrySet){
			ItemInfo value = en.getValue();
			// dexValue is the cached page's offset from the removed index, for example position 5
			// with index 2 gives 3 and is tagged, while position 0 gives -2 and is kept.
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
