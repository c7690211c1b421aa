/*
 * Fragment-state pager adapter base whose items live in a list set through setListData. The count
 * and getData read that list directly, so it must be set before the pager asks for pages.
 */
package com.cyvaria.api.imagebrowing;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class BaseFragmentPagerAdapter<T> extends FragmentStatePagerAdapter implements IAdapter<T>{
	protected List<T> listData;

	public BaseFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return listData.size();
	}
	
	@Override
	public T getData(int pos) {
		return listData.get(pos);
	}

	// 更新数据的关键方法
	@Override
	public int getItemPosition(Object object) {
		// Keeps the default answer; the deletable subclass overrides this to force rebuilds.
		return super.getItemPosition(object);
	}
	
	@Override
	public List<T> getListData() {
		return listData;
	}
	
	@Override
	public void setListData(List<T> listData) {
		this.listData = listData;
	}
}
