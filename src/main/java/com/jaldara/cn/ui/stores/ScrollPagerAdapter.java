/*
 * FragmentStatePagerAdapter base that requires subclasses to report whether they are empty and to
 * react to page selection and to parent scroll offsets.
 */
package com.jaldara.cn.ui.stores;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class ScrollPagerAdapter extends FragmentStatePagerAdapter
{
    public abstract boolean isEmpty();

    public abstract void onPageSelected(int position);

    public abstract void onParentScrollChange(int scrollX, int scrollY);

    public ScrollPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }
}
