package com.jaldara.uikit.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the spinner adapters: a list of items, one row per item, item ids equal to positions.
 * A null list counts as empty.
 */
public abstract class SpinnerListAdapter<T> extends BaseAdapter {

    protected List<T> data;

    public SpinnerListAdapter(List<T> data) {
        this.data = (data != null) ? data : new ArrayList<T>();
    }

    /**
     * Replaces the items and redraws the spinner.
     */
    public void updateData(List<T> newData) {
        this.data = (newData != null) ? newData : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
