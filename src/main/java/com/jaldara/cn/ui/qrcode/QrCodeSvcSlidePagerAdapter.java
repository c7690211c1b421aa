/*
 * Supplies a ViewPager with one QrCodeSvcSlidePagerFragment per card counted by QrCodeSvcCache.
 * Each fragment that getItem creates is remembered by its position, so the activity can reach the
 * pages through getFragment and getFragments.
 */
package com.jaldara.cn.ui.qrcode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Collection;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeSvcSlidePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null.
     */
    private QrCodeSvcActivity mParentActivity;
    /**
     * Keyed by pager position. getItem overwrites the entry when the pager recreates a page, and
     * entries are never removed here.
     */
    private HashMap<Integer, QrCodeSvcSlidePagerFragment> fragmentMap = new HashMap<>();

    @NotNull
    public final Collection<QrCodeSvcSlidePagerFragment> getFragments() {
        // HashMap.values is a view of the map, not a snapshot, so later getItem calls show up in
        // the returned collection.
        Collection<QrCodeSvcSlidePagerFragment> values = this.fragmentMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "fragmentMap.values");
        return values;
    }

    public int getCount() {
        return QrCodeSvcCache.Factory.getSize();
    }

    @NotNull
    public Fragment getItem(int i) {
        QrCodeSvcSlidePagerFragment fragment = QrCodeSvcSlidePagerFragment.Factory.newInstance(i);
        this.fragmentMap.put(i, fragment);
        // New pages start marked as not visible to the user; FragmentStatePagerAdapter marks the
        // current primary page as visible.
        fragment.setUserVisibleHint(false);
        return fragment;
    }

    @Nullable
    public final QrCodeSvcSlidePagerFragment getFragment(int position) {
        return this.fragmentMap.get(position);
    }

    public QrCodeSvcSlidePagerAdapter(@NotNull FragmentManager fm) {
        super(fm);
    }

    public QrCodeSvcSlidePagerAdapter(@NotNull FragmentManager fm, @NotNull QrCodeSvcActivity parentActivity) {
        this(fm);
        Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
        this.mParentActivity = parentActivity;
    }
}
