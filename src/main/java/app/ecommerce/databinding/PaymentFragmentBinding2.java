/*
 * Concrete binding for a payment screen that nests three included bindings: one in slot 9 under
 * the view in slot 1, and two in slots 7 and 8 under the view in slot 3. The constructor hands the
 * nineteen mapped slots to the ECommerceSearchBinding base, registers the three child bindings
 * with setContainedBinding, and keeps the views from slots 0 and 2 itself. Invalidation, pending
 * checks, bind passes and the lifecycle owner are all forwarded to the children. A child's
 * subBinding change sets its own dirty bit here (0x1, 0x2 or 0x4).
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;

public class PaymentFragmentBinding2 extends ECommerceSearchBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // 19 matches the slot count given to mapBindings; the first argument of setIncludes is the
    // slot of the parent view that contains the included layouts.
    INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    // The view in slot 1 includes layout_check_bar, whose binding lands in slot 9.
    INCLUDES.setIncludes(1, new String[] {"layout_check_bar"}, new int[] {9}, new int[] {R.layout.layout_check_bar});
    // The view in slot 3 includes two layouts, whose bindings land in slots 7 and 8 in the order
    // listed.
    INCLUDES.setIncludes(3, new String[] {"layout_pickup_store_info", "layout_goods_info"}, new int[] {7, 8}, new int[] {R.layout.layout_pickup_store_info, R.layout.layout_goods_info});
  }

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Id lookups take slots 4 to 6 and 10 to 18; the rest, 0 to 3 and 7 to 9, come from tagged
    // views and the includes.
    VIEWS_WITH_IDS.put(R.id.cl_goods, 4);
    VIEWS_WITH_IDS.put(R.id.payment_fragment_title, 5);
    VIEWS_WITH_IDS.put(R.id.layout_error, 6);
    VIEWS_WITH_IDS.put(R.id.view_top, 10);
    VIEWS_WITH_IDS.put(R.id.iv_back, 11);
    VIEWS_WITH_IDS.put(R.id.tv_name, 12);
    VIEWS_WITH_IDS.put(R.id.iv_icon, 13);
    VIEWS_WITH_IDS.put(R.id.tv_address_title, 14);
    VIEWS_WITH_IDS.put(R.id.scrollview, 15);
    VIEWS_WITH_IDS.put(R.id.payment_fragment, 16);
    VIEWS_WITH_IDS.put(R.id.layout_fee, 17);
    VIEWS_WITH_IDS.put(R.id.coordinatorLayout, 18);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout16;

  @NonNull
  public final FrameLayout rootLayout17;

  /**
   * -1 marks every bit pending until invalidateAll sets 0x8.
   */
  public long dirtyFlags = -1;

  public PaymentFragmentBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
  }

  public PaymentFragmentBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the local field count, one observed slot per child binding, matching localFieldId 0 to
    // 2 in onFieldChange.
    super(bindingComponent, root, 3
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
, (android.view.View) bindings[4]
, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
, (androidx.appcompat.widget.AppCompatImageView) bindings[11]
, (androidx.appcompat.widget.AppCompatImageView) bindings[13]
, (CardLayoutBinding) bindings[7]
, (android.view.View) bindings[6]
, (androidx.recyclerview.widget.RecyclerView) bindings[17]
, (android.widget.LinearLayout) bindings[3]
, (android.widget.FrameLayout) bindings[16]
, (android.view.View) bindings[5]
, (PickupProductPriceBindingBase) bindings[9]
, (RecyclerPairBinding) bindings[8]
, (androidx.core.widget.NestedScrollView) bindings[15]
, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
, (android.view.View) bindings[10]
);
    this.rootLayout.setTag(null);
    // setContainedBinding routes the child's rebind requests through this binding, so the whole
    // tree binds in one pass.
    setContainedBinding(this.footerLayout);
    this.emptyContainer.setTag(null);
    // Slots 0 and 2 are the two tagged views this class keeps; clearing their tags finishes the
    // lookup.
    this.rootLayout16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout16.setTag(null);
    this.rootLayout17 = (FrameLayout) bindings[2];
    this.rootLayout17.setTag(null);
    setContainedBinding(this.searchGoodsBar);
    setContainedBinding(this.searchEmptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 sits above the three child bits, so a full invalidate is distinct from any single
      // child change.
      dirtyFlags = 0x8L;
    }
    // Children are invalidated as well, because their bindings run only from this binding's
    // executeBindings.
    footerLayout.invalidateAll();
    searchEmptyState.invalidateAll();
    searchGoodsBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or any one of its three children has work.
    if (footerLayout.hasPendingBindings()) {
      return true;
    }
    if (searchEmptyState.hasPendingBindings()) {
      return true;
    }
    if (searchGoodsBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observed slot: 0 is the check bar, 1 the goods info and 2 the goods fee;
    // other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeCheckBar((CardLayoutBinding) object, fieldId);
      case 1 :
        return onChangeGoodsInfo((PickupProductPriceBindingBase) object, fieldId);
      case 2 :
        return onChangeGoodsFee((RecyclerPairBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCheckBar(CardLayoutBinding CheckBar, int fieldId) {
    // Only a subBinding change counts; returning true makes the base request a rebind after bit
    // 0x1 is set.
    if (fieldId == BR.subBinding) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeGoodsInfo(PickupProductPriceBindingBase GoodsInfo, int fieldId) {
    if (fieldId == BR.subBinding) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeGoodsFee(RecyclerPairBinding GoodsFee, int fieldId) {
    if (fieldId == BR.subBinding) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flags are only cleared; each child then binds its own dirty state.
      this.dirtyFlags = 0;
    }
    // Children bind after this binding, in the same order in which they are invalidated.
    ViewDataBinding.executeBindingsOn(this.footerLayout);
    ViewDataBinding.executeBindingsOn(this.searchEmptyState);
    ViewDataBinding.executeBindingsOn(this.searchGoodsBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so any lifecycle-aware observers in the children follow this
    // screen's owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.footerLayout.setLifecycleOwner(lifecycleOwner);
    this.searchEmptyState.setLifecycleOwner(lifecycleOwner);
    this.searchGoodsBar.setLifecycleOwner(lifecycleOwner);
  }
}
