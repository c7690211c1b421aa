package unnamed;

import android.widget.ImageView;

/** Loads an inbox message's banner picture into its image view. */
public final class BannerLoader {
    private static final BannerLoader INSTANCE = new BannerLoader();

    private BannerLoader() {
    }

    public static BannerLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView view) {
        UrlImageLoader.getInstance().displayImage(url, view);
    }
}
