package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.CreateCoffeeCardPopup;

/**
 * Concrete dialog binding. Two dirty bits decide when title, subtitle and image are rebound from
 * mPopup.
 */
public class PickupCreateCoffeeCardDialogBindingImpl extends PickupCreateCoffeeCardDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Holds views that have ids but no bound expressions: container goes to slot 4 and ok_btn to
    // slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.ok_btn, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public PickupCreateCoffeeCardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array. Slots: 0 root, 1 title, 2 subtitle, 3 image, 4
    // container, 5 OK button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PickupCreateCoffeeCardDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0 because no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subTitleView.setTag(null);
    this.titleView.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills all views even if setPopup is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. A pending popup bit is lost, which is harmless because the
        // 0x3 mask rebinds everything on either bit.
        mDirtyFlags = 0x2L;
    }
    q0();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means pending, including the all-ones initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false, so callers can tell this layout has no such variable.
    if (BR.popup == variableId) {
      setPopup((com.jaldara.cn.mop.common.entry.CreateCoffeeCardPopup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable CreateCoffeeCardPopup Popup) {
    this.mPopup = Popup;
    synchronized(this) {
      // ORing keeps an already-pending rebind-all bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.popup);
    super.q0();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a setter running concurrently re-marks its
      // change instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String popupTitle = null;
    java.lang.String popupImageUrl = null;
    com.jaldara.cn.mop.common.entry.CreateCoffeeCardPopup popup = mPopup;
    java.lang.String popupSubTitle = null;

    // 0x3 matches either "popup changed" (0x1) or "rebind all" (0x2). Either one refreshes all
    // three views.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null popup all three values stay null. Both texts are set to null and loadImage
        // gets a null URL.
        if (popup != null) {
          // read popup.title
          popupTitle = popup.getTitle();
          // read popup.imageUrl
          popupImageUrl = popup.getImageUrl();
          // read popup.subTitle
          popupSubTitle = popup.getSubTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      app.common.binding.ImageBindingAdapters.loadImage(this.imageView, popupImageUrl, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, popupSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, popupTitle);
    }
  }
  /* dirty flags:
      bit 0 (0x1L): popup changed
      bit 1 (0x2L): rebind everything
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
