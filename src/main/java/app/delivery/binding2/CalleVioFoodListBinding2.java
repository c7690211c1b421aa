/*
 * Binds a food-list screen made of an included header layout, a RecyclerView and an add-to-cart
 * button, all driven by one view model. setViewModel stores the model and marks it dirty.
 * executeBindings then passes the model to the header binding and runs the header's pending
 * bindings in the same pass. The header is also watched as local field 0, and the parent forwards
 * invalidation, pending-state checks and the lifecycle owner to it.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import com.jaldara.cn.delivery.ui.meal.CalleVioFoodListViewModel;
import com.jaldara.cn.mod.R;

public class CalleVioFoodListBinding2 extends CalleVioFoodListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 of the four-slot array is the included header layout inside the root at slot 0. Slots
    // 2 and 3 come from the id map.
    sIncludes.setIncludes(0, new String[] {"appbar_group_meal_food_list"}, new int[] {1},
        new int[] {R.layout.appbar_group_meal_food_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.add_to_cart, 3);
  }

  public CalleVioFoodListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CalleVioFoodListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the header binding, which onFieldChange receives as id 0.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[3]
        , (CalleVioFoodListBinding3) bindings[1]
        , (RecyclerView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included header is invalidated too, so a full refresh also reaches its views.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CalleVioFoodListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CalleVioFoodListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model, and together with 0x4 it forms the 0x6 mask that
      // executeBindings tests.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData expressions in the header observe with this binding's
    // lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderModel((CalleVioFoodListBinding3) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHeaderModel(CalleVioFoodListBinding3 HeaderModel, int fieldId) {
    // Only a change reported as BR._all marks the header dirty; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    CalleVioFoodListViewModel viewModel = mViewModel;

    // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the header gets
    // the model. A header-only change (0x1) skips this step.
    if ((dirtyFlags & 0x6L) != 0) {
        headerBinding.setViewModel(viewModel);
    }
    // Runs the header's pending bindings now, inside this pass, instead of waiting for its own
    // scheduled rebind.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerModel
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
