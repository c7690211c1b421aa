/*
 * Binds a search bar to an AddressSearchViewModel. The edit text shows the view model's cityName
 * field and writes typed text back to it, the title shows its detailAddress field, and four
 * buttons call the view model. A change to either field, a new view model or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes the bits under the lock and
 * updates only the affected views. The text watcher and click listeners are attached only on a
 * full pass, and each click is routed through onItemClick by a source id.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;

import app.di.BR;
import address.district.viewmodel.AddressSearchViewModel;
import app.listeners.ClickListener;

public class SearchBarBinding extends SearchBarBaseBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public final android.view.View.OnClickListener cancelClickListener;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @Nullable
  public final android.view.View.OnClickListener voiceClickListener;

  @Nullable
  public final android.view.View.OnClickListener titleClickListener;

  @Nullable
  public final android.view.View.OnClickListener clearClickListener;

  /**
   * Bits: 0x1 means cityName changed (slot 0), 0x2 means detailAddress changed (slot 1), 0x4 comes
   * from setViewModel and 0x8 from invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 6 and 7 are looked up by id; slots 0 to 5 are the views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.search_layout, 6);
    sViewsWithIds.put(R.id.button_search, 7);
  }

  public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observable slots: 0 for cityName and 1 for detailAddress.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.addressEditText.setTag(null);
    this.clearButton.setTag(null);
    this.cancelButton.setTag(null);
    this.voiceButton.setTag(null);
    this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[0];
    this.appBar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // The source ids pair each button with a case in onItemClick: clear 1, voice 2, title 3,
    // cancel 4.
    cancelClickListener = new ClickListener(this, 4);
    voiceClickListener = new ClickListener(this, 2);
    titleClickListener = new ClickListener(this, 3);
    clearClickListener = new ClickListener(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both the 0xd and 0xe masks, so one pass re-reads both fields and also attaches
      // the watcher and listeners.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((AddressSearchViewModel) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddressSearchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both masks, so a new view model re-reads and re-registers both fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is registered on cityName and slot 1 on detailAddress, so these handlers fire for
        // those fields despite their names.
        return onSearchTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onHintChanged((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onSearchTextChanged(androidx.databinding.ObservableField<String> livedata, int fieldId) {
    switch (fieldId) {
        case BR._all:
          {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
              return true;
          }
    }
    return false;
  }

  public final boolean onHintChanged(androidx.databinding.ObservableField<String> livedata, int fieldId) {
    switch (fieldId) {
        case BR._all:
          {
            synchronized(this) {
              mDirtyFlags |= 0x2L;
            }
              return true;
          }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits set while this pass runs stay pending and trigger another pass.
      mDirtyFlags = 0x0L;
    }
    java.lang.String searchText = null;
    java.lang.String hint = null;
    AddressSearchViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1, 0x4 and 0x8: a cityName change, a new view model or a full pass.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelSearchText = viewModel.getCityName();
                }
                updateRegistration(0, viewModelSearchText);

                searchText = (viewModelSearchText != null) ? (viewModelSearchText.get()) : (null);
        }
        // 0xe is 0x2, 0x4 and 0x8, so a cityName change alone does not touch the title.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailAddress
                    viewModelHint = viewModel.getDetailAddress();
                }
                updateRegistration(1, viewModelHint);

                hint = (viewModelHint != null) ? (viewModelHint.get()) : (null);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Typing writes back into cityName, which sets 0x1 and reaches this line again. The
      // adapter's setText returns early for text equal to what is shown, which stops the round
      // trip from looping.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, searchText);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Passes no before, on or after callbacks, only the inverse listener, which the adapter
      // calls on each text change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, null, null, searchTextWatcher);
      this.clearButton.setOnClickListener(clearClickListener);
      this.cancelButton.setOnClickListener(cancelClickListener);
      this.voiceButton.setOnClickListener(voiceClickListener);
      this.titleText.setOnClickListener(titleClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null detailAddress value, field or view model leaves the title with null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, hint);
    }
  }

  // writes the typed search text back into the view model
  public androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the edit text as a String and stores it in cityName; nothing is written if the
          // view model or its field is null.
          java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchBarBinding.this.addressEditText);
          AddressSearchViewModel viewModel = SearchBarBinding.this.viewModel;
          if ((viewModel) != null) {
              // read viewModel.cityName
              androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = viewModel.getCityName();
              if ((viewModelSearchText) != null) {
                  viewModelSearchText.set(text);
              }
          }
      }
  };

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads this.viewModel at click time and does nothing while it is null.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddressSearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Source 1 comes from the clear button.
          viewModel.showMapMode();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddressSearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Source 2 comes from the voice button.
          viewModel.startSearch();
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddressSearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Sources 3 (title) and 4 (cancel) both call close.
          viewModel.close();
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddressSearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.close();
        }
        break;
      }
    }
  }
}
