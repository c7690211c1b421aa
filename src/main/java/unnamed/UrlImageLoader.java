package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** Loads a picture from its URL into an image view through the image loader the application set up. */
public final class UrlImageLoader {
    private static final UrlImageLoader INSTANCE = new UrlImageLoader();

    private UrlImageLoader() {
    }

    public static UrlImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }
}
