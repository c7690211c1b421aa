package com.cyvaria.api.adapter;

/**
 * Row holder of a YunBaseAdapterInject list: its @ViewInject fields are filled from the row view when the
 * row is made, and loadData shows one item in them.
 */
public abstract class YunViewHolderInject<T> {
    public abstract void loadData(T data, int position);
}
