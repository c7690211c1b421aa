package app.base.ui.binding;

import android.widget.ImageView;

/**
 * Binding adapter: shows a drawable resource id bound in a layout.
 */
public final class ImageViewAdapter {
    private ImageViewAdapter() {
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
