package core.support.image;

import android.graphics.Bitmap;

/**
 * The key identifies the transformation, so transformations giving different output need different
 * keys.
 */
public interface BitmapTransformation {

  /**
   * Returns a key identifying this transformation.
   */
  String getKey();

  /**
   * Transforms the source bitmap.
   *
   * @param source the original bitmap
   * @return the transformed bitmap
   */
  Bitmap transform(Bitmap source);
}
