/*
 * Lets a plain list, such as a spinner's popup, show a SpinnerAdapter: each row is the wrapped
 * adapter's drop-down view, and counts, items, ids and data-set observers pass straight through.
 * Enabled state comes from the wrapped adapter only when it is also a ListAdapter. A null adapter
 * reports zero rows, null items and id -1.
 */
package app.ui.kit.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Shows a spinner's adapter in a plain list (the spinner's own popup): each row is the adapter's
 * drop-down view, and data changes of the adapter reach the list. A null adapter shows no rows.
 */
public class SpinnerAdapterWrapper implements ListAdapter {

    /**
     * May be null; the list then sees an empty adapter.
     */
    private final SpinnerAdapter adapter;

    public SpinnerAdapterWrapper(SpinnerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter == null ? -1 : adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public boolean hasStableIds() {
        return adapter != null && adapter.hasStableIds();
    }

    /**
     * Observers are registered on the wrapped adapter itself, so its notifyDataSetChanged reaches
     * the list with no relay here.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // A SpinnerAdapter that is not a ListAdapter has no enabled flags, so every row counts as
        // enabled; an AmountAdapter after setSelectable(false) disables every row here.
        return !(adapter instanceof ListAdapter) || ((ListAdapter) adapter).areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return !(adapter instanceof ListAdapter) || ((ListAdapter) adapter).isEnabled(position);
    }

    /**
     * Every row is a drop-down view, so one view type lets the list reuse any recycled row at any
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }
}
