/*
 * Abstract binding for the nova 4 horizontal list item. It keeps the card and image views, the
 * bound ListHorizontalItemNova4 and two spacing ints. It declares setters that a subclass
 * implements to store each value and mark its dirty bit, and the getters return the fields as last
 * stored. The inflate methods create R.layout.platformui_floor_item_nova_4 through the
 * data-binding runtime and cast the result to this type.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4.ListHorizontalItemNova4;

public abstract class HorizontalItemNova4BaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  public ListHorizontalItemNova4 mItem;

  /**
   * Both spacing values are 0 until their setters run.
   */
  public int mSpacingBottom;

  public int mSpacingTop;

  public HorizontalItemNova4BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable ListHorizontalItemNova4 Item);

    @androidx.annotation.Nullable
    public ListHorizontalItemNova4 getItem() {
        return mItem;
    }

  @NonNull
  public static HorizontalItemNova4BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalItemNova4BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (HorizontalItemNova4BaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.platformui_floor_item_nova_4, parent, attachToParent, component);
  }

  public abstract void setSpacingBottom(int SpacingBottom);

    public int getSpacingBottom() {
        return mSpacingBottom;
    }

  public abstract void setSpacingTop(int SpacingTop);

    public int getSpacingTop() {
        return mSpacingTop;
    }
}
