/*
 * Declares the base data-binding class for a store carousel layout. It holds the layout's ten
 * views as final fields and a RoomStore in mStore. A concrete subclass supplies setStore, which is
 * how the store reaches the views.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.home.room.store.RoomStore;

public abstract class RoomStoreCarouselBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundImage;

  @NonNull
  public final CarouselViewPager carouselPager;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EllipsizingTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SbuxImageView image;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * Store backing the bound views; it is meant to be assigned through setStore rather than written
   * directly.
   */
  public RoomStore mStore;

  @NonNull
  public final TextView title;

  /**
   * The local field count is passed to ViewDataBinding unchanged, and every view reference is
   * stored exactly as given.
   */
  public RoomStoreCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundImage, TextView countText, CarouselViewPager carouselPager, View divider,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, TextView title, AppCompatImageView icon,
      EllipsizingTextView description, SbuxImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.countText = countText;
    this.description = description;
    this.divider = divider;
    this.title = title;
    this.carouselPager = carouselPager;
    this.icon = icon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.image = image;
  }

  /**
   * Implementations receive a nullable store, so they must bind with a null store as well.
   */
  public abstract void setStore(@Nullable RoomStore store);
}
