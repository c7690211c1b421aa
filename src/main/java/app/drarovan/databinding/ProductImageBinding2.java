/*
 * Binds an image tile: the label string is passed to loadImage for imageView, and the selected
 * flag controls whether selectedView is visible. setLabel and setSelected store their value, set
 * bit 0x1 or 0x2, notify observers and request a rebind. invalidateAll sets 0x4, which refreshes
 * both views. executeBindings snapshots and clears the flags, then applies only the parts whose
 * bits are set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import app.di.BR;
import app.ui.text.ImageLoadingKt;

public class ProductImageBinding2 extends CoffeeSloganCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id map is given, so both child views (slots 1 and 2) are located by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: label changed, 0x2: selected changed, 0x4: full rebind
  public long dirtyFlags = -1;

  public ProductImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));  }

  public ProductImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2]);

    // The tags are cleared once mapBindings has read them.
    this.imageView.setTag(null);
    this.selectedView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The fields are read once, so the whole pass works from one consistent pair of values even if
    // a setter runs meanwhile.
    String label = this.label;
    boolean javaLangBooleanSelectedBoolean = false;
    Boolean selected = this.selected;

    // 0x6 matches the selected bit (0x2) or a full rebind (0x4). safeUnbox turns a null Boolean
    // into false, so a null selected hides selectedView.
    if ((dirtyFlags & 0x6L) != 0) {

        javaLangBooleanSelectedBoolean = ViewDataBinding.safeUnbox(selected);
    }
    // 0x5 matches the label bit or a full rebind. For example, after only setSelected the flags
    // are 0x2: the visibility branch runs and the image is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {

      // The same placeholder drawable is passed for both drawable arguments, and loadImage is
      // called even when label is null.
      ImageLoadingKt.loadImage(this.imageView, label, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.drarovan_placeholder_srkit), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.drarovan_placeholder_srkit));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      app.blur.ViewExtensionsKt.setViewVisible(this.selectedView, javaLangBooleanSelectedBoolean);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Compares against the generated BR ids; an unknown id returns false, and a value of the wrong
    // type throws ClassCastException from the cast.
    if (BR.label == variableId) {
      setLabel((String) variable);
    } else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    } else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setLabel(@Nullable String label) {
    // The field is written before the flag is raised, so the pass that the flag triggers reads the
    // new value.
    this.label = label;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Observers registered on this binding for BR.selected are told before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
