// Stand-in for the windmill image service contract (not served): the host app loads images for
// the container and its bridges.
package com.taobao.windmill.service;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Map;

public interface IWMLImageService {
    interface ImageListener {
        void onImageFinish(Drawable drawable);
    }

    void setImageUrl(ImageView view, String url, Map<String, Object> options);

    void loadImage(String url, Map<String, Object> options, ImageListener listener);
}
