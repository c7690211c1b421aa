/*
 * Shows a refund amount and a hint by binding a view model and a string variable to two text
 * views. setViewModel and setRefundText store the value, set their dirty bit and request a rebind.
 * executeBindings then redoes only the work whose bits are set. The view model's totalAmountData
 * LiveData is observed at local field 0, so its changes return through onFieldChange as bit 0x1.
 * The bits are 0x1 amount data, 0x2 view model, 0x4 refund text and 0x8 invalidate all.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

public class FoPaidRefundBinding3 extends ECommerceFoPaidRefundBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
    
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before the first
   * bind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FoPaidRefundBinding3(DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
  }
  public FoPaidRefundBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Slot 0 is the root, slots 1 and 2 are tagged text views, and slots 3 to 5 come from
    // sViewsWithIds.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Any other variable id returns false, which tells the caller this layout has no such
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((ECommerceFoPaidRefundViewModel) variable);
    }
    else if (BR.refundText == variableId) {
      setRefundText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ECommerceFoPaidRefundViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setRefundText(@Nullable java.lang.String RefundText) {
    this.mRefundText = RefundText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.refundText);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefundAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR.all) marks the amount dirty. Any other field id is ignored and
   * returns false.
   */
  public final boolean onChangeViewModelRefundAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelRefundAmount, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A setter that runs during the bind therefore
    // sets fresh bits that trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelRefundAmount = null;
    java.lang.String viewModelRefundAmountGetValue = null;
    java.lang.String refundText = this.mRefundText;
    ECommerceFoPaidRefundViewModel viewModel = this.mViewModel;

    // 0xb is 0x8 | 0x2 | 0x1, so invalidate all, a new view model or a change in its amount data
    // each cause the amount to be re-read.
    if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.totalAmountData
                viewModelRefundAmount = viewModel.getTotalAmountData();
            }
        // Moves the slot-0 observer to the current LiveData and drops the old one. With a null
        // view model it passes null, and nothing is observed.
        updateLiveDataRegistration(0, viewModelRefundAmount);


        if (viewModelRefundAmount != null) {
            // read viewModel.totalAmountData.getValue()
            viewModelRefundAmountGetValue = viewModelRefundAmount.getValue();
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelRefundAmountGetValue);
    }
    // 0xc is 0x8 | 0x4. For example, setRefundText alone sets 0x4, which updates hintText, while
    // 0x4 & 0xb is 0, so the amount block is skipped.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, refundText);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.totalAmountData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): refundText
      flag 3 (0x8L): invalidate all
    flag mapping end*/
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.refund_amount, 3);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.cny_symbol, 4);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.refund_request_button, 5);
  }
}
