package app.floor;

import android.widget.ImageView;

/**
 * Binding adapter: shows a drawable resource id bound in a layout.
 */
public final class ImageResourceAdapter {
    private ImageResourceAdapter() {
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
