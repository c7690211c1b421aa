/*
 * Shows the checked images as a horizontal strip with one highlighted position and reports a
 * tapped image through OnCheckedChangeListener. The adapter is made in onAttach, and the list and
 * position are also kept in fields, so setCheckedList and setCheckedPosition may be called before
 * the view exists; onViewCreated then pushes the stored values into the adapter. addItem,
 * removeItem and notifyDataSetChanged only reach the adapter and do nothing before attach.
 */
package com.taobao.android.pissarro.album.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.adapter.BottomPreviewAdapter;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.album.view.LinearItemDecoration;

import java.util.List;

public class CheckedBottomFragment extends BaseFragment {

    private BottomPreviewAdapter mAdapter;
    private List<MediaImage> mCheckedImages;
    private RecyclerView mRecyclerView;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * -1 means no highlighted item until setCheckedPosition is called.
     */
    private int mCheckedPos = -1;

    public static CheckedBottomFragment newInstance() {
        return new CheckedBottomFragment();
    }

    public CheckedBottomFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created at attach, before onViewCreated, so setters called between the two already reach
        // the adapter.
        mAdapter = new BottomPreviewAdapter(getActivity());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_album_preview_bottom;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        // Fixed size lets the strip skip re-measuring itself when items are added or removed.
        mRecyclerView.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false);
        final LinearItemDecoration itemDecoration = new LinearItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.pissarro_horizontal_spacing),
                getResources().getDimensionPixelSize(R.dimen.pissarro_vertical_spacing));

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        // Applies the list and position that may have been set before the view existed.
        mAdapter.setImages(mCheckedImages);
        mAdapter.setSelectedPosition(mCheckedPos);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                if (mOnCheckedChangeListener != null) {
                    // The tapped item is read from this fragment's list by adapter position, so
                    // this list and the adapter's rows must stay in the same order.
                    mOnCheckedChangeListener.onCheckedChanged(mCheckedImages.get(position));
                }
                Callback.onItemClick_EXIT();
            }
        });
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setCheckedList(List<MediaImage> list) {
        mCheckedImages = list;
        if (mAdapter != null) {
            mAdapter.setImages(mCheckedImages);
        }
    }

    public void setCheckedPosition(int pos) {
        // Stored first so onViewCreated can reapply it; scrolling happens only once the list
        // exists, e.g. pos 5 brings item 5 into view.
        mCheckedPos = pos;
        if (mAdapter != null) {
            mAdapter.setSelectedPosition(pos);
        }
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(pos);
        }
    }

    public void addItem(MediaImage item) {
        if (mAdapter != null) {
            // Before onAttach the adapter is null and the item is dropped, and this fragment's own
            // list field is not touched here.
            mAdapter.addImage(item);
        }
    }

    public void removeItem(MediaImage item) {
        if (mAdapter != null) {
            mAdapter.removeImage(item);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MediaImage item);
    }
}
