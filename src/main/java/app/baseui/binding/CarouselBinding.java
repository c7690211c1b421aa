/*
 * Holds direct references to the views of the carousel layout, so callers avoid repeated lookups.
 * inflate creates the layout and hands its root to bind. bind resolves six child views by ID and
 * either builds the holder or throws, naming the first ID it could not find. The fields are final
 * and set once in the constructor, so a holder always reflects the view tree it was bound to.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.carousel.SbuxRadiusCardView;
import com.jaldara.cn.baseui.tag.SbuxTag;

public final class CarouselBinding {
  @NonNull
  public final SbuxRadiusCardView rootView;

  @NonNull
  public final LinearLayout belowIndicatorLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final SbuxRadiusCardView rootCard;

  @NonNull
  public final AppCompatImageView shadowImage;

  @NonNull
  public final SbuxTag indexTag;

  @NonNull
  public final ViewPager2 viewPager;

  public CarouselBinding(@NonNull SbuxRadiusCardView rootView,
      @NonNull LinearLayout belowIndicatorLayout, @NonNull LinearLayout indicatorLayout,
      @NonNull SbuxRadiusCardView rootCard, @NonNull AppCompatImageView shadowImage,
      @NonNull SbuxTag indexTag, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.belowIndicatorLayout = belowIndicatorLayout;
    this.indicatorLayout = indicatorLayout;
    this.rootCard = rootCard;
    this.shadowImage = shadowImage;
    this.indexTag = indexTag;
    this.viewPager = viewPager;
  }

  /**
   * Inflates without attaching so that the inflated root is returned, then adds it to the parent
   * itself when asked. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must itself be the rounded card view type, because it is cast to that type
   * when the holder is built. The cast happens only after all six lookups succeed.
   */
  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // holding that view's ID. For example, if the pager is absent, id is the pager's ID and the
    // exception message names it. Lookups stop at the first missing view.
    missingId: {
      id = R.id.below_bvp_layout_indicator;
      LinearLayout belowIndicatorLayout = rootView.findViewById(id);
      if (belowIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.bvp_layout_indicator;
      LinearLayout indicatorLayout = rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.cv_root;
      SbuxRadiusCardView rootCard = rootView.findViewById(id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      AppCompatImageView shadowImage = rootView.findViewById(id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.tv_index;
      SbuxTag indexTag = rootView.findViewById(id);
      if (indexTag == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CarouselBinding((SbuxRadiusCardView) rootView, belowIndicatorLayout,
          indicatorLayout, rootCard, shadowImage, indexTag, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
