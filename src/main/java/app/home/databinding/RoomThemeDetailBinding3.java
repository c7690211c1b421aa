/*
 * Binds a theme list's visibility to a view model's noPackages LiveData: the list is shown unless
 * that value is true. The LiveData is observed in slot 0. Its changes, setViewModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the bits, rereads the value and updates the list.
 */
package app.home.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.di.BR;

@SuppressWarnings("unchecked")
public class RoomThemeDetailBinding3 extends ReservationThemeBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public RoomThemeDetailBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Finds 2 views: index 0 is the root constraint layout, and index 1 is the recycler view
        // passed to the superclass as themeList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RoomThemeDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the noPackages LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.themeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies inside mask 0x7, so the next pass rereads the LiveData and resets the list
     * visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only BR.viewModel is accepted; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the only registration, so any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoPackages((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice sets bit 0x1 and asks for a rebind.
     */
    public final boolean onChangeViewModelNoPackages(LiveData<java.lang.Boolean> ViewModelNoPackages, int fieldId) {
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
        // Snapshot and clear happen under one lock, so a change during the pass schedules a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean themeListVisible = false;
        java.lang.Boolean viewModelNoPackagesValue = null;
        boolean viewModelNoPackagesValueBoolean0 = false;
        com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelNoPackages = null;

        // 0x7 covers the noPackages, viewModel and invalidate bits, so any pending change rereads
        // the value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNoPackages()
                    viewModelNoPackages = viewModel.getNoPackages();
                }
                // Registering even a null LiveData keeps slot 0 tied to the current view model's
                // source.
                updateLiveDataRegistration(0, viewModelNoPackages);

                if (viewModelNoPackages != null) {
                    // read viewModel.getNoPackages().getValue()
                    viewModelNoPackagesValue = viewModelNoPackages.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value counts as having packages. For example, null gives !false, so true is
                // passed on; a value of true gives false.
                viewModelNoPackagesValueBoolean0 = !safeUnbox(viewModelNoPackagesValue);

                // the theme list is shown unless there are no packages
                themeListVisible = safeUnbox(viewModelNoPackagesValueBoolean0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.themeList, themeListVisible);
        }
    }
    /**
     * Bit 0x2 falls inside mask 0x7, so the next pass reads noPackages from the new model and
     * moves slot 0 onto it.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noPackages
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
