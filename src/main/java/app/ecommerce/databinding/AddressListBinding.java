/*
 * Concrete ECommerceAddressListBinding that maps six view slots and accepts one variable,
 * viewModel. The constructor casts slots 1 to 5 into the parent's view fields and keeps slot 0 as
 * rootLayout4. pendingFlags, guarded by the binding's monitor, is set to 2 by invalidateAll and
 * cleared by executeBindings. executeBindings performs no view updates, so the dirty state only
 * affects hasPendingBindings and the rebind request.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.address.ECommerceAddressListViewModel;
import com.jaldara.cn.ecommerce.ui.address.widget.SideBar;

public class AddressListBinding extends ECommerceAddressListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id must keep its slot: the constructor casts bindings[1] to ConstraintLayout, [2] to
    // AppCompatImageView, [3] to AppCompatTextView, [4] to RecyclerView and [5] to SideBar.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.app_bar_title, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.sideBar, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout4;

  /**
   * The initial -1 is overwritten by the invalidateAll call in the constructor.
   */
  public long pendingFlags = -1L;

  public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (RecyclerView) bindings[4], (SideBar) bindings[5]);
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, reporting that this layout did
    // not take the variable.
    if (BR.viewModel == variableId) {
      setViewModel((ECommerceAddressListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ECommerceAddressListViewModel ViewModel) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed here, so every change notification returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
