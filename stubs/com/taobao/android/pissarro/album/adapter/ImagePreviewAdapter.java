// Stand-in for the pissarro picker's preview pager adapter (not served): one full-size picture
// per page; a tap on a page is reported with its position on the page.
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.photoview.PhotoViewAttacher;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {
    private final Context context;
    private final List<MediaImage> images;
    private PhotoViewAttacher.OnViewTapListener tapListener;

    public ImagePreviewAdapter(Context context, List<MediaImage> images) {
        this.context = context;
        this.images = images;
    }

    public void setTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        tapListener = listener;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        DisplayOptions options = new DisplayOptions.Builder().applyDefaults().build();
        PissarroSdk.getImageLoader().display(images.get(position).getPath(), options, view);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && tapListener != null) {
                    tapListener.onViewTap(v, event.getX(), event.getY());
                }
                return true;
            }
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
