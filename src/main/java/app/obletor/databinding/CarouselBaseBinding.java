/*
 * Holds typed references to the eight views of a carousel layout (header, cover image, spacers,
 * divider, title, description and pager), so concrete bindings can share one base. It binds no
 * data itself. Subclasses look the views up and hand them in through the constructor.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class CarouselBaseBinding extends ViewDataBinding {

  @NonNull
  public final View header;

  @NonNull
  public final SbuxImageView coverImage;

  @NonNull
  public final View space;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View videoSpace;

  @NonNull
  public final CarouselViewPager viewpager;

  /**
   * Parameters come in a different order from the field declarations, so a subclass must follow
   * this order exactly. Several parameters share a type, so a swapped pair still compiles and
   * stores the wrong view.
   */
  public CarouselBaseBinding(Object bindingComponent, View root, int localFieldCount
    , View header, SbuxImageView coverImage, View space, View bottomDivider, AppCompatTextView descriptionView
    , AppCompatTextView titleView, View videoSpace, CarouselViewPager viewpager) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.coverImage = coverImage;
    this.space = space;
    this.bottomDivider = bottomDivider;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.videoSpace = videoSpace;
    this.viewpager = viewpager;
  }
}
