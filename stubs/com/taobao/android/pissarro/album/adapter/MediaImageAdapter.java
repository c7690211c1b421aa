// Stand-in for the pissarro picker's picture grid adapter (not served): square thumbnails with a
// check box each; at most the config's maxCount pictures can be checked (one, replacing the
// last, in single mode). A tap on the picture is passed on with its position.
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.external.PissarroConfig;

import java.util.ArrayList;
import java.util.List;

public class MediaImageAdapter extends RecyclerView.Adapter<MediaImageAdapter.Holder> {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(List<MediaImage> checked);
    }

    private final Context context;
    private final RecyclerView recyclerView;
    private List<MediaImage> images = new ArrayList<>();
    private List<MediaImage> selected = new ArrayList<>();
    private AdapterView.OnItemClickListener itemClickListener;
    private OnCheckedChangeListener checkedChangeListener;

    public MediaImageAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        itemClickListener = l;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        checkedChangeListener = l;
    }

    public List<MediaImage> getImages() {
        return images;
    }

    public void setImages(List<MediaImage> images) {
        this.images = images == null ? new ArrayList<MediaImage>() : images;
        notifyDataSetChanged();
    }

    public void updateImages(List<MediaImage> images) {
        setImages(images);
    }

    public MediaImage getImage(int position) {
        return images.get(position);
    }

    public List<MediaImage> getSelectedImages() {
        return selected;
    }

    public void setSelectedImages(List<MediaImage> list) {
        selected = list == null ? new ArrayList<MediaImage>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int width = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        CheckBox check = new CheckBox(context);
        cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new Holder(cell, image, check);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final MediaImage item = images.get(position);
        DisplayOptions options = new DisplayOptions.Builder().centerCrop().override(300, 300).build();
        PissarroSdk.getImageLoader().display(item.getPath(), options, holder.image);
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(selected.contains(item));
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(item);
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos >= 0) {
                    itemClickListener.onItemClick(null, v, pos, pos);
                }
            }
        });
    }

    private void toggle(MediaImage item) {
        PissarroConfig config = PissarroSdk.getInstance().getConfig();
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (!config.isMultipleMode()) {
            selected.clear();
            selected.add(item);
        } else if (selected.size() < config.getMaxCount()) {
            selected.add(item);
        }
        notifyDataSetChanged();
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(selected);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final CheckBox check;

        Holder(View view, ImageView image, CheckBox check) {
            super(view);
            this.image = image;
            this.check = check;
        }
    }
}
