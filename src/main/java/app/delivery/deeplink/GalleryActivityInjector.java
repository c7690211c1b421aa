/*
 * Declares a single method through which callers hand in an existing gallery activity.
 */
package app.delivery.deeplink;

import com.jaldara.cn.delivery.ui.GalleryActivity;

public interface GalleryActivityInjector {
  void injectGalleryActivity(GalleryActivity instance);
}
