/*
 * Pages through QR code fragments, one per entry counted by QrCodeSvcCache. It records every
 * fragment it creates by position, so the parent activity can reach them later through getFragment
 * or getFragments.
 */
package com.jaldara.cn.ui.qrcode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeSvrSlidePagerAdapter extends FragmentStatePagerAdapter {
	
	private QrCodeSvcActivity mParentActivity;
	
	/**
	 * Holds the latest fragment created for each position. An entry is replaced when getItem runs
	 * again for that position and is never removed here, so lookups can return a fragment the
	 * state adapter has already let go.
	 */
	private HashMap<Integer, QrCodeSvrSlidePagerFragment> fragmentMap = new HashMap<>();

    /**
     * Returns the map's values view, which reflects later getItem calls.
     */
    public final Collection<QrCodeSvrSlidePagerFragment> getFragments() {
    	Collection<QrCodeSvrSlidePagerFragment> collection = fragmentMap.values();
        Intrinsics.checkNotNullExpressionValue(collection, "fragmentMap.values");
        return collection;
    }
    
    public QrCodeSvrSlidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public QrCodeSvrSlidePagerAdapter(FragmentManager fm, QrCodeSvcActivity parentActivity) {
        this(fm);
        Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
        mParentActivity = parentActivity;
    }

    @Override
    public int getCount() {
        return QrCodeSvcCache.Factory.getSize();
    }

    @Override
    public Fragment getItem(int position) {
    	QrCodeSvrSlidePagerFragment fragment = QrCodeSvrSlidePagerFragment.Factory.newInstance(position);
        fragmentMap.put(Integer.valueOf(position), fragment);
        fragment.setUserVisibleHint(false);
        return (Fragment) fragment;
    }

    public final QrCodeSvrSlidePagerFragment getFragment(int position) {
        return (QrCodeSvrSlidePagerFragment)fragmentMap.get(Integer.valueOf(position));
    }
}
