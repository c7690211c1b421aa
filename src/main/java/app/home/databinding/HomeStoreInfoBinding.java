/*
 * Shows a home store card from a RevampHomeViewModel: its location LiveData of HomeStoreUIState
 * drives a title text, a store row with name, divider and distance, and a blur view. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits under the lock and re-reads the current LiveData value, so the views follow
 * the latest state rather than each single event. Bit 0x1 marks a LiveData change, 0x2 a new view
 * model and 0x4 a full invalidation; only 0x4 also applies the blur.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.home.revamp.HomeStoreUIState;
import app.util2.ViewUtilsKt;
import com.jaldara.cn.baselib.network.data.State;
import com.jaldara.cn.home.revamp.RevampHomeViewModel;
import com.jaldara.cn.home.revamp.data.models.HomeStore;

public class HomeStoreInfoBinding extends RevampHomeBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutStores;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textName;
    @NonNull
    public final com.jaldara.cn.baseui.divider.SbuxDivider dividerStores;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDistance;

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
     * with 0x4.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeStoreInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 views into an array. With no includes and no id map,
        // the second constructor reads them by index 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeStoreInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots: slot 0 holds the location LiveData registered in
        // executeBindings. Index 1 of the array is the blur view and index 0 the root layout.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.blurView.setTag(null);
        this.textTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textTitle.setTag(null);
        this.layoutStores = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.layoutStores.setTag(null);
        this.textName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.textName.setTag(null);
        this.dividerStores = (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[5];
        this.dividerStores.setTag(null);
        this.textDistance = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.textDistance.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last, after every view field is assigned, because the pass it requests writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough, since 0x4 & 0x7 is non-zero and
                // executeBindings then runs every block, including the blur setup that only 0x4
                // reaches.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RevampHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevampHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, not assigned, so a pending 0x1 or 0x4 from an earlier change survives until
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; a change reported for any other slot is
                // ignored and returns false.
                return onChangeViewModelData((androidx.lifecycle.LiveData<HomeStoreUIState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.LiveData<HomeStoreUIState> ViewModelData, int fieldId) {
        // Only the _all field id marks the data dirty, and returning true reports that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeStore viewModelHomeStore = null;
        HomeStoreUIState viewModelDataJavaLangObjectNull = null;
        boolean viewModelHomeStoreShowDistanceIsEmpty = false;
        boolean viewModelHomeStoreShowDistanceNotEmpty = false;
        String viewModelHomeStoreShowDistance = null;
        RevampHomeViewModel viewModel = mViewModel;
        boolean viewModelDataStateSuccess = false;
        boolean viewModelDataStateNotSuccess = false;
        androidx.lifecycle.LiveData<HomeStoreUIState> viewModelData = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelDataDesc = null;
        State viewModelDataState = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // The LiveData is fetched again on every pass and registered at slot 0, so
                        // a new view model moves the observer to its LiveData. With a null view
                        // model, null is registered and slot 0 stops observing.
                        viewModelData = viewModel.getLocationLive();
                    }
                    updateLiveDataRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        viewModelDataJavaLangObjectNull = viewModelData.getValue();
                    }


                // A null view model, a null LiveData or a null value all leave state, store and
                // description null. Null is not SUCCESS, so the title shows and the store row
                // stays hidden.
                if (viewModelDataJavaLangObjectNull != null) {
                    viewModelDataState = viewModelDataJavaLangObjectNull.getState();
                    viewModelHomeStore = viewModelDataJavaLangObjectNull.getHomeStore();
                    viewModelDataDesc = viewModelDataJavaLangObjectNull.getDesc();
                }


                // the description shows until the store state is loaded, the store row after
                viewModelDataStateNotSuccess = (viewModelDataState) != (State.SUCCESS);
                viewModelDataStateSuccess = (viewModelDataState) == (State.SUCCESS);


                if (viewModelHomeStore != null) {
                    viewModelHomeStoreShowDistance = viewModelHomeStore.showDistance();
                    viewModelName = viewModelHomeStore.getName();
                }


                // Worked cases: distance "1.2 km" gives isEmpty false, so the divider shows; ""
                // gives isEmpty true and hides it. A null distance, including one from a null
                // store, leaves isEmpty false, so the divider shows beside empty text.
                if (viewModelHomeStoreShowDistance != null) {
                    viewModelHomeStoreShowDistanceIsEmpty = viewModelHomeStoreShowDistance.isEmpty();
                }
                viewModelHomeStoreShowDistanceNotEmpty = !viewModelHomeStoreShowDistanceIsEmpty;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, not on view model or data changes, so the blur is
            // set up once per invalidateAll.
            ViewUtilsKt.setupBlur(this.blurView, 16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All six view updates run whenever any of bits 0x1, 0x2 or 0x4 is set, using the
            // values computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelDataDesc);
            ViewUtilsKt.setVisible(this.textTitle, viewModelDataStateNotSuccess);
            ViewUtilsKt.setVisible(this.layoutStores, viewModelDataStateSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelName);
            ViewUtilsKt.setVisible(this.dividerStores, viewModelHomeStoreShowDistanceNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistance, viewModelHomeStoreShowDistance);
        }
    }
}
