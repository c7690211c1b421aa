/*
 * Shows paster group names as a RecyclerView list with a single selected entry. A tap on an item's
 * layout passes the holder's position to selectGroup, which stores it, rebinds every item so only
 * that title is marked selected, and notifies the listener. Group data arrives through setGroups,
 * and the first item counts as selected from the start. Every item shows a divider except the
 * last.
 */
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.entities.PasterGroup;

import java.util.ArrayList;
import java.util.List;

public class StickerGroupAdapter extends RecyclerView.Adapter {


    public interface OnGroupSelectedListener {
        void onGroupSelected(int position);
    }

    private LayoutInflater inflater;
    private List<PasterGroup> groups = new ArrayList<>();
    /**
     * Index into groups; it starts at 0, so the first group shows as selected before any tap, and
     * setGroups leaves it unchanged.
     */
    private int selectedPosition = 0;
    private OnGroupSelectedListener groupClickListener;

    public StickerGroupAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public class StickerGroupViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private View dividerView;
        private LinearLayout itemLayout;

        public StickerGroupViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.group_image);
            dividerView = itemView.findViewById(R.id.divider);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.group_item);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    // Position at tap time; selectGroup ignores it if it equals the current
                    // selection.
                    int position = getAdapterPosition();
                    selectGroup(position);
                    Callback.onClick_EXIT();
                }
            });

        }

    }

    /**
     * Replaces the list reference without copying it and rebinds all items; the current selection
     * index is kept.
     */
    public void setGroups(List<PasterGroup> list) {
        this.groups = list;
        notifyDataSetChanged();
    }

    public void setOnGroupSelectedListener(OnGroupSelectedListener listener) {
        this.groupClickListener = listener;
    }

    /**
     * Selecting the current position again does nothing, with no rebind and no listener call.
     * Example: with 0 selected, selecting 2 sets selectedPosition to 2, rebinds all items and
     * tells the listener 2; selecting 2 again has no effect. It can also be called directly, not
     * only from a tap.
     */
    public void selectGroup(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            // A full rebind is needed because both the old and the new selected item must update
            // their selected state.
            notifyDataSetChanged();
            if (groupClickListener != null) {
                groupClickListener.onGroupSelected(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroupViewHolder((StickerGroupViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGroupViewHolder(parent, viewType);
    }

    public StickerGroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.pissarro_bottom_sticker_group_item, parent, false);
        return new StickerGroupViewHolder(view);

    }

    public void bindGroupViewHolder(StickerGroupViewHolder holder, int position) {
        PasterGroup group = groups.get(position);
        holder.titleView.setText(group.getName());
        // Only the item at selectedPosition gets true; every other title is explicitly cleared,
        // since recycled holders may still carry an old state.
        holder.titleView.setSelected(position == selectedPosition);
        // Example: with 3 groups, positions 0 and 1 show their divider and position 2 hides it
        // with GONE.
        holder.dividerView.setVisibility(position == groups.size() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

}
