/*
 * Binds a DialogInfo2 model to two buttons: each button shows the model's text for it and is
 * hidden only when that text is empty. setModel stores the model, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits and, when
 * either is set, rewrites both buttons. No field of the model is observed, so a change inside the
 * same model object shows only after setModel is called again or the binding is invalidated.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ui.dialog.DialogInfo2;
import app.blur.ViewExtensionsKt;

public class StickyButtonsBindingImpl extends StickyButtonsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StickyButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, the container (slot 0) and both buttons are found from their binding tags,
    // which the array constructor then clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public StickyButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[2]
        );
    this.container.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DialogInfo2) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DialogInfo2 Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: with a local field count of 0 nothing is registered, so no field notification
    // arrives.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DialogInfo2 model = mModel;
    // Mask 0x3 covers both a new model and a full invalidation; either one rebinds both buttons.
    long modelFlags = dirtyFlags & 0x3L;
    String modelSecondaryText = null;
    String modelPrimaryText = null;
    boolean primaryButtonVisible = false;
    boolean secondaryButtonVisible = false;

    if (modelFlags != 0) {
        if (model != null) {
            modelSecondaryText = model.getSecondaryText();
            modelPrimaryText = model.getPrimaryText();
        }
        // Null text is treated as non-empty, so a missing model or text leaves the button visible
        // with null text. For example, primary "OK" and secondary "" show only the primary button.
        boolean modelSecondaryTextIsEmpty = modelSecondaryText != null ? modelSecondaryText.isEmpty() : false;
        boolean modelPrimaryTextIsEmpty = modelPrimaryText != null ? modelPrimaryText.isEmpty() : false;
        secondaryButtonVisible = !modelSecondaryTextIsEmpty;
        primaryButtonVisible = !modelPrimaryTextIsEmpty;
    }
    if (modelFlags != 0) {
        TextViewBindingAdapter.setText(primaryButton, modelPrimaryText);
        ViewExtensionsKt.setViewVisible(primaryButton, primaryButtonVisible);
        TextViewBindingAdapter.setText(secondaryButton, modelSecondaryText);
        ViewExtensionsKt.setViewVisible(secondaryButton, secondaryButtonVisible);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
