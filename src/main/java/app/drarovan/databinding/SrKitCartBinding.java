/*
 * Binds three LiveData from a BaseComboViewModel to a cart header: srKitChecked,
 * notPurchasedOrUnused and srKitInfo drive a checkbox, the container's visibility, and a title and
 * description. setComboCart marks bit 0x8. executeBindings then fetches each LiveData from the
 * model again, registers it in local field 0, 1 or 2, and reads its current value. Later emissions
 * arrive through onFieldChange, which marks only that LiveData's bit, so the next pass refreshes
 * just the views that depend on it.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import drarovan.combo.vm.BaseComboViewModel;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel;

public class SrKitCartBinding extends BaseComboCartBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-mapped views take slots 5 to 9, after the tagged views in 0 to 4, for ten slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.clearView, 6);
    sViewsWithIds.put(R.id.cartRecyclerView, 7);
    sViewsWithIds.put(R.id.ivSrKit, 8);
    sViewsWithIds.put(R.id.srKitContent, 9);
  }

  @NonNull
  public final android.widget.FrameLayout rootFrame;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceView;

  public long mDirtyFlags = -1L;

  public SrKitCartBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 10, sIncludes,
            sViewsWithIds));
  }

  public SrKitCartBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Three local fields match the three LiveData registrations made in executeBindings.
    super(bindingComponent, root, 3
        , (com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
    );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // titleView2 and priceView come from tagged slots 2 and 3 and later receive the srKitInfo name
    // and description.
    this.titleView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.titleView2.setTag(null);
    this.priceView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.priceView.setTag(null);
    this.checkbox.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings, so an invalidate reads and registers all
      // three LiveData again.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the comboCart id is accepted; other ids return false.
    if (BR.comboCart == variableId) {
      setComboCart((BaseComboViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComboCart(@Nullable BaseComboViewModel comboCart) {
    // Bit 0x8 is in all three sub-masks, so a new view model replaces every LiveData registration.
    // With a null model, null is registered in each slot.
    this.mComboCart = comboCart;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.comboCart);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the slots passed to updateLiveDataRegistration: 0 for srKitChecked, 1 for
    // notPurchasedOrUnused and 2 for srKitInfo.
    switch (localFieldId) {
      case 0:
        return onChangeAvailability((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1:
        return onChangeSummary((LiveData) object, fieldId);
      case 2:
        return onChangeSrKitInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeAvailability(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvailabilityObj,
      int fieldId) {
    // Only whole-value changes mark the bit. Any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSummary(LiveData<java.lang.Boolean> SummaryObj,
      int fieldId) {
    // Marks 0x2, which only the 0x1a mask tests, so just the container's visibility is refreshed.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSrKitInfo(androidx.lifecycle.MutableLiveData<SrKitInfoModel> SrKitInfoObj,
      int fieldId) {
    // Marks 0x4, which only the 0x1c mask tests. For example, a new SrKitInfoModel value rewrites
    // the title and description and leaves the checkbox and container untouched.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets new
    // bits for another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseComboViewModel comboCart = this.mComboCart;
    boolean srKitCheckedGet = false;
    boolean notPurchasedOrUnusedGet = false;
    java.lang.String srKitInfoGetName = null;
    java.lang.String srKitInfoGetDescription = null;

    // 0x1f is the union of every bit and guards all the reads below.
    if ((dirtyFlags & 0x1fL) != 0L) {

      // 0x19 is srKitChecked (0x1), comboCart (0x8) and invalidate-all (0x10).
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData srKitChecked = null;
        if (comboCart != null) {
          // read comboCart.srKitChecked
          srKitChecked = comboCart.getSrKitChecked();
        }
        // Registering replaces whatever LiveData slot 0 watched before. With a null model this
        // passes null in place of a LiveData.
        updateLiveDataRegistration(0, srKitChecked);

        // safeUnbox turns a null value, or a missing LiveData, into false, which leaves the
        // checkbox unchecked.
        srKitCheckedGet = ViewDataBinding.safeUnbox(
            srKitChecked != null ? (java.lang.Boolean) srKitChecked.getValue() : null);
      }
      // 0x1a is notPurchasedOrUnused (0x2), comboCart and invalidate-all. A null value unboxes to
      // false, which hides the container.
      if ((dirtyFlags & 0x1aL) != 0L) {
        LiveData<java.lang.Boolean> notPurchasedOrUnused = null;
        if (comboCart != null) {
          // read comboCart.notPurchasedOrUnused
          notPurchasedOrUnused = comboCart.getNotPurchasedOrUnused();
        }
        updateLiveDataRegistration(1, notPurchasedOrUnused);

        notPurchasedOrUnusedGet = ViewDataBinding.safeUnbox(
            notPurchasedOrUnused != null ? notPurchasedOrUnused.getValue() : null);
      }
      // 0x1c is srKitInfo (0x4), comboCart and invalidate-all. The name and description stay null
      // if the model, the LiveData or its value is null.
      if ((dirtyFlags & 0x1cL) != 0L) {
        LiveData srKitInfo = null;
        if (comboCart != null) {
          // read comboCart.srKitInfo
          srKitInfo = comboCart.getSrKitInfo();
        }
        updateLiveDataRegistration(2, srKitInfo);

        SrKitInfoModel srKitInfoGet = null;
        if (srKitInfo != null) {
          // read comboCart.srKitInfo.get()
          srKitInfoGet = (SrKitInfoModel) srKitInfo.getValue();
        }

        if (srKitInfoGet != null) {
          // read comboCart.srKitInfo.get().name
          srKitInfoGetName = srKitInfoGet.getName();
          // read comboCart.srKitInfo.get().description
          srKitInfoGetDescription = srKitInfoGet.getDescription();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, srKitInfoGetName);
      // The description is passed through setHtmlTextWithFlags rather than plain setText.
      app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.priceView, srKitInfoGetDescription);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, srKitCheckedGet);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      app.blur.ViewExtensionsKt.setViewVisible(this.container, notPurchasedOrUnusedGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): comboCart.srKitChecked
      flag 1 (0x2L): comboCart.notPurchasedOrUnused
      flag 2 (0x4L): comboCart.srKitInfo
      flag 3 (0x8L): comboCart
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
