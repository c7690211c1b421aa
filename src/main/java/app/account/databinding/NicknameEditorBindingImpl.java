/*
 * Concrete binding for the nickname editor layout. It locates the root ConstraintLayout and four
 * views by id, hands them to the parent class, and tracks rebinding through one dirty-flag word.
 * Because the layout has no variables or observable fields, a binding pass only clears that flag.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.input.SbuxInputView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public class NicknameEditorBindingImpl extends ActivityNicknameEditorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids use
   * slots 1 to 4 and mapBindings is asked for 5 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.nickname_editor_input, 2);
    sViewsWithIds.put(R.id.save_button, 3);
    sViewsWithIds.put(R.id.loading_view, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, and invalidateAll in the constructor replaces it with 1. Any
   * nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = -1;

  public NicknameEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public NicknameEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (SbuxLightAppBar) bindings[1], (CircleLoadingView) bindings[4], (SbuxInputView) bindings[2], (AppCompatButton) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag records this binding on the root so that it
    // can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no variables, clearing the flag is all a pass does. hasPendingBindings then reports
      // false until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }
}
