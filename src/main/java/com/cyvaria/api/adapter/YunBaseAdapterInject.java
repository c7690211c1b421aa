package com.cyvaria.api.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the older UI kit: each row is inflated from getConvertViewId, gets a holder from
 * getNewHolder whose @ViewInject fields are filled from the row, and the holder shows the item. setData
 * replaces the items and refreshes the list.
 */
public abstract class YunBaseAdapterInject<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mData = new ArrayList<T>();

    public YunBaseAdapterInject(Context context) {
        mContext = context;
    }

    public abstract int getConvertViewId(int position);

    public abstract YunViewHolderInject<T> getNewHolder(int position);

    /** Replaces the items (null shows an empty list) and refreshes the list. */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = getConvertViewId(position);
        YunViewHolderInject<T> holder;
        if (convertView == null || !(convertView.getTag() instanceof YunViewHolderInject)
                || !Integer.valueOf(layoutId).equals(convertView.getTag(layoutId))) {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = getNewHolder(position);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
            convertView.setTag(layoutId, layoutId);
        } else {
            holder = (YunViewHolderInject<T>) convertView.getTag();
        }
        holder.loadData(getItem(position), position);
        return convertView;
    }
}
