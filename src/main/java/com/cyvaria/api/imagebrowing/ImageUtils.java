/*
 * Wraps the view in an ImageViewAware and passes width and height as the target ImageSize, so
 * Universal Image Loader decodes to those bounds; the trailing null means no progress listener is
 * used.
 */
package com.cyvaria.api.imagebrowing;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** Loads an image into an ImageView through Universal Image Loader, decoded at most width x height. */
public final class ImageUtils {
    /**
     * Holds only a static helper, so the private constructor prevents instances.
     */
    private ImageUtils() {
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options,
                                    ImageLoadingListener listener, int width, int height) {
        ImageLoader.getInstance().displayImage(uri, new ImageViewAware(imageView), options,
                new ImageSize(width, height), listener, null);
    }
}
