// Stand-in for BlurView (com.eightbitlab:blurview 2.x, not served on Maven Central): the blur step
// that BlurView runs on the captured background.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BlurAlgorithm {
    /** Blurs the bitmap with the given radius and returns the result (may be the same bitmap). */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();

    boolean canModifyBitmap();

    Bitmap.Config getSupportedBitmapConfig();

    /** How much the captured background is scaled down before blurring. */
    float scaleFactor();

    /** Draws the blurred bitmap onto the view's canvas (already scaled by scaleFactor). */
    void render(Canvas canvas, Bitmap bitmap);
}
