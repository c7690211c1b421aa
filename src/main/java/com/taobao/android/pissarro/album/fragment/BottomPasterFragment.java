/*
 * Sticker panel that keeps a ViewPager of sticker pages in step with a horizontal strip of group
 * tabs. When the view is created, it asks StickerLoader for the sticker groups from the configured
 * source. On load, the same list goes to both adapters, so page index and group index line up.
 * Swiping a page selects its group in the strip, and tapping a group moves the pager. Sticker taps
 * go to the listener from setOnPasterClickListener.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.StickerLoader;
import com.taobao.android.pissarro.album.adapter.PasterPagerAdapter;
import com.taobao.android.pissarro.album.adapter.StickerGroupAdapter;
import com.taobao.android.pissarro.album.entities.PasterGroup;

import java.util.List;

public class BottomPasterFragment extends BaseFragment implements ViewPager.OnPageChangeListener, StickerGroupAdapter.OnGroupSelectedListener {
    private View.OnClickListener mOnCloseClickListener;

    private ViewPager mViewPager;
    private RecyclerView mRecyclerView;
    private PasterPagerAdapter mAdapter;
    private StickerGroupAdapter mGroupAdapter;
    /**
     * Copied into the pager adapter when the stickers finish loading. Setting it after that does
     * not reach the adapter that already exists.
     */
    private PasterPagerAdapter.OnPasterClickListener mOnPasterClickListener;

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    public void setOnPasterClickListener(PasterPagerAdapter.OnPasterClickListener onPasterClickListener) {
        mOnPasterClickListener = onPasterClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_bottom_paster_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.close).setOnClickListener(mOnCloseClickListener);

        mViewPager = (ViewPager) view.findViewById(R.id.paster_viewpager);
        mViewPager.addOnPageChangeListener(this);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.sticker_group);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(lm);

        mGroupAdapter = new StickerGroupAdapter(getContext());
        mGroupAdapter.setOnGroupSelectedListener(this);

        mRecyclerView.setAdapter(mGroupAdapter);

        // Load errors are ignored, which leaves the pager without an adapter and the group strip
        // empty.
        StickerLoader.getInstance(getContext()).load(PissarroSdk.getInstance().getConfig().getStickerSource(), new StickerLoader.LoadCallback() {
            @Override
            public void onLoaded(List<PasterGroup> loaded) {
                // Each successful load builds a new pager adapter and replaces any previous one.
                mAdapter = new PasterPagerAdapter(getContext(), loaded);
                mViewPager.setAdapter(mAdapter);
                mAdapter.setOnPasterClickListener(mOnPasterClickListener);
                // Gets the same list as the pager, so position i in the strip and page i refer to
                // the same group.
                mGroupAdapter.setGroups(loaded);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Callback.onPageSelected_ENTER(position);
        // Keeps the group strip in step when the user swipes between pages.
        mGroupAdapter.selectGroup(position);
        Callback.onPageSelected_EXIT();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onGroupSelected(int position) {
        // When the page actually changes, the pager reports back through onPageSelected, which
        // selects this same group in the strip.
        mViewPager.setCurrentItem(position);
    }
}
