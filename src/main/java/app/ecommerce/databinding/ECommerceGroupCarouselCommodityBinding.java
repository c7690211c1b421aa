/*
 * Binds a carousel commodity card to an ECommerceGroupCarouselCommodityModel and shows either an
 * included star-redeem price layout or the regular price views. setCommodity sets bit 0x2, a whole
 * change reported by the included priceLayout sets 0x1, and invalidateAll sets 0x4. When 0x2 or
 * 0x4 is set, executeBindings reads the model, sets the visibility of the star layout, the
 * original price and the price view, and passes the points string to the included binding. It then
 * runs that binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to priceLayout, so the two bindings stay in step.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel;

public class ECommerceGroupCarouselCommodityBinding extends CarouselCommodityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(9);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The star-redeem layout is included inside the view in slot 1 (rootLayout), and its binding
    // lands in slot 4, which the constructor passes on as priceLayout.
    sIncludes.setIncludes(1, new String[] {"layout_home_star_redeem_commodity"},
        new int[] {4}, new int[] {R.layout.layout_home_star_redeem_commodity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_item, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_type, 7);
    sViewsWithIds.put(R.id.tv_bg, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ECommerceGroupCarouselCommodityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ECommerceGroupCarouselCommodityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields; priceLayout is field 0, whose changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (AppCompatImageView) bindings[5]
        , (StringValueBinding) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        );
    this.cardView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // This links the included binding to this one as its parent.
    setContainedBinding(this.priceLayout);
    this.originalPriceView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    priceLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (priceLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.commodity == variableId) {
      setCommodity((ECommerceGroupCarouselCommodityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommodity(@Nullable ECommerceGroupCarouselCommodityModel Commodity) {
    this.mCommodity = Commodity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.commodity);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    priceLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedCommodity((StringValueBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeIncludedCommodity(StringValueBinding IncludedCommodity, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property of the
    // included binding returns false.
    if (fieldId == BR._all) {
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ECommerceGroupCarouselCommodityModel commodity = this.mCommodity;
    // The mask 0x6 covers a new commodity (0x2) and a full rebind (0x4); a change in the included
    // binding alone (0x1) skips reading the model.
    long commodityDirty = dirtyFlags & 0x6L;
    boolean hasOutlinePrice = true;
    boolean showOriginalPrice = false;
    Boolean commodityStarRedeemCommodityBoolean;
    String commodityRedeemStarPoints;
    boolean commodityStarRedeemCommodityBooleanFalse;

    if (commodityDirty != 0) {
            if (commodity != null) {
                commodityStarRedeemCommodityBoolean = commodity.isStarRedeemCommodity();
                commodityRedeemStarPoints = commodity.getRedeemStarPoints();
            }
            else {
                commodityStarRedeemCommodityBoolean = null;
                commodityRedeemStarPoints = null;
            }
            // safeUnbox turns a null Boolean into false, so a null model or a null flag counts as
            // a regular, non-star commodity.
            commodityStarRedeemCommodityBooleanFalse = !ViewDataBinding.safeUnbox(commodityStarRedeemCommodityBoolean);
        if (commodityDirty != 0) {
            if (commodityStarRedeemCommodityBooleanFalse) {
                    // Bit 0x10 marks the regular-price branch and is tested just below to decide
                    // whether the outline price is read.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    else {
        commodityStarRedeemCommodityBoolean = null;
        commodityRedeemStarPoints = null;
        commodityStarRedeemCommodityBooleanFalse = false;
    }
    // The outline price is read only in the regular-price branch. Example: a regular commodity
    // with a non-null outline price keeps hasOutlinePrice true, while a star-redeem commodity, a
    // null model or a null outline price sets it false.
    if ((dirtyFlags & 0x10L) == 0 || (commodity != null ? commodity.getCommodityOutlinePrice() : null) == null) {
        hasOutlinePrice = false;
    }
    long visibilityDirty = dirtyFlags & 0x6L;
    if (visibilityDirty != 0 && commodityStarRedeemCommodityBooleanFalse) {
        showOriginalPrice = hasOutlinePrice;
    }
    if (visibilityDirty != 0) {
      // The star layout and the price view get opposite flags, and the original price is shown
      // only for a regular commodity that has an outline price.
      ViewExtensionKt.setVisibleOrGone(this.priceLayout.getRoot(), commodityStarRedeemCommodityBoolean);
      this.priceLayout.setText(commodityRedeemStarPoints);
      ViewExtensionKt.setVisibleOrGone(this.originalPriceView, showOriginalPrice);
      ViewExtensionKt.setVisibleOrGone(this.priceView, commodityStarRedeemCommodityBooleanFalse);
    }
    // This runs after priceLayout.setText, so the included binding applies the new points in the
    // same pass, and it also runs when this binding itself had nothing dirty.
    executeBindingsOn(priceLayout);
  }
}
