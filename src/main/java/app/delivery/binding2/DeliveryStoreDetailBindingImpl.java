/*
 * Pushes six LiveData values from a DeliveryStoreDetailViewModel into the store-detail views: four
 * texts and the visibility of the pager and the open-time text. The views share state through
 * mDirtyFlags. setViewModel, invalidateAll and the LiveData change callbacks set bits under the
 * object lock and ask for a rebind. executeBindings takes and clears the bits, reads only the
 * LiveData whose bits are set, re-registers their observers and writes the matching views. The
 * constructor finds the views through mapBindings and sViewsWithIds, passes them to the
 * superclass, clears the binding tags and calls invalidateAll, so the first pass writes
 * everything.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.blur.ViewExtensionsKt;
import app.di.BR;

public class DeliveryStoreDetailBindingImpl extends DeliveryStoreDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and fills the array only from
     * tagged views and the sViewsWithIds entries.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the bindings array, 7
        // through 17. Slots 0 to 6 are not listed because mapBindings finds those views by their
        // binding tags, with slot 0 being the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.toolbar, 7);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.scroller, 8);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.constraintContainer, 9);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.routeMapView, 10);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.ivStoreMarker, 11);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.imageExternal, 12);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.distanceGroup, 13);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.divider, 14);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tvOpenTime, 15);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.storeOperatingScheduleView, 16);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.space, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout30;

    public DeliveryStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one more than the highest slot 17 in sViewsWithIds, so every
        // index the other constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DeliveryStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. The cast arguments must follow the
        // superclass constructor's parameter order, and each index must hold a view of the cast
        // type or a ClassCastException is thrown here.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.jaldara.cn.drarovan.store.map.view.RouteMapView) bindings[10]
            , (com.jaldara.cn.alvidex.custom.StoreDetailsScrollView) bindings[8]
            , (androidx.legacy.widget.Space) bindings[17]
            , (com.jaldara.cn.drarovan.store.view.StoreOperatingScheduleView) bindings[16]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views with binding expressions carry the tags mapBindings used to find them;
        // clearing the tags frees that field, and setRootTag then stores this binding on root so
        // it can be looked up from the view.
        this.rootLayout30.setTag(null);
        this.pager.setTag(null);
        this.titleTextView.setTag(null);
        this.addressTextView.setTag(null);
        this.openTimeTextView.setTag(null);
        this.phoneTextView.setTag(null);
        this.actionTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing is enough because every mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80. For example, 0x80 & 0xc1 =
                // 0x80, so all six blocks run. During construction this also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the invalidateAll and view-model bits; this binding
            // contains no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised, and any other id returns false and changes nothing. An
        // object of another type under BR.viewModel fails the cast with ClassCastException, while
        // null is accepted and clears the view model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreDetailViewModel ViewModel) {
        viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings, so a new view model, or null, makes
            // all six LiveData be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings instead of running it inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and returning true tells ViewDataBinding to request a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelOpenFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the LiveData that executeBindings registers from getDistance(), so this sets
     * bit 0x1 and re-runs the step that writes addressTextView.
     */
    public final boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.String> ModelTitle, int fieldId) {
        // Only a whole-value change (BR.all) marks the slot dirty. Other field ids return
        // false and request no rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered from getHasPictures(); its bit 0x2 drives the visibility of pager.
     */
    public final boolean onChangeModelFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ModelFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered from getStoreIdMatch(); its bit 0x4 drives the visibility of
     * openTimeTextView.
     */
    public final boolean onChangeModelOpenFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ModelOpenFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered from getAddress(); its bit 0x8 refreshes titleTextView.
     */
    public final boolean onChangeModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered from getOpenUntil(); its bit 0x10 refreshes phoneTextView.
     */
    public final boolean onChangeModelDistance(androidx.lifecycle.LiveData<java.lang.String> ModelDistance, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered from getName(); its bit 0x20 refreshes actionTextView.
     */
    public final boolean onChangeModelTimeText(androidx.lifecycle.LiveData<java.lang.String> ModelTimeText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and is picked up by a later pass instead of being cleared
        // with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> modelTitle2 = null;
        java.lang.String modelTimeTextGetValue = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> modelTimeText = null;
        java.lang.Boolean modelFlagValue = null;
        boolean modelFlagGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelFlag = null;
        java.lang.String modelDistanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelOpenFlag = null;
        java.lang.String modelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelDistance = null;
        java.lang.Boolean modelOpenFlagValue = null;
        boolean modelOpenFlagGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> modelSubtitle = null;

        // 0xff covers all eight bits; with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // A distance change sets only 0x1. 0x1 & 0xc1 is non-zero, so this block runs, while
            // 0x1 & 0xc2 and the other masks are zero, so the other LiveData are left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distance
                        modelDistance = viewModel.getDistance();
                    }
                    // Called even when viewModel is null, so the previous LiveData in slot 0 is
                    // dropped and a later change to it no longer marks this binding dirty.
                    updateLiveDataRegistration(0, modelDistance);


                    if (modelDistance != null) {
                        // read viewModel.distance.getValue()
                        modelDistanceGetValue = modelDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasPictures
                        modelFlag = viewModel.getHasPictures();
                    }
                    updateLiveDataRegistration(1, modelFlag);


                    if (modelFlag != null) {
                        // read viewModel.hasPictures.getValue()
                        modelFlagValue = modelFlag.getValue();
                    }


                    // safeUnbox turns a null Boolean into false before setViewVisible sees it; the
                    // null can come from a null view model, a null LiveData or an unset value.
                    modelFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelFlagValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storeIdMatch
                        modelOpenFlag = viewModel.getStoreIdMatch();
                    }
                    updateLiveDataRegistration(2, modelOpenFlag);


                    if (modelOpenFlag != null) {
                        // read viewModel.storeIdMatch.getValue()
                        modelOpenFlagValue = modelOpenFlag.getValue();
                    }


                    // The same null-to-false rule applies to the storeIdMatch value.
                    modelOpenFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelOpenFlagValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        modelSubtitle = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(3, modelSubtitle);


                    if (modelSubtitle != null) {
                        // read viewModel.address.getValue()
                        modelSubtitleGetValue = modelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.openUntil
                        modelTimeText = viewModel.getOpenUntil();
                    }
                    updateLiveDataRegistration(4, modelTimeText);


                    if (modelTimeText != null) {
                        // read viewModel.openUntil.getValue()
                        modelTimeTextGetValue = modelTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        modelTitle2 = viewModel.getName();
                    }
                    updateLiveDataRegistration(5, modelTitle2);


                    if (modelTitle2 != null) {
                        // read viewModel.name.getValue()
                        modelTitle = modelTitle2.getValue();
                    }
            }
        }
        // The view writes use the same masks as the reads, so a view is written only when its
        // value was just read. Skipped blocks leave their locals at null or false, but those
        // locals reach no view in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewExtensionsKt.setViewVisible(this.pager, modelFlagGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The view field names differ from the values they receive. Here the address goes to
            // titleTextView, and below the distance goes to addressTextView, the open-until text
            // to phoneTextView and the name to actionTextView. Changing a pairing means editing
            // these calls together with the masks above them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, modelDistanceGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewExtensionsKt.setViewVisible(this.openTimeTextView, modelOpenFlagGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, modelTimeTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distance
        flag 1 (0x2L): viewModel.hasPictures
        flag 2 (0x4L): viewModel.storeIdMatch
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.openUntil
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): set by invalidateAll
    flag mapping end*/
}
