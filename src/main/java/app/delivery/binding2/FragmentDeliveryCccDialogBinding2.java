/*
 * Binds a customer-contact dialog from two Boolean variables, cccVisible and cccEnabled, set
 * through setVariable or their own setters. Each setter stores its value, sets one dirty bit,
 * notifies observers and requests a rebind; invalidateAll sets a third bit that means a full bind.
 * executeBindings copies the flags and zeroes them under the lock, then runs only the groups whose
 * bits are set. The full-bind bit paints two white gradient backgrounds, and each variable toggles
 * one divider and one text view.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;

public class FragmentDeliveryCccDialogBinding2
  extends FragmentDeliveryCccDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sparseDefault = null;
  /**
   * Places tvOnlineChat and tvPhoneCall by id in slots 7 and 8 of the 9-slot array built in the
   * constructor.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  // bit 0: cccVisible, bit 1: cccEnabled, bit 2: initial bind
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final View divider2;

  static {
    viewIdMap.put(com.jaldara.cn.mod.R.id.tvOnlineChat, 7);
    viewIdMap.put(com.jaldara.cn.mod.R.id.tvPhoneCall, 8);
  }

  public FragmentDeliveryCccDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sparseDefault, viewIdMap));
  }

  public FragmentDeliveryCccDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
    this.rootContainer.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[3];
    this.divider.setTag(null);
    this.divider2 = (View) bindings[5];
    this.divider2.setTag(null);
    this.btnCancel.setTag(null);
    this.tvRemindDeliveryMan.setTag(null);
    this.tvRequestARefund.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 2 is set, but every group in executeBindings also tests 0x4, so one full bind
      // runs all three groups: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value that is not a Boolean throws ClassCastException here. A null passes the cast and is
    // stored as null.
    if (BR.cccVisible == variableId) {
      setCccVisible((Boolean) variable);
    }
    else if (BR.cccEnabled == variableId) {
      setCccEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCccVisible(@Nullable Boolean CccVisible) {
    this.cccVisible = CccVisible;
    synchronized (this) {
      // Bit 0 marks cccVisible as dirty. ORing keeps bits already pending, so calling both setters
      // before one executeBindings gives 0x3 and both groups rebind.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cccVisible);
    super.requestRebind();
  }

  @Override
  public void setCccEnabled(@Nullable Boolean CccEnabled) {
    this.cccEnabled = CccEnabled;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cccEnabled);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsCollapsed = false;

    synchronized (this) {
      // The flags are copied and reset together under the lock, so a setter that runs during this
      // pass sets a fresh bit and triggers another pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean cccVisible = this.cccVisible;
    Boolean cccEnabled = this.cccEnabled;
    if ((dirtyFlags & 0x5L) != 0) {

      // safeUnbox turns a null Boolean into false, so an unset cccVisible is bound as false.
      androidxDatabindingViewDataBindingSafeUnboxIsExpanded = safeUnbox(cccVisible);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidxDatabindingViewDataBindingSafeUnboxIsCollapsed = safeUnbox(cccEnabled);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only when bit 2 is set, never on a variable change alone, because neither call
      // depends on cccVisible or cccEnabled.
      app.common.request.ViewExtensionsKtKt.setGradientBackground(this.rootContainer, getColorFromResource(rootContainer, com.jaldara.cn.mod.R.color.appres_true_white), 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
      app.common.request.ViewExtensionsKtKt.setGradientBackground(this.btnCancel, getColorFromResource(btnCancel, com.jaldara.cn.mod.R.color.appres_true_white), 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: after only setCccEnabled(true) the flags are 0x2. Since 0x2 & 0x6 is nonzero,
      // this group runs with true; since 0x2 & 0x5 is 0, the cccVisible group is skipped.
      ViewExtensionsKt.setViewVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxIsCollapsed);
      ViewExtensionsKt.setViewVisible(this.tvRemindDeliveryMan, androidxDatabindingViewDataBindingSafeUnboxIsCollapsed);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      ViewExtensionsKt.setViewVisible(this.divider2, androidxDatabindingViewDataBindingSafeUnboxIsExpanded);
      ViewExtensionsKt.setViewVisible(this.tvRequestARefund, androidxDatabindingViewDataBindingSafeUnboxIsExpanded);
    }
  }
}
