/*
 * Lists photo albums in a ListView whose cursor adapter is filled by AlbumLoaderHelper through the
 * LoaderCallback methods. The click listener is applied only in onViewCreated, so it must be set
 * before the view is created.
 */
package com.taobao.android.pissarro.album.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.adapter.AlbumCursorAdapter;
import com.taobao.android.pissarro.album.loader.AlbumLoaderHelper;

public class ImageAlbumFragment extends BaseFragment implements AlbumLoaderHelper.LoaderCallback {

    private ListView mListView;
    private AlbumCursorAdapter mAlbumAdapter;
    private AlbumLoaderHelper mAlbumLoaderHelper;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_album_fragment;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (ListView) view.findViewById(R.id.list);
        // Starts with no cursor; rows appear only when onLoadFinished swaps one in.
        mAlbumAdapter = new AlbumCursorAdapter(getContext(), null, false);
        mListView.setAdapter(mAlbumAdapter);
        mListView.setOnItemClickListener(mOnItemClickListener);
        mAlbumLoaderHelper = new AlbumLoaderHelper(getActivity());
        // Loading starts only after the adapter is in place, since both callbacks use it.
        mAlbumLoaderHelper.loadAlbums(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAlbumLoaderHelper.destroy();
    }

    @Override
    public void onLoadFinished(Cursor cursor) {
        mAlbumAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset() {
        // Drops the cursor when the loader resets so the list stops reading from it.
        mAlbumAdapter.swapCursor(null);
    }

    /**
     * Exposes the adapter so callers can reach its current cursor.
     */
    public AlbumCursorAdapter getAdapter() {
        return mAlbumAdapter;
    }

}
