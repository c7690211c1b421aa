/*
 * Concrete binding for the rating screen whose only live expression enables ratingHint from the
 * view model's ObservableBoolean canSubmit. Three dirty bits drive it: 0x1 when canSubmit reports
 * a change, 0x2 when a new view model is set, and 0x4 from invalidateAll, and executeBindings runs
 * on any of them. Each pass registers the current canSubmit as local field 0, so later changes to
 * it come back through onFieldChange.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldara.cn.delivery.ui.order.DeliveryRatingViewModel;
import com.jaldara.cn.delivery.widget.RatingLayout;
import com.jaldara.cn.mod.R;

import app.di.BR;

public class DeliveryRatingBindingImpl extends DeliveryRatingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Root frame at slot 0, which is kept only in this subclass.
   */
  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public DeliveryRatingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: 0 is the root frame, 1 is the rating hint, and 2 to 10 come from the ids
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public DeliveryRatingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot used for canSubmit.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[6]
        , (EditText) bindings[8]
        , (ImageView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (RatingLayout) bindings[4]
        , (RatingLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextInputLayout) bindings[7]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and ratingHint have their tags cleared, since these two were found by tag
    // rather than by id.
    this.ratingHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 serves as the full-invalidation bit here because 0x1 and 0x2 belong to canSubmit and
      // the view model.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DeliveryRatingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeliveryRatingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // A new view model sets 0x2, so executeBindings reads canSubmit from it again and moves the
      // registration to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is canSubmit; any other id is unknown and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelProperty((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModelProperty(ObservableBoolean modelProperty, int fieldId) {
    // Only a whole-value change of canSubmit (reported as BR._all) marks the binding dirty.
    // Other property ids from the same observable are ignored.
    if (fieldId == BR._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean viewModelCanSubmit = null;
    DeliveryRatingViewModel viewModel = this.viewModel;
    boolean viewModelCanSubmitValue = false;

    // Example: canSubmit flips to true, onChangeModelProperty sets 0x1, 0x1 & 0x7 is nonzero,
    // get() returns true, and ratingHint is enabled.
    if ((dirtyFlags & 0x7L) != 0) {



          if (viewModel != null) {
            // read viewModel.canSubmit
            viewModelCanSubmit = viewModel.getCanSubmit();
          }
          // Runs even when canSubmit is null; that removes the listener from any ObservableBoolean
          // observed before, so an old view model no longer triggers rebinds.
          updateRegistration(0, viewModelCanSubmit);


          // A null view model or a null canSubmit leaves the value false, which disables
          // ratingHint.
          if (viewModelCanSubmit != null) {
            // read viewModel.canSubmit.value
            viewModelCanSubmitValue = viewModelCanSubmit.get();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.ratingHint.setEnabled(viewModelCanSubmitValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.canSubmit
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have no binding expressions and are reached by id; their slot numbers must match
    // the casts passed to the superclass constructor.
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.rating_delivery_experience, 4);
    sViewsWithIds.put(R.id.rating_products, 5);
    sViewsWithIds.put(R.id.comment_layout, 6);
    sViewsWithIds.put(R.id.text_input_layout, 7);
    sViewsWithIds.put(R.id.edit_text, 8);
    sViewsWithIds.put(R.id.text_counter, 9);
    sViewsWithIds.put(R.id.laterBtn, 10);
  }
}
