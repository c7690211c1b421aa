package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX;

/**
 * Abstract holder for the special-commodity list layout. A concrete subclass supplies the binding
 * logic and implements setSpecialCommodityList.
 */
public abstract class SpecialCommodityListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView totalView;

  /**
   * Bound model for this layout. It stays null until a value is set, and the setter also accepts
   * null.
   */
  public SpecialCommodityListX mSpecialCommodityList;

  /**
   * Parameter order differs from field order because productList comes last. Pass views in the
   * order of this signature.
   */
  public SpecialCommodityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView priceView, ConstraintLayout rootLayout, AppCompatTextView titleView,
      AppCompatTextView totalView, RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.rootLayout = rootLayout;
    this.productList = productList;
    this.titleView = titleView;
    this.totalView = totalView;
  }

  public abstract void setSpecialCommodityList(@Nullable SpecialCommodityListX mSpecialCommodityList);

    @Nullable
    public SpecialCommodityListX getSpecialCommodityList() {
        return mSpecialCommodityList;
    }
}
