// Stand-in for the pissarro picker's strip of checked images (not served): square thumbnails
// in a horizontal list; the selected one is outlined and a click is passed on with its position.
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.album.entities.MediaImage;

import java.util.ArrayList;
import java.util.List;

public class BottomPreviewAdapter extends RecyclerView.Adapter<BottomPreviewAdapter.Holder> {
    private final Context context;
    private List<MediaImage> images = new ArrayList<>();
    private int selected = -1;
    private AdapterView.OnItemClickListener listener;

    public BottomPreviewAdapter(Context context) {
        this.context = context;
    }

    public void setImages(List<MediaImage> images) {
        this.images = images == null ? new ArrayList<MediaImage>() : images;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void addImage(MediaImage image) {
        if (!images.contains(image)) {
            images.add(image);
            notifyItemInserted(images.size() - 1);
        }
    }

    public void removeImage(MediaImage image) {
        int i = images.indexOf(image);
        if (i >= 0) {
            images.remove(i);
            notifyItemRemoved(i);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int pad = size / 28;
        view.setPadding(pad, pad, pad, pad);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MediaImage image = images.get(position);
        DisplayOptions options = new DisplayOptions.Builder().centerCrop().override(200, 200).build();
        PissarroSdk.getImageLoader().display(image.getPath(), options, holder.imageView);
        if (position == selected) {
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

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        Holder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
