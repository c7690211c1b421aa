/*
 * Supplies one pager page per paster group, each page a four-column RecyclerView grid whose
 * StickerAdapter shows that group's pasters. A tap travels from the sticker image through
 * StickerAdapter's item listener to the listener set here, which receives the Paster at the tapped
 * grid position. The inflated page root serves as the page key returned by instantiateItem, and
 * both isViewFromObject and destroyItem rely on that.
 */
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.entities.Paster;
import com.taobao.android.pissarro.album.entities.PasterGroup;
import com.taobao.android.pissarro.album.view.GridItemDecoration;

import java.util.List;

public class PasterPagerAdapter extends PagerAdapter {
    public interface OnPasterClickListener {
        void onPasterClick(Paster paster);
    }

    /**
     * Read only at tap time, so it can be set or replaced after pages exist; while it is null,
     * taps do nothing.
     */
    private OnPasterClickListener pasterClickListener;

    public void setOnPasterClickListener(OnPasterClickListener listener) {
        this.pasterClickListener = listener;
    }

    private Context context;

    private List<PasterGroup> pasterGroups;


    /**
     * The list is kept by reference, not copied, and getCount reads its size on every call, so any
     * change to it needs notifyDataSetChanged on this adapter.
     */
    public PasterPagerAdapter(Context context, List<PasterGroup> list) {
        super();
        this.context = context;
        this.pasterGroups = list;
    }

    @Override
    public int getCount() {
        return pasterGroups.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final PasterGroup pasterGroup = pasterGroups.get(position);
        // attachToRoot is false, so inflate returns the page root; it is added to the container
        // explicitly further down.
        View view = LayoutInflater.from(context).inflate(R.layout.pissarro_paster_grid, container,
            false);
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        Resources resources = context.getResources();
        recyclerView.addItemDecoration(
            new GridItemDecoration(
                resources.getDimensionPixelSize(R.dimen.pissarro_paster_grid_horizontal_spacing),
                resources.getDimensionPixelSize(R.dimen.pissarro_paster_grid_vertical_spacing)));
        // Each page gets its own StickerAdapter over its group's list; the final local lets the
        // tap handler look the paster up in this page's adapter.
        final StickerAdapter stickerAdapter = new StickerAdapter(context, pasterGroup.getList());
        recyclerView.setAdapter(stickerAdapter);
        stickerAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The Callback ENTER/EXIT pair brackets the handler body; the position here is the
                // position in the grid, not the pager index.
                Callback.onItemClick_ENTER(view, position);
                if (pasterClickListener != null) {
                    pasterClickListener.onPasterClick(stickerAdapter.getPaster(position));
                }
                Callback.onItemClick_EXIT();
            }
        });
        // PagerAdapter requires instantiateItem to add its page to the container; destroyItem
        // later removes this same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
