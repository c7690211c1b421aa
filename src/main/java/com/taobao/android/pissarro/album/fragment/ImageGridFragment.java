/*
 * Shows a three-column RecyclerView of MediaImage items for one album, loaded through
 * ImageCursorHelper. The parent sets click and check listeners before the view exists, and they
 * are handed to the adapter when the view is created. Loading starts from the fragment's
 * arguments, and results arrive in onLoadFinished. restart reloads with a new album bundle. The
 * getters and setters delegate to the adapter, so they work only after onViewCreated has created
 * it.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.adapter.MediaImageAdapter;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.album.loader.ImageCursorHelper;
import com.taobao.android.pissarro.album.view.GridItemDecoration;

import java.util.List;

public class ImageGridFragment extends BaseFragment implements ImageCursorHelper.LoadListener {
    /**
     * Also the GridLayoutManager's span count, so each row holds three images.
     */
    public static final int GRID_SPAN_COUNT = 3;

    /**
     * Kept here until onViewCreated passes both listeners to the adapter; setting them later does
     * not reach the adapter.
     */
    private MediaImageAdapter.OnCheckedChangeListener mOnCheckedChangeListener;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    private ImageCursorHelper mImageCursorHelper;
    private MediaImageAdapter mMediaImageAdapter;
    private RecyclerView mRecyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_image_grid_fragment;
    }

    public void setOnCheckedChangeListener(MediaImageAdapter.OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns the adapter's selection; the adapter exists only after onViewCreated.
     */
    public List<MediaImage> getChecked() {
        return mMediaImageAdapter.getSelectedImages();
    }

    public void setChecked(List<MediaImage> images) {
        mMediaImageAdapter.setSelectedImages(images);
    }

    public List<MediaImage> getAll() {
        return mMediaImageAdapter.getImages();
    }

    /**
     * Hands the whole list to the adapter's updateImages; the adapter decides how rows are
     * refreshed.
     */
    public void replaceWithDiff(List<MediaImage> javaConvertImageSet) {
        mMediaImageAdapter.updateImages(javaConvertImageSet);
    }

    public MediaImage getItem(int position) {
        return mMediaImageAdapter.getImage(position);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.grid);
        //这个如果是多类型不能这么设置 只有Recycler的item相同 比如都相同宽或者都是正方形的时候才可以 同时要确保Adapter中没有使用requestLayout方法。
        mRecyclerView.setHasFixedSize(true);
        // Fixed size fits this grid because every cell has the same shape.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), GRID_SPAN_COUNT));
        int spacing = getResources().getDimensionPixelSize(R.dimen.pissarro_grid_spacing);
        // The spacing in pixels comes from a dimension resource, so it scales with screen density.
        mRecyclerView.addItemDecoration(new GridItemDecoration(spacing));

        mMediaImageAdapter = new MediaImageAdapter(getActivity(), mRecyclerView);
        mRecyclerView.setAdapter(mMediaImageAdapter);
        mMediaImageAdapter.setOnItemClickListener(mOnItemClickListener);
        mMediaImageAdapter.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mImageCursorHelper = new ImageCursorHelper(getActivity(), this);
        // The first load uses the fragment's arguments; a different album arrives later through
        // restart.
        mImageCursorHelper.load(getArguments());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the cursor helper when the fragment is destroyed, after which restart must not
        // be called.
        mImageCursorHelper.release();
    }

    @Override
    public void onLoadFinished(List<MediaImage> images) {
        mMediaImageAdapter.setImages(images);
        // Each finished load, including one after an album switch, scrolls back to the first
        // image.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Nothing to clear, because onLoadFinished already replaced the adapter's images with its own
     * list.
     */
    @Override
    public void onLoaderReset() {
    }

    public void restart(Bundle args) {
        // Reuses the same helper, so the new album's images arrive through onLoadFinished like the
        // first load.
        mImageCursorHelper.reload(args);
    }
}
