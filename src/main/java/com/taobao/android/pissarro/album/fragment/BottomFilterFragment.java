/*
 * Shows a horizontal strip of filter previews and reports which filter the user taps. In onCreate
 * it crops the bitmap passed to setOriginalBitmap into a small square thumbnail. It then starts
 * FilterApplyTask, which renders that thumbnail through every filter in the background and hands
 * the filled list back through onPostExecute to the adapter. So setOriginalBitmap has to be called
 * before onCreate runs, because the thumbnail is taken from mOriginalBitmap only at that moment.
 * Taps go to the FilterChangedListener as a filter type, and setSelected marks a type in the
 * adapter and scrolls the list to it.
 */
package com.taobao.android.pissarro.album.fragment;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.adapter.BottomFilterAdapter;
import com.taobao.android.pissarro.album.entities.FilterItem;
import com.taobao.android.pissarro.album.view.LinearItemDecoration;
import com.taobao.android.pissarro.util.GPUImageFilterTools;

import java.lang.ref.WeakReference;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class BottomFilterFragment extends BaseFragment {
    private View.OnClickListener mOnCloseClickListener;
    private FilterChangedListener mOnFilterChangedListener;

    private BottomFilterAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Source image for the previews. It is read once, in onCreate, so replacing it afterwards does
     * not re-render the thumbnails already shown.
     */
    private Bitmap mOriginalBitmap;

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    public void setOnFilterChangedListener(FilterChangedListener listener) {
        mOnFilterChangedListener = listener;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        if (mOriginalBitmap == originalBitmap) {
            return;
        }

        mOriginalBitmap = originalBitmap;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new BottomFilterAdapter(getActivity());
        // A tap is turned into the filter type of the adapter item at that position. If no
        // listener is set, the tap does nothing beyond the Callback enter/exit pair.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                FilterItem item = mAdapter.getItem(position);
                if (mOnFilterChangedListener != null) {
                    mOnFilterChangedListener.onFilterChanged(item.getType());
                }
                Callback.onItemClick_EXIT();
            }
        });

        // The dimension comes back in pixels as a float and is truncated. extractThumbnail scales
        // and center-crops the source to a dimen × dimen square, so every preview starts from the
        // same small image rather than the full bitmap.
        int dimen = (int) getResources().getDimension(R.dimen.pissarro_filter_item_size);
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(mOriginalBitmap, dimen, dimen);
        // The task holds the fragment only through a WeakReference, so a fragment that is gone
        // before the rendering finishes just gets no callback.
        FilterApplyTask task = new FilterApplyTask(this, bitmap, FilterItem.createFilterList());
        task.execute();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.close).setOnClickListener(mOnCloseClickListener);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);

        mRecyclerView.setHasFixedSize(true);

        int space = getResources().getDimensionPixelSize(R.dimen.pissarro_filter_horizontal_spacing);
        int vertical = getResources().getDimensionPixelSize(R.dimen.pissarro_vertical_spacing);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearItemDecoration decoration = new LinearItemDecoration(space, vertical);
        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_bottom_filter_fragment;
    }

    /**
     * Called by FilterApplyTask on the main thread. mAdapter already exists here because onCreate
     * builds it before starting the task.
     */
    public void onPostExecute(List<FilterItem> items) {
        mAdapter.setFilterItems(items);
    }

    /**
     * A null type is ignored. When the adapter is missing, position stays 0, so the list scrolls
     * to the start. When the view has not been created yet, mRecyclerView is null and no scrolling
     * happens, but the adapter selection still applies.
     */
    public void setSelected(GPUImageFilterTools.FilterType type) {
        if (null == type) {
            return;
        }
        int position = 0;
        if (null != mAdapter) {
            mAdapter.setSelectedFilter(type);
            position = mAdapter.indexOfFilter(type);
        }
        if (null != mRecyclerView) {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    public interface FilterChangedListener {
        void onFilterChanged(GPUImageFilterTools.FilterType type);
    }

    /**
     * Renders each FilterItem's preview bitmap off the main thread, then passes the same list to
     * the fragment if it is still reachable.
     */
    public class FilterApplyTask extends AsyncTask<Void, Void, List<FilterItem>> {
        private Bitmap bitmap;
        private WeakReference<BottomFilterFragment> fragmentRef;
        private List<FilterItem> filters;

        public FilterApplyTask(BottomFilterFragment fragment, Bitmap bitmap, List<FilterItem> filters) {
            this.bitmap = bitmap;
            fragmentRef = new WeakReference<>(fragment);
            this.filters = filters;
        }


        /**
         * The list is changed in place: each item gets its own rendered bitmap, and the returned
         * list is the one passed to the constructor. If the fragment has already been collected,
         * the list comes back without any bitmaps set. One GPUImage is reused for all items: the
         * image is set once and only the filter is swapped before each render.
         */
        protected List<FilterItem> applyFilters(Void... params) {
            BottomFilterFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return filters;
            }

            GPUImage gpuImage = new GPUImage(fragment.getContext());
            gpuImage.setImage(bitmap);

            for (FilterItem item : filters) {
                gpuImage.setFilter(GPUImageFilterTools.createFilterForType(fragment.getContext(), item.getType()));
                item.setBitmap(gpuImage.getBitmapWithFilterApplied());
            }

            return filters;
        }

        @Override
        protected List<FilterItem> doInBackground(Void... params) {
            return applyFilters(params);
        }

        /**
         * Runs on the main thread through onPostExecute. Delivery is skipped when the weak
         * reference has cleared, so a destroyed fragment's adapter is never touched.
         */
        protected void deliverResult(List<FilterItem> result) {
            super.onPostExecute(result);
            BottomFilterFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.onPostExecute(result);
        }


        @Override
        protected void onPostExecute(List<FilterItem> result) {
            deliverResult(result);
        }
    }

}
