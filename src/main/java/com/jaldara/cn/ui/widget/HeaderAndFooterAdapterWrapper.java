/*
 * Wraps a RecyclerView adapter so that one optional header view takes position 0 and one optional
 * footer view takes the last position. Every position between them is delegated to the wrapped
 * adapter after subtracting the header count. An observer registered on the wrapped adapter in the
 * constructor re-issues its change notifications on this adapter, with positions shifted past the
 * header. Header and footer rows get fixed view types and a bare holder around the stored view,
 * and binding skips them. Setting or removing either view notifies the RecyclerView so that counts
 * and positions are recomputed.
 */
package com.jaldara.cn.ui.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 这是一个把你的adapter包装成带header和footer的adapter的类，Use this wrapper when you want to add header to your adapter.
 *
 * Example usage:
 * mInjectingAdapter = new HeaderAndFooterAdapterWrapper(..adapter);
 * View vHeader = ...;
 * mInjectingAdapter.setHeaderView(vHeader);
 *
 */
public class HeaderAndFooterAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the header row. The wrapped adapter must not return this value or TYPE_FOOTER
     * itself, because onCreateViewHolder would then hand back the header or footer holder instead
     * of delegating.
     */
    public static final int TYPE_HEADER = 99930;
    public static final int TYPE_FOOTER = 99931;

    private RecyclerView.Adapter mWrapped;
    private View headerView = null;
    private View footerView = null;

    public HeaderAndFooterAdapterWrapper(@NonNull RecyclerView.Adapter wrapped) {
        mWrapped = wrapped;

        // set this wrappers observer which will re-translate item index to wrapped adapter
        // when the wrapped adapter's DataSetObserver is called
        mWrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Wrapped positions are shifted by the header count, so with a header a change at
                // wrapped index 2 is reported at index 3.
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
                if (getFooterCount() != 0 && getFooterCount() + positionStart + 1 == getItemCount()) {
                    // if the last element(or elements) gets removed, this is necessary because footer
                    // needs to be re-bound(to its new position)
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Only a single item move is reported here; itemCount is not passed on.
                notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Header and footer each add one row, so 5 wrapped items with both views give 7.
        int offset = 0;
        if (headerView != null) {
            offset++;
        }
        if (footerView != null) {
            offset++;
        }

        return mWrapped.getItemCount() + offset;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so with both views and an empty wrapped adapter position 0
        // is the header and position 1 is the footer.
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        } else if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            // Remaining positions map back by removing the header offset: with a header, position
            // 3 is wrapped item 2.
            return mWrapped.getItemViewType(position - getHeaderCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The holder wraps the stored header view itself; nothing is inflated.
            return new SimpleViewHolder(headerView);
        } else if (viewType == TYPE_FOOTER) {
            return new SimpleViewHolder(footerView);
        } else {
            return mWrapped.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);

        // Header and footer views are shown as given and need no binding.
        if (type != TYPE_HEADER && type != TYPE_FOOTER) {
            mWrapped.onBindViewHolder(viewHolder, position - getHeaderCount());
        }
    }

    /**
     * Replaces any existing header. The full refresh covers both the added row and the shift of
     * every wrapped position by one.
     */
    public void setHeaderView(@NonNull View v) {
        headerView = v;
        notifyDataSetChanged();
    }

    public void setFooterView(@NonNull View v) {
        footerView = v;
        notifyDataSetChanged();
    }

    public void removeHeaderView() {
        headerView = null;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        footerView = null;
        // Once the footer is cleared the count has dropped by one, so it equals the footer's
        // former index: with a header and 5 wrapped items the footer sat at 6, and the new count
        // is 6.
        int footerPos = getItemCount();
        notifyItemRemoved(footerPos);
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return mWrapped;
    }

    public int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    public int getFooterCount() {
        return footerView != null ? 1 : 0;
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

}
