/*
 * Abstract binding type for the room package item layout. It holds typed references to the
 * layout's views and to two included sub-bindings for the header and footer. A concrete subclass
 * supplies the setters for the two RoomPackage variables and does the actual binding. The static
 * inflate methods build the layout and return it as this type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomPackage;

public abstract class ItemRoomPackageBinding extends ViewDataBinding {

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final RoomThemeBinding headerBinding;

  @NonNull
  public final RoomPackageBinding3 footerBinding;

  @NonNull
  public final CarouselViewPager backgroundImg;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final Button viewProducts;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView price;

  /**
   * mItem and mRoom both hold a RoomPackage; this class never reads either of them itself.
   */
  public RoomPackage mItem;

  public RoomPackage mRoom;

  /**
   * The parameter order differs from the field order, so a subclass must pass its views in this
   * signature's order, not in the order the fields are declared.
   */
  public ItemRoomPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      CarouselViewPager backgroundImg, SbuxDivider divider, RoomThemeBinding headerBinding,
      RoomPackageBinding3 footerBinding, Button viewProducts, TextView title, TextView productInfo,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerBinding = headerBinding;
    // setContainedBinding ties each included binding to this one so it is bound along with it; the
    // footer gets the same treatment below.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.backgroundImg = backgroundImg;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.productImage = productImage;
    this.viewProducts = viewProducts;
    this.title = title;
    this.productInfo = productInfo;
    this.price = price;
  }

  public abstract void setItem(@Nullable RoomPackage Item);

  public abstract void setRoom(@Nullable RoomPackage room);

  @NonNull
  public static ItemRoomPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_room_package; the cast assumes the layout yields a binding of
    // this type and throws ClassCastException otherwise.
    return (ItemRoomPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_package, root, attachToRoot, component);
  }
}
