// Stand-in for the pissarro SDK's filter strip adapter (not served): one preview per filter, the selected
// one outlined; a click is passed on with its position.
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.taobao.android.pissarro.album.entities.FilterItem;
import com.taobao.android.pissarro.util.GPUImageFilterTools;

import java.util.ArrayList;
import java.util.List;

public class BottomFilterAdapter extends RecyclerView.Adapter<BottomFilterAdapter.Holder> {
    private final Context context;
    private List<FilterItem> items = new ArrayList<>();
    private GPUImageFilterTools.FilterType selected = GPUImageFilterTools.FilterType.NORMAL;
    private AdapterView.OnItemClickListener listener;

    public BottomFilterAdapter(Context context) {
        this.context = context;
    }

    public void setFilterItems(List<FilterItem> items) {
        this.items = items == null ? new ArrayList<FilterItem>() : items;
        notifyDataSetChanged();
    }

    public FilterItem getItem(int position) {
        return items.get(position);
    }

    public void setSelectedFilter(GPUImageFilterTools.FilterType type) {
        selected = type;
        notifyDataSetChanged();
    }

    public int indexOfFilter(GPUImageFilterTools.FilterType type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                return i;
            }
        }
        return 0;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int pad = size / 32;
        view.setPadding(pad, pad, pad, pad);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        FilterItem item = items.get(position);
        holder.imageView.setImageBitmap(item.getBitmap());
        if (item.getType() == selected) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(holder.imageView.getPaddingLeft(), Color.parseColor("#FF5000"));
            holder.imageView.setBackground(border);
        } else {
            holder.imageView.setBackground(null);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener != null && pos >= 0) {
                    listener.onItemClick(null, v, pos, pos);
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        Holder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
