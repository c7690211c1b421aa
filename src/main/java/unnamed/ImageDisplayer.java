package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** Shows a picture from its URL in an image view through the application's image loader. */
public final class ImageDisplayer {
    private static final ImageDisplayer INSTANCE = new ImageDisplayer();

    private ImageDisplayer() {
    }

    public static ImageDisplayer getInstance() {
        return INSTANCE;
    }

    public void display(String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }
}
