/*
 * Binds a refund picture screen whose root is a ConstraintLayout and passes ten mapped views to
 * RefundPictureBinding. Those views are an app bar, a close icon, a button layout, take-picture
 * and pick-picture cards each with an icon and a title, and a cancel button. The id constructor
 * maps the view tree into eleven slots, and the array constructor casts them in the parent's
 * parameter order before marking the binding dirty. setVariable accepts only BR.viewModel, and the
 * dirty-flag methods track whether a rebind is pending.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundPictureViewModel;

public class RefundPictureBinding2 extends RefundPictureBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bound views array
  static {
    // Slot 0 is the root, so these ten ids fill slots 1 to 10, which is why mapBindings is given a
    // size of 11.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.button_layout, 3);
    sViewsWithIds.put(R.id.take_picture, 4);
    sViewsWithIds.put(R.id.take_picture_icon, 5);
    sViewsWithIds.put(R.id.take_picture_title, 6);
    sViewsWithIds.put(R.id.pick_picture, 7);
    sViewsWithIds.put(R.id.pick_picture_icon, 8);
    sViewsWithIds.put(R.id.pick_picture_title, 9);
    sViewsWithIds.put(R.id.cancel_refund_button, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces it with a single flag,
   * and executeBindings resets it to zero.
   */
  public long dirtyFlags = -1;

  public RefundPictureBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public RefundPictureBinding2(DataBindingComponent bindingComponent, View root, Object[] _obs) {
    // The slots are not passed in index order: the cancel button at slot 10 comes third, and the
    // pick-picture card at slot 7 comes before the take-picture card at slot 4. This follows the
    // parent constructor's parameter order.
    super(bindingComponent, root, 0, (ConstraintLayout) _obs[1], (LinearLayoutCompat) _obs[3], 
    (FloatingResizableActionPillCompact) _obs[10], (AppCompatImageView) _obs[2], (CardView) _obs[7], 
    (AppCompatImageView) _obs[8], (AppCompatTextView) _obs[9], (CardView) _obs[4], 
    (AppCompatImageView) _obs[5], (AppCompatTextView) _obs[6]);

    this.rootLayout = (ConstraintLayout) _obs[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, which tells the caller this layout has no such
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((ECommerceRefundPictureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ECommerceRefundPictureViewModel variable) {

  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }
}
