package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.mop.R;

/**
 * Binds the chat status dialog. Two nullable Boolean flags drive the visibility of the two
 * dividers and the two action texts.
 */
public class PickupChatStatusBinding extends FragmentPickupCccDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    // Only tvOnlineChat is mapped by id, to slot 7 of the 8-slot array. mapBindings resolves slots
    // 0 to 6 from the layout itself.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvOnlineChat, 7);
  }

  // views

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  // 0x1: showCloseButton, 0x2: showConfirmButton, 0x4: full rebind
  public long dirtyFlags = -1L;
  public PickupChatStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }

  public PickupChatStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices must match the layout: 0 is the root container, 3 and 4 the dividers, and 7 the
    // id-mapped view. The local field count is 0 because nothing observable is watched.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
    this.bannerLayout.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.dividerTop = (View) bindings[3];
    this.dividerTop.setTag(null);
    this.dividerBottom = (View) bindings[4];
    this.dividerBottom.setTag(null);
    this.titleText.setTag(null);
    this.confirmText.setTag(null);
    this.cancelText.setTag(null);

    // The root is tagged with this binding so it can be looked up again. invalidateAll then
    // schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is a plain assignment, not an OR, because a full rebind already covers both
            // variable bits.
            dirtyFlags = 0x4l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings has run once, and again after any
      // setter.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable is not this layout's. A known
    // id given a non-Boolean fails on the cast.
    if (BR.showCloseButton == variableId) {
      setShowCloseButton((Boolean) variable);
    }
    else if (BR.showConfirmButton == variableId) {
      setShowConfirmButton((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowCloseButton(@Nullable Boolean showCloseButton) {
    this.showCloseButton = showCloseButton;
    synchronized(this) {
      // The bit is ORed under the same lock that executeBindings uses to read and clear the flags.
      dirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(BR.showCloseButton);
    super.requestRebind();
  }

  @Override
  public void setShowConfirmButton(@Nullable Boolean showConfirmButton) {
    this.showConfirmButton = showConfirmButton;
    synchronized(this) {
      dirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(BR.showConfirmButton);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared in one locked step. A setter that runs afterwards sets its
    // bit again and requests a new pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean showCloseButton = this.showCloseButton;
    Boolean showConfirmButton = this.showConfirmButton;
    boolean showCloseButtonJavaLangBooleanFalse = false;
    boolean showConfirmButtonJavaLangBooleanFalse = false;

    // 0x5 is the showCloseButton bit or a full rebind. safeUnbox turns a null flag into false, so
    // an unset flag hides its views.
    if ((dirtyFlags & 0x5l) != 0) {
      showCloseButtonJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showCloseButton);
    }
    if ((dirtyFlags & 0x6l) != 0) {
      showConfirmButtonJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showConfirmButton);
    }
    // The white gradient backgrounds never change, so they are applied only on a full rebind.
    if ((dirtyFlags & 0x4l) != 0) {
        app.drarovan.view.ViewExtensionsKt.setGradientBackground(this.bannerLayout, ViewDataBinding.getColorFromResource(this.bannerLayout, R.color.appres_true_white), 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
        app.drarovan.view.ViewExtensionsKt.setGradientBackground(this.titleText, ViewDataBinding.getColorFromResource(this.titleText, R.color.appres_true_white), 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x6l) != 0) {
      app.mop.binding.ViewExtensionsKt.setViewVisible(this.dividerTop, showConfirmButtonJavaLangBooleanFalse);
      app.mop.binding.ViewExtensionsKt.setViewVisible(this.cancelText, showConfirmButtonJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x5l) != 0) {
      app.mop.binding.ViewExtensionsKt.setViewVisible(this.dividerBottom, showCloseButtonJavaLangBooleanFalse);
      app.mop.binding.ViewExtensionsKt.setViewVisible(this.confirmText, showCloseButtonJavaLangBooleanFalse);
    }
  }
}
