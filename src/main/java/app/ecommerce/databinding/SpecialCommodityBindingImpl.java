/*
 * Binds a card listing special commodities. Its one variable, a SpecialCommodityListX, is passed
 * by executeBindings to five static adapter methods in CommodityViewBindings. setCommodityList
 * stores the list, sets bit 0 and asks for a rebind, while invalidateAll sets the flags to 2.
 * executeBindings snapshots and clears the flags under the lock, then runs the adapters if either
 * low bit is set.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import ecommerce.card.CommodityViewBindings;

import com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX;

public class SpecialCommodityBindingImpl extends SpecialCommodityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by plain id. All six slots come from the layout's binding tags, with the
    // CardView root in slot 0.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final CardView commodityCard;

  // number of changes and states to check for rebinding
  public long mDirtyFlags = -1;

  public SpecialCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SpecialCommodityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (RecyclerView) bindings[5]
        );
    // Each bound view's tag, including the root card's, is cleared after mapping.
    this.titleView.setTag(null);
    this.contentLayout.setTag(null);
    this.priceView.setTag(null);
    this.discountView.setTag(null);
    this.commodityCard = (CardView) bindings[0];
    this.commodityCard.setTag(null);
    this.goodsList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.commodityList == variableId) {
      setCommodityList((SpecialCommodityListX) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCommodityList(@Nullable SpecialCommodityListX CommodityList) {
    this.mCommodityList = CommodityList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the property are notified first, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.commodityList);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed in one locked step. A setCommodityList that arrives while
    // the adapters run sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpecialCommodityListX commodityList = this.mCommodityList;
    java.util.List<com.jaldara.cn.ecommerce.common.model.Commodity> commoditiesVal = null;
    // Mask 0x3 covers both bit 0 and bit 1. For example, after construction the flags are 2, and 2
    // & 3 = 2, so the adapters run. After setCommodityList on a cleared binding the flags are 1,
    // which is also nonzero.
    boolean viewModelNull = (dirtyFlags & 0x3L) != 0;
    if (viewModelNull) {
      // A null list leaves commoditiesVal null, and the adapters are still called with those null
      // arguments.
      if(commodityList != null) {
        commoditiesVal = commodityList.getCommodities();
      }
    }

    if (viewModelNull) {
        CommodityViewBindings.bindButton(this.titleView, commodityList);
        CommodityViewBindings.bindDeliveryBackground(this.contentLayout, commodityList);
        CommodityViewBindings.bindSubTitle(this.priceView, commodityList);
        CommodityViewBindings.bindMainTitle(this.discountView, commodityList);
        CommodityViewBindings.bindCommodities(this.goodsList, commoditiesVal);
    }
  }
}
