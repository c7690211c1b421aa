/*
 * Supplies the four fixed intro pages to a ViewPager. Each page is built through
 * IntroPagerFragment.newInstance with its own indicator, text and background resources.
 */
package com.jaldara.cn.ui.intro;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jaldara.cn.R;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerFragmentAdapter extends FragmentPagerAdapter {
	
	public IntroPagerFragmentAdapter(FragmentManager fm) {
		super(fm);
		Intrinsics.checkParameterIsNotNull(fm, "fm");
		
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0: return IntroPagerFragment.newInstance(R.drawable.page_controller_one, R.string.intro_page_1_prefix ,R.string.intro_page_1, R.drawable.walkthrough_one);
		// Only the first page has a prefix text. The 0 here makes the fragment skip setting its
		// prefix view.
		case 1: return IntroPagerFragment.newInstance(R.drawable.page_controller_two, 0, R.string.intro_page_2, R.drawable.walkthrough_two);
		case 2: return IntroPagerFragment.newInstance(R.drawable.page_controller_three, 0, R.string.intro_page_3, R.drawable.walkthrough_three);
		case 3: return IntroPagerFragment.newInstance(R.drawable.page_controller_four, 0, R.string.intro_page_4, R.drawable.walkthrough_four);
		}
		// Not reached while getCount returns 4 and the pager asks only for positions 0 to 3.
		return null;
	}

	@Override
	public int getCount() {
		return 4;
	}

}
