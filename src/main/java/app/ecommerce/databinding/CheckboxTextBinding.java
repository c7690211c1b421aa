/*
 * Binds a checkbox row whose only data is a label string. setLabelText, or setVariable with
 * BR.labelText, stores the text, marks it dirty and requests a rebind. executeBindings later
 * copies the text into the label view. Dirty bits are read and cleared under the object lock, so a
 * setter that runs during a pass marks work for the next pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class CheckboxTextBinding extends ECommerceCheckboxBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  /**
   * Bit 0x1 means the label text changed and bit 0x2 means everything must be rebound. The
   * constructor's invalidateAll replaces this starting value with 0x2.
   */
  public long dirtyFlags = -1L;
  
  public CheckboxTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects three views: the root container at index 0, the label at index 1, and the checkbox
    // at index 2, which is found by its id through viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  
  public CheckboxTextBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (AppCompatCheckBox)views[2], (AppCompatTextView)views[1], (ConstraintLayout)views[0]);
    this.label.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Sets the invalidateAll bit, so the first pass writes the label even if setLabelText is never
    // called.
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (BR.labelText == variableId) {
            setLabelText((String) variable);
            return true;
        }
        return false;
    }
  
  @Override
  public void setLabelText(@Nullable String labelText) {
    this.mText = labelText;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.labelText);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String str = this.mText;
    // Mask 0x3 covers a new label (0x1) and invalidateAll (0x2). For example,
    // setLabelText("Agree") leaves dirty at 0x1, so the label shows Agree; a null label is passed
    // on as null.
    if ((dirty & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.label, str); 
  }
  
  @Override
  public void invalidateAll() {
      synchronized (this) {
        this.dirtyFlags = 2L;
      }
      requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        return (this.dirtyFlags != 0L);
      }
  }
  
  static {
      includedLayouts = null;
      viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.cb_check, 2);
  }
  
}
