/*
 * Switches four rows of a store description dialog from four nullable Boolean variables. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, unboxes only the flags whose bit is set, and passes each result
 * to ViewVisibilityUtils.setVisible for its row. Bit 0x10, set by invalidateAll, is in every mask,
 * so a full invalidation refreshes all four rows.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.R;
import app.pay.view.ViewVisibilityUtils;
import app.di.BR;

public class StoreDescBinding extends BuyChannelDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    includes = null;
    // Ids fill slots 5 to 7. Slots 0 to 4 are not listed here, and mapBindings is asked for 8
    // slots to cover them.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title_bar, 5);
    viewIds.put(R.id.close_icon, 6);
    viewIds.put(R.id.store_desc_view, 7);
  }

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark the enabled, selected, highlight and default flags; bit 0x10
   * marks a full invalidation.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout37;

  public StoreDescBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 8, includes, viewIds));
  }
  public StoreDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 , (ImageView) bindings[6] , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2] , (LinearLayout) bindings[1] , (TextView) bindings[7] , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[5]);
    this.rootLayout37 = (ConstraintLayout) bindings[0];
    this.rootLayout37.setTag(null);
    this.firstRow.setTag(null);
    this.secondRow.setTag(null);
    this.thirdRow.setTag(null);
    this.footerRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
      if (BR.enabledFlag == variableId) {
          setEnabledFlag((java.lang.Boolean) variable);
      }
      else if (BR.selectedFlag == variableId) {
          setSelectedFlag((java.lang.Boolean) variable);
      }
      else if (BR.highlightFlag == variableId) {
          setHighlightFlag((java.lang.Boolean) variable);
      }
      else if (BR.defaultFlag == variableId) {
          setDefaultFlag((java.lang.Boolean) variable);
      }
      else {
          // Unknown ids return false, so the caller can tell that the variable does not belong to
          // this layout.
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setEnabledFlag(@Nullable java.lang.Boolean EnabledFlag) {
    this.enabledFlag = EnabledFlag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enabledFlag);
    super.requestRebind();
  }
  @Override
  public void setSelectedFlag(@Nullable java.lang.Boolean SelectedFlag) {
    this.selectedFlag = SelectedFlag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedFlag);
    super.requestRebind();
  }
  @Override
  public void setHighlightFlag(@Nullable java.lang.Boolean HighlightFlag) {
    this.highlightFlag = HighlightFlag;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.highlightFlag);
    super.requestRebind();
  }
  @Override
  public void setDefaultFlag(@Nullable java.lang.Boolean DefaultFlag) {
    this.defaultFlag = DefaultFlag;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.defaultFlag);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All four fields are read into locals once, so a single pass works on one set of values.
    java.lang.Boolean selectedFlag = this.selectedFlag;
    java.lang.Boolean highlightFlag = this.highlightFlag;
    boolean enabledFlagRowGone = false;
    java.lang.Boolean enabledFlag = this.enabledFlag;
    java.lang.Boolean defaultFlag = this.defaultFlag;
    boolean selectedFlagRowGone = false;
    boolean defaultFlagRowGone = false;
    boolean highlightFlagRowGone = false;

    // The masks decide the pairings, whatever the local names say: enabledFlag drives firstRow,
    // selectedFlag drives secondRow, highlightFlag drives thirdRow and defaultFlag drives
    // footerRow. Example: setHighlightFlag(true) alone leaves 0x4, which matches only 0x14, so
    // only thirdRow is updated.
    if ((dirtyFlags & 0x11L) != 0) {
          // safeUnbox turns a null Boolean into false, so a flag that was never set does not
          // throw.
          selectedFlagRowGone = ViewDataBinding.safeUnbox(enabledFlag);
    }
    if ((dirtyFlags & 0x12L) != 0) {
          highlightFlagRowGone = ViewDataBinding.safeUnbox(selectedFlag);
    }
    if ((dirtyFlags & 0x14L) != 0) {
          enabledFlagRowGone = ViewDataBinding.safeUnbox(highlightFlag);
    }
    if ((dirtyFlags & 0x18L) != 0) {
          defaultFlagRowGone = ViewDataBinding.safeUnbox(defaultFlag);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      ViewVisibilityUtils.setVisible(this.firstRow, selectedFlagRowGone);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      ViewVisibilityUtils.setVisible(this.secondRow, highlightFlagRowGone);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      ViewVisibilityUtils.setVisible(this.thirdRow, enabledFlagRowGone);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      ViewVisibilityUtils.setVisible(this.footerRow, defaultFlagRowGone);
    }
  }
}
