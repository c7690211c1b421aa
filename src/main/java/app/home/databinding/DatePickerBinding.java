/*
 * Binds a date filter layout with no data variables: a date picker and a row holding two buttons,
 * under a root ConstraintLayout. The public constructor maps the tree into five slots through the
 * id table. The array constructor passes the slots to the base class in the order its parameters
 * expect rather than in slot order. executeBindings only clears the pending flag that
 * invalidateAll sets.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public class DatePickerBinding extends AvailableDateFilterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.available_date_picker, 1);
    sViewsWithIds.put(R.id.reset_and_confirm_button, 2);
    sViewsWithIds.put(R.id.reset_button, 3);
    sViewsWithIds.put(R.id.confrim_button, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long pendingFlags = -1;

  public DatePickerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  public DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 1, 4, 2, 3: the picker, the button in slot 4, the button row in slot 2
    // and the button in slot 3. Changing the id table therefore means changing these indexes
    // together.
    super(bindingComponent, root, 0
        , (com.jaldara.cn.baseui.picker.SbuxAvailableDatePicker) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
