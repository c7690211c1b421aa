package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.image.SbuxImageView;

/**
 * Abstract holder for the carousel card's views. Subclasses pass those views in from their
 * bindings arrays.
 */
public abstract class CarouselBaseBinding extends ViewDataBinding {

  @NonNull
  public final View header;

  @NonNull
  public final SbuxImageView coverImage;

  @NonNull
  public final View space;

  @NonNull
  public final View stores;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View videoSpace;

  @NonNull
  public final CarouselViewPager carouselPager;

  /**
   * Arguments are matched by position. Several share a type (View, AppCompatTextView), so swapping
   * two still compiles but binds the wrong view.
   */
  public CarouselBaseBinding(Object bindingComponent, View root, int localFieldCount
    , View header, SbuxImageView coverImage, View space, View stores, AppCompatTextView descriptionView
    , AppCompatTextView titleView, View videoSpace, CarouselViewPager carouselPager) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.coverImage = coverImage;
    this.space = space;
    this.stores = stores;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.videoSpace = videoSpace;
    this.carouselPager = carouselPager;
  }
}
