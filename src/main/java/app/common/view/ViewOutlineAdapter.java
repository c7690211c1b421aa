package app.common.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Binding adapter of the app's views (own class, written from its callers): clips a view to a
 * rectangle with rounded corners of the given radius in dp.
 */
public class ViewOutlineAdapter {

    public static void roundedOutline(View view, int radiusDp) {
        final float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
