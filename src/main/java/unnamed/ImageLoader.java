package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Loads the card artwork of the oldest app into an image view through the image loader the
 * application set up, with a placeholder while loading and another when the picture fails.
 */
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public void load(Context context, String url, int placeholderRes, int errorRes, ImageView view) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderRes)
                .showImageForEmptyUri(errorRes)
                .showImageOnFail(errorRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view, options);
    }

    public void display(Context context, String url, int placeholderRes, int errorRes, ImageView view) {
        load(context, url, placeholderRes, errorRes, view);
    }
}
