/*
 * Places an optional header view at position 0 and an optional footer at the last position around
 * a wrapped adapter. Every inner position is shifted by the header count. An observer on the inner
 * adapter re-emits each change with that offset, so the RecyclerView sees outer positions. The
 * header and footer use view types 99930 and 99931 with plain holders; all other types, binding
 * and holder creation go to the inner adapter. Setting either view refreshes the whole list.
 */
package app.floor.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter to wrap the original adapter, which add support for header and footer.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.Adapter adapter;
    public View header = null, footer = null;

    public HeaderFooterAdapter(@NonNull RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // With a header present, an insert at inner position 0 is reported at outer
                // position 1.
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
                // Also does a full refresh in one case. With a header and a footer, removing the
                // last of three inner items (start 2) leaves 2+1+1 = 4 items, and 2+1+1 = 4, so
                // the check matches.
                if (getFooterCount() != 0 && positionStart + getFooterCount() + 1 == getItemCount()) {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Only the two positions are shifted. itemCount is dropped, and notifyItemMoved
                // reports a single item.
                notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }
        });
    }

    public void setFooter(@NonNull View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    public void setHeader(@NonNull View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    public View getFooter() {
        return this.footer;
    }

    public View getHeader() {
        return this.header;
    }

    public int getFooterCount() {
        return footer != null ? 1 : 0;
    }

    public int getHeaderCount() {
        return header != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + getFooterCount() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With both views set and an empty inner adapter, position 0
        // is the header and position 1 is the footer.
        if (header != null && position == 0) {
            return 99930;
        } else if (footer != null && position == getItemCount() - 1) {
            return 99931;
        } else {
            // For example, with a header, outer position 3 asks the inner adapter about position
            // 2.
            return adapter.getItemViewType(position - getHeaderCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Header and footer holders are not bound; their views are shown as they were set.
        if (type != 99930 && type != 99931)
            adapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 99930) {
            // Each call wraps the same header view object, so the holder carries that view rather
            // than a new one.
            return new HeaderFooterViewHolder(header);
        } else if (viewType == 99931) {
            return new HeaderFooterViewHolder(footer);
        } else {
            return adapter.onCreateViewHolder(parent, viewType);
        }
    }

    public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
