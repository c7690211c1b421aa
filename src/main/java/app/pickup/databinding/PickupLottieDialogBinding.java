/*
 * Binds a dialog layout that has no variables: it only hands its root layout, a Lottie animation
 * view and two buttons to the base class. executeBindings has nothing to push and just clears the
 * dirty flag.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldara.cn.mop.R;

public class PickupLottieDialogBinding extends LottieButtonsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // All three views are found by id; the animation goes to index 1, startBtn to 2 and cancelBtn
    // to 3.
    viewsWithIds.put(R.id.animation_view, 1);
    viewsWithIds.put(R.id.startBtn, 2);
    viewsWithIds.put(R.id.cancelBtn, 3);
  }

  // views

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: full rebind
  public long dirtyFlags = -1L;
  public PickupLottieDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  public PickupLottieDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The buttons are passed in index order 3 then 2, so the cancel button precedes the start
    // button in the base constructor.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (AppCompatButton) bindings[3], (AppCompatButton) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The single bit only records that a pass is pending; clearing it is all
            // executeBindings does.
            dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag makes hasPendingBindings report false until the next invalidateAll.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
