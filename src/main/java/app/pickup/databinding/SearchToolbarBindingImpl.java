/*
 * Concrete binding for a search toolbar layout with no variables: it maps the root plus five
 * id-tagged views into slots and hands them to the base binding, after which a binding pass only
 * clears the dirty flags.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.mop.R;

public class SearchToolbarBindingImpl extends CouponSearchBarBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Maps each view id to its slot; slot 0 is the root, so the ids fill slots 1 to 5, matching
      // the six slots asked of mapBindings.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.search_input, 2);
      sViewsWithIds.put(R.id.underline, 3);
      sViewsWithIds.put(R.id.button_search, 4);
      sViewsWithIds.put(R.id.cancel, 5);
  }

  public SearchToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SearchToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the base constructor's parameter order, not slot order: 4, 5, 2, 1, 3.
      super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.EditText) bindings[2]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.view.View) bindings[3]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
          mDirtyFlags = 0x1L;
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
      // No variables are held here, so nothing is stored for any id.
      return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // Nothing is bound, so a pass only clears the flags, which ends the pending state.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
