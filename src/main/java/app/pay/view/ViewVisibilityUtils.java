package app.pay.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.text.ImageLoadingKt;

/**
 * Binding helper of the app's data-binding layouts: shows a view (VISIBLE) or removes it from the
 * layout (GONE).
 */
public final class ViewVisibilityUtils {

  private ViewVisibilityUtils() {
  }

  public static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Loads the image at url into the view; the placeholder stands while loading and on error.
   */
  public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
    ImageLoadingKt.loadImage(view, url, placeholder, placeholder);
  }
}
