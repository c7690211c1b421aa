/*
 * View-based pager adapter base. It holds its items in a private list, and subclasses add their
 * own page views. getCount and getItem catch failures and fall back to 0 or null, so an unset list
 * gives an empty pager. Ids come from BeanUtils.getId, with -1 when lookup fails. Saving and
 * restoring state only call the debug hook, which does nothing by default.
 */
package com.cyvaria.api.imagebrowing;

import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public  abstract class BasePagerAdapter<T>  extends PagerAdapter implements IAdapter<T> {
    private List<T> listData;
    protected void debug(String log){
    }
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
    	// Assumes the container is a ViewPager and that each page object is its own view.
    	debug("destroyItem="+position);
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
		debug("finishUpdate");
	}

	@Override
	public int getCount() {
		try {
			return listData.size();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public T getData(int pos) {
		return listData.get(pos);
	}
	
	public T getItem(int position) {
		try {
			return listData.get(position);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public T getItemById(Long id) {
		try {
			int size = getCount();
			for (int i = 0; i < size; i++) {
				if (id.equals(getItemId(i))) {
					return getItem(i);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return null;
	}
	
	
    public long getItemId(int position) {
		try {
        return BeanUtils.getId(getItem(position));
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
    }
    
	@Override
	public List<T> getListData() {
		return listData;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
    	debug("isViewFromObject="+object);
		// Page objects are the views themselves, as destroyItem also expects.
		return  view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		debug("restoreState");
	}

	@Override
	public Parcelable saveState() {
		debug("saveState");
		return null;
	}

	@Override
	public void startUpdate(View container) {
		debug("startUpdate");
	}
	
	@Override
	public void addListData(List<T> listData) {
		// Needs setListData first, because this appends to the held list.
		this.listData.addAll(listData);
	}

	@Override
	public void setListData(List<T> listData) {
		this.listData = listData;
	}
}
