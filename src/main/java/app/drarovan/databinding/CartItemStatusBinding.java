/*
 * Binds a ProductListViewModel to a cart status layout of eleven views, seven of which receive
 * data. setViewModel stores the model and marks it dirty. executeBindings then reads six LiveData
 * values and one ObservableBoolean from the model, registers an observer on each under local ids 0
 * to 6, and pushes the values to the views. When any of those sources changes, onFieldChange sets
 * that source's own dirty bit, so the next pass touches only the views it feeds. The only shared
 * state is the mDirtyFlags bit set, which is read and cleared under the instance lock.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.mop.common.format.TextViewExtensionsKt;
import app.di.BR;
import app.cart.viewmodel.ProductListViewModel;

import com.jaldara.cn.drarovan.R;

public class CartItemStatusBinding extends BaseCartSaleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry an id but no binding expression, mapped to slots 8 to 10 of the bindings
   * array so the base class can expose them.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivIcon, 8);
    sViewsWithIds.put(R.id.ivClose, 9);
    sViewsWithIds.put(R.id.btnConfirm, 10);
  }

  /**
   * Bits 0x1 to 0x40 stand for the seven observed sources in local id order, 0x80 for the view
   * model variable and 0x100 for a full refresh. Starting at -1 sets every bit, so nothing is
   * skipped before the first pass.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CartItemStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 covers slots 0 to 10, which the other constructor reads through its array
    // casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
                    sViewsWithIds));
  }

  public CartItemStatusBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // The 7 tells the base class how many observable fields this binding can register, matching
    // local ids 0 to 6 in onFieldChange. Slot 1 is not passed up but is kept here as rootLayout.
    super(bindingComponent, root, 7
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (android.widget.ImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      );
    // Clears the binding tags that mapBindings used to find each view, now that the views are held
    // in fields.
    this.titleText.setTag(null);
    this.container.setTag(null);
    this.image.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.priceText.setTag(null);
    this.totalText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; without it the views stay empty until a variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 alone is enough because every mask checked in executeBindings includes it, so all
      // blocks run. Assigning rather than OR-ing drops any narrower bits already set.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the initial -1 before the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller can tell that the variable does not
    // belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((ProductListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductListViewModel Model) {
    // mSaleItem is the base class field that executeBindings reads. Bit 0x80 is part of every data
    // mask, so a new model re-reads and re-registers all seven sources.
    this.mSaleItem = Model;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These local ids are the same indices passed to updateLiveDataRegistration and
    // updateRegistration in executeBindings; a mismatch would mark the wrong views dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelHint((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelSelection((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModelSubtitle, int fieldId) {
    // Only a whole-object change marks the subtitle dirty; any other field id returns false and
    // requests no rebind. The six handlers below follow the same rule, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<String> ViewModelLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<String> ViewModelDescription, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<String> ViewModelHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSelection(ObservableBoolean ViewModelSelection, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductListViewModel viewModel = this.mSaleItem;
    java.lang.String viewModelSubtitleGetValue;
    java.lang.String viewModelLabelGetValue;
    java.lang.String viewModelDescriptionGetValue;
    boolean viewModelEnabledGetValue;
    boolean notViewModelEnabledGetValue;
    java.lang.String viewModelTitleGetValue;
    java.lang.String viewModelHintGetValue;
    boolean viewModelSelectionGetValue;
    int colorValue;

    // 0x1ff is every source bit plus 0x80 and 0x100. With none of them set, all values fall back
    // to null or false and no view is touched, since each write below checks its own mask.
    if ((dirtyFlags & 0x1ffL) != 0) {
      // Example: the subtitle LiveData emits, which sets 0x1. Only this block and the totalText
      // write at the end match; the other blocks skip, and their null locals are never applied.
      if ((dirtyFlags & 0x181L) != 0) {
        // read viewModel != null ? viewModel.subtitle : null
        LiveData viewModelSubtitle = ((viewModel != null) ? viewModel.getSubtitle() : null);
        // Re-registers under id 0 so that the observer follows whichever LiveData the current
        // model supplies.
        updateLiveDataRegistration(0, viewModelSubtitle);
        // read viewModel.subtitle.getValue()
        viewModelSubtitleGetValue = ((viewModelSubtitle != null) ? (java.lang.String) viewModelSubtitle.getValue() : null);
      } else {
        viewModelSubtitleGetValue = null;
      }
      if ((dirtyFlags & 0x182L) != 0) {
        // read viewModel != null ? viewModel.label : null
        LiveData viewModelLabel = ((viewModel != null) ? viewModel.getButtonText() : null);
        updateLiveDataRegistration(1, viewModelLabel);
        // read viewModel.label.getValue()
        viewModelLabelGetValue = ((viewModelLabel != null) ? (java.lang.String) viewModelLabel.getValue() : null);
      } else {
        viewModelLabelGetValue = null;
      }
      if ((dirtyFlags & 0x184L) != 0) {
        // read viewModel != null ? viewModel.description : null
        LiveData viewModelDescription = ((viewModel != null) ? viewModel.getErrorMessage() : null);
        updateLiveDataRegistration(2, viewModelDescription);
        // read viewModel.description.getValue()
        viewModelDescriptionGetValue = ((viewModelDescription != null) ? (java.lang.String) viewModelDescription.getValue() : null);
      } else {
        viewModelDescriptionGetValue = null;
      }
      if ((dirtyFlags & 0x188L) != 0) {
        // read viewModel != null ? viewModel.isEnabled : null
        LiveData viewModelEnabled = ((viewModel != null) ? viewModel.getEmptyState() : null);
        updateLiveDataRegistration(3, viewModelEnabled);
        // read safeUnbox(viewModel.isEnabled.getValue())
        viewModelEnabledGetValue = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? (java.lang.Boolean) viewModelEnabled.getValue() : null);
        // A null LiveData or a null value unboxes to false, so this negated flag becomes true.
        notViewModelEnabledGetValue = ViewDataBinding.safeUnbox(!viewModelEnabledGetValue);
      } else {
        viewModelEnabledGetValue = false;
        notViewModelEnabledGetValue = false;
      }
      if ((dirtyFlags & 0x190L) != 0) {
        // read viewModel != null ? viewModel.title : null
        LiveData viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
        updateLiveDataRegistration(4, viewModelTitle);
        // read viewModel.title.getValue()
        viewModelTitleGetValue = ((viewModelTitle != null) ? (java.lang.String) viewModelTitle.getValue() : null);
      } else {
        viewModelTitleGetValue = null;
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        // read viewModel != null ? viewModel.hint : null
        LiveData viewModelHint = ((viewModel != null) ? viewModel.getHint() : null);
        updateLiveDataRegistration(5, viewModelHint);
        // read viewModel.hint.getValue()
        viewModelHintGetValue = ((viewModelHint != null) ? (java.lang.String) viewModelHint.getValue() : null);
      } else {
        viewModelHintGetValue = null;
      }
      // 0x1c0 joins the selection bit with the model bit and the refresh bit.
      long selectionFlags = dirtyFlags & 0x1c0L;
      if (selectionFlags != 0) {
        // read viewModel != null ? viewModel.selection : null
        ObservableBoolean viewModelSelection = ((viewModel != null) ? viewModel.getSelected() : null);
        updateRegistration(6, viewModelSelection);
        // read viewModel.selection.get()
        viewModelSelectionGetValue = ((viewModelSelection != null) ? viewModelSelection.get() : false);
        if (selectionFlags != 0) {
          // remember which colour branch was taken
          dirtyFlags |= viewModelSelectionGetValue ? 0x400L : 0x200L;
        }
        // A true selection picks the green colour resource and a false one the quaternary label
        // colour; the chosen colour later fills the titleText background.
        colorValue = ViewDataBinding.getColorFromResource(this.titleText,
                viewModelSelectionGetValue ? R.color.appres_starbucks_app_green : R.color.appres_quaternary_label_color);
      } else {
        viewModelSelectionGetValue = false;
        colorValue = 0;
      }
    } else {
      viewModelLabelGetValue = null;
      viewModelSubtitleGetValue = null;
      viewModelSelectionGetValue = false;
      viewModelEnabledGetValue = false;
      viewModelTitleGetValue = null;
      viewModelHintGetValue = null;
      viewModelDescriptionGetValue = null;
      notViewModelEnabledGetValue = false;
      colorValue = 0;
    }
    // titleText is enabled only while the selection is true, and its gradient background uses the
    // colour picked above.
    if ((dirtyFlags & 0x1c0L) != 0) {
      this.titleText.setEnabled(viewModelSelectionGetValue);
      app.util2.ViewUtilsKt.setGradientBackground(this.titleText, colorValue, 0, 0, 0, 0, 0, 22, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionGetValue);
    }
    // The two pairs get opposite flags: titleText and recyclerView take the negated enabled value,
    // while image and priceText take the value itself. A null value therefore gives the first pair
    // true and the second pair false.
    if ((dirtyFlags & 0x188L) != 0) {
      app.util2.ViewUtilsKt.setVisible(this.titleText, notViewModelEnabledGetValue);
      app.util2.ViewUtilsKt.setVisible(this.image, viewModelEnabledGetValue);
      app.util2.ViewUtilsKt.setVisible(this.recyclerView, notViewModelEnabledGetValue);
      app.util2.ViewUtilsKt.setVisible(this.priceText, viewModelEnabledGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // The image source is the value read under local id 4, so only a title change or a new model
      // reloads it.
      app.ui.text.TextViewExtKt.setImageUrlOrDrawable(this.image, viewModelTitleGetValue, null);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewExtensionsKt.setHtmlText(this.descriptionText, viewModelHintGetValue);
    }
    // The root background depends only on a constant colour resource, so it is applied only on a
    // full refresh (0x100) and not when a variable changes.
    if ((dirtyFlags & 0x100L) != 0) {
      app.util2.ViewUtilsKt.setGradientBackground(rootLayout, ViewDataBinding.getColorFromResource(rootLayout, R.color.appres_true_white), 0, 0, 0, 0, 0, 0, 16, 0, 16, 0);
    }
    // priceText follows local id 1, and totalText below follows local id 0.
    if ((dirtyFlags & 0x182L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, viewModelLabelGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      TextViewBindingAdapter.setText(this.totalText, viewModelSubtitleGetValue);
    }
  }
}
