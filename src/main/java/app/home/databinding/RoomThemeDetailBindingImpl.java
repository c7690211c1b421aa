/*
 * Concrete binding for the room theme detail screen. It observes four LiveData values from
 * RoomThemeDetailViewModel and uses them to set the app bar title and to show or hide the empty
 * and loading views, while two view stubs are wrapped as headerContainer and contentContainer.
 * Each input owns a bit in mDirtyFlags: 0x1 theme data, 0x2 no packages, 0x4 load error, 0x8
 * loading, 0x10 view model and 0x20 full invalidation. onFieldChange, setViewModel and
 * invalidateAll set these bits. executeBindings takes and clears them, rereads only the inputs
 * behind set bits, re-registers their observers and updates only the affected views.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel;
import com.jaldara.cn.home.room.theme.RoomThemeModel;

public class RoomThemeDetailBindingImpl extends RoomThemeDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The two stubs take binding slots 4 and 5. They are wrapped as androidx.databinding.ViewStubProxy in the constructor.
    sViewsWithIds.put(R.id.reservation_view_stub, 4);
    sViewsWithIds.put(R.id.special_activity_view_stub, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts as all ones. The constructor's invalidateAll() call then narrows it to 0x20.
   */
  public long mDirtyFlags = -1L;

  public RoomThemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RoomThemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observed local fields, ids 0 to 3. It matches the ids in the
    // updateLiveDataRegistration calls and the onFieldChange cases.
    super(bindingComponent, root, 4
        , (SbuxLightAppBar) bindings[1]
        , (SbuxEmptyView) bindings[3]
        , (StarLoadingView) bindings[2]
        , new androidx.databinding.ViewStubProxy((ViewStub) bindings[4])
        , new androidx.databinding.ViewStubProxy((ViewStub) bindings[5])
        );
    this.appBar.setTag(null);
    this.emptyView.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Linking the stubs to this binding lets a layout inflated from them later become a child
    // binding. executeBindings reaches that child through getBinding().
    this.headerContainer.setContainingBinding(this);
    this.contentContainer.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 by itself lies in the 0x31, 0x36 and 0x38 masks, so a full invalidation reaches
        // every branch of executeBindings.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own bits are checked. Bindings inflated into the stubs are not
        // consulted here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Each case number is the registration id used in executeBindings, and each cast matches
        // the LiveData type registered under that id.
        return onChangeThemeData((LiveData<RoomThemeModel>) object, fieldId);
      case 1 :
        return onChangeNoPackages((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeLoadDataError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeThemeData(LiveData<RoomThemeModel> ThemeData, int fieldId) {
    // Returning true tells the runtime that the binding is now dirty and needs a rebind. Any field
    // id other than BR._all leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeNoPackages(LiveData<Boolean> NoPackages, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLoadDataError(androidx.lifecycle.MutableLiveData<Boolean> LoadDataError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RoomThemeDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomThemeDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 lies in all three masks, so a new view model rereads every LiveData and moves the
      // observers onto the new model's instances.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags under the lock means a change that arrives while bindings run sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelThemeDetailTitle = null;
    boolean viewModelNoPackagesBoolean = false;
    boolean showEmpty = false;
    boolean showEmptyViewModelNoPackagesBooleanViewModelLoadDataErrorBoolean = false;
    boolean viewModelLoadDataErrorBoolean = false;
    boolean viewModelIsLoadingBoolean = false;
    RoomThemeDetailViewModel viewModel = this.viewModel;
    LiveData<RoomThemeModel> themeDataLiveData = null;
    RoomThemeModel viewModelThemeDataE = null;
    LiveData<Boolean> noPackagesLiveData = null;
    Boolean viewModelNoPackages = null;
    LiveData<Boolean> loadDataErrorLiveData = null;
    Boolean viewModelLoadDataError = null;
    LiveData<Boolean> loadingLiveData = null;
    Boolean viewModelIsLoading = null;

    // 0x3f spans bits 0x1 to 0x20, so any tracked change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {
        // The title is reread only on 0x31, that is, on theme data, view model or full
        // invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
              // read viewModel.themeData
              themeDataLiveData = viewModel.getThemeData();
            }
            // Registering every time, even with a null LiveData, replaces the previous observer
            // for id 0. A stream from a replaced view model therefore stops driving this binding.
            updateLiveDataRegistration(0, themeDataLiveData);


            if (themeDataLiveData != null) {
              // read viewModel.themeData.getValue()
              viewModelThemeDataE = themeDataLiveData.getValue();
            }


            if (viewModelThemeDataE != null) {
              // read viewModel.themeData.getValue().themeDetailTitle
              viewModelThemeDetailTitle = viewModelThemeDataE.getThemeDetailTitle();
            }
        }
        // 0x36 includes the load-error bit 0x4, so an error change also rereads noPackages,
        // because showEmpty depends on both values.
        if ((dirtyFlags & 0x36L) != 0) {
            if (viewModel != null) {
              // read viewModel.noPackages
              noPackagesLiveData = viewModel.getNoPackages();
            }
            updateLiveDataRegistration(1, noPackagesLiveData);


            if (noPackagesLiveData != null) {
              // read viewModel.noPackages.getValue()
              viewModelNoPackages = noPackagesLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noPackages.getValue())
            viewModelNoPackagesBoolean = ViewDataBinding.safeUnbox(viewModelNoPackages);
            // These branch bits record which arm of noPackages ? true : loadDataError applies:
            // 0x80 when true, 0x40 when false. They live only in the local copy and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelNoPackagesBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Loading is reread on its own bit 0x8, or on 0x10 or 0x20. A null value unboxes to false,
        // which hides the loading view.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
              // read viewModel.isLoading
              loadingLiveData = viewModel.isLoading();
            }
            updateLiveDataRegistration(3, loadingLiveData);


            if (loadingLiveData != null) {
              // read viewModel.isLoading.getValue()
              viewModelIsLoading = loadingLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading);
        }
    }

        // the load error is only read when there are packages
        if ((dirtyFlags & 0x40L) != 0) {


                // updateLiveDataRegistration(2, ...) also runs only on this branch. When noPackages is true, showEmpty is
                // already true, and loadDataError is neither read nor re-registered.
                if (viewModel != null) {
                  // read viewModel.loadDataError
                  loadDataErrorLiveData = viewModel.getLoadDataError();
                }
                updateLiveDataRegistration(2, loadDataErrorLiveData);


                if (loadDataErrorLiveData != null) {
                  // read viewModel.loadDataError.getValue()
                  viewModelLoadDataError = loadDataErrorLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadDataError.getValue())
                viewModelLoadDataErrorBoolean = ViewDataBinding.safeUnbox(viewModelLoadDataError);
        }

        if ((dirtyFlags & 0x36L) != 0) {



                // Example: noPackages holds null and loadDataError holds true. safeUnbox gives
                // false, bit 0x40 is set, the error is read, and showEmpty becomes true. When
                // noPackages is true, the result is true whatever the error holds.
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelNoPackagesBoolean) {
                            // read viewModel.noPackages.getValue() ? true : viewModel.loadDataError.getValue()
                            showEmptyViewModelNoPackagesBooleanViewModelLoadDataErrorBoolean = true;
                    }
                    else {
                            // read viewModel.noPackages.getValue() ? true : viewModel.loadDataError.getValue()
                            showEmptyViewModelNoPackagesBooleanViewModelLoadDataErrorBoolean = viewModelLoadDataErrorBoolean;
                    }
                }
                // read viewModel.noPackages.getValue() ? true : viewModel.loadDataError.getValue()
                showEmpty = showEmptyViewModelNoPackagesBooleanViewModelLoadDataErrorBoolean;
        }
    if ((dirtyFlags & 0x31L) != 0) {

        // When there is no view model, no LiveData value or no theme model, the title passed here
        // is null.
        this.appBar.setTitle(viewModelThemeDetailTitle);
    }
    if ((dirtyFlags & 0x36L) != 0) {

        // The empty view shows when there are no packages or when a load error occurs while
        // packages are present.
        ViewExtensionsKt.setViewVisible(this.emptyView, showEmpty);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        ViewExtensionsKt.setViewVisible(this.loadingView, viewModelIsLoadingBoolean);
    }
    // A stub has a binding only after it is inflated. Until then nothing runs here, and afterwards
    // its pending bindings run as part of this pass.
    if (this.headerContainer.getBinding() != null) {
        ViewDataBinding.executeBindingsOn(this.headerContainer.getBinding());
    }
    if (this.contentContainer.getBinding() != null) {
        ViewDataBinding.executeBindingsOn(this.contentContainer.getBinding());
    }
  }
}
