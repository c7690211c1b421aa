/*
 * Shows a reservation's store-feature and infrastructure tags through data binding. The view model
 * supplies a LiveData of ReservationDetail, which executeBindings observes as local field 0 and
 * walks down to two tag lists. Each list fills a RecyclerView via RoomBindingsKt.setTags, and its
 * container is passed true only when the list holds at least one tag. setViewModel, a LiveData
 * change and invalidateAll each set their own bit in mDirtyFlags, and any one of them recomputes
 * both lists.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.ReservationDetail;

public class ReservationDetailBindingImpl extends RoomReservationDetailBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.horizontal_dividing_line, 6);
        sViewsWithIds.put(R.id.store_features_title_layout, 7);
        sViewsWithIds.put(R.id.store_features_icon, 8);
        sViewsWithIds.put(R.id.store_features_title, 9);
        sViewsWithIds.put(R.id.horizontal_dividing_second_line, 10);
        sViewsWithIds.put(R.id.store_settings_title_layout, 11);
        sViewsWithIds.put(R.id.store_settings_icon, 12);
        sViewsWithIds.put(R.id.store_settings_title, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ReservationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ReservationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, used at index 0 for the reservation LiveData.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[6]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionList.setTag(null);
        this.optionContainer.setTag(null);
        this.detailList.setTag(null);
        this.noteContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Only viewModel is accepted; every other id returns false.
            if (app.di.BR.viewModel == variableId) {
                setViewModel((com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new view model, even null, makes executeBindings
            // re-read its LiveData and re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask, so the first executeBindings computes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by updateLiveDataRegistration in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeReservationDetail((LiveData<ReservationDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReservationDetail(LiveData<ReservationDetail> ReservationDetail, int fieldId) {
        // A LiveData value change arrives with the BR.all field id; returning true makes the
        // caller request a rebind, while any other id is ignored.
        if (fieldId == app.di.BR.all) {
            synchronized (this) {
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
        java.util.List<com.jaldara.cn.home.room.store.Tag> storeFeatureList = null;
        boolean isNoteContainerVisible = false;
        com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel viewModel = this.mViewModel;
        java.util.List<com.jaldara.cn.home.room.store.Tag> infrastructureList = null;
        int storeFeatureCount = 0;
        androidx.lifecycle.LiveData<com.jaldara.cn.home.room.data.models.ReservationDetail> reservationDetailViewModelReservationDetailLiveData = null;
        boolean isOptionContainerVisible = false;
        com.jaldara.cn.home.room.data.models.ReservationDetail reservationDetail = null;
        int infrastructureCount = 0;
        com.jaldara.cn.home.room.store.Tags tags = null;
        com.jaldara.cn.home.room.store.RoomStore store = null;

        // 0x7 covers all three bits, so any change recomputes both lists and both visibilities
        // together.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getReservationDetailLiveData()
                reservationDetailViewModelReservationDetailLiveData = viewModel.getReservationDetailLiveData();
            }
            // Runs even when the LiveData is null: it replaces whatever was observed in field 0,
            // so updates from a previous view model's LiveData stop, and null removes the
            // registration.
            updateLiveDataRegistration(0, reservationDetailViewModelReservationDetailLiveData);

            if (reservationDetailViewModelReservationDetailLiveData != null) {
                // read viewModel.getReservationDetailLiveData().getValue()
                reservationDetail = reservationDetailViewModelReservationDetailLiveData.getValue();
            }
            // Each step of the chain from LiveData value to store to tags may be null; a null
            // anywhere leaves both lists null and both counts 0.
            if (reservationDetail != null) {
                // read viewModel.getReservationDetailLiveData().getValue().getStore()
                store = reservationDetail.getStore();
            }
            if (store != null) {
                // read viewModel.getReservationDetailLiveData().getValue().getStore().getTags()
                tags = store.getTags();
            }
            if (tags != null) {
                // read viewModel.getReservationDetailLiveData().getValue().getStore().getTags().getStoreFeature()
                storeFeatureList = tags.getStoreFeature();
                // read viewModel.getReservationDetailLiveData().getValue().getStore().getTags().getInfrastructure()
                infrastructureList = tags.getInfrastructure();
            }


            // For example, three store features and a null infrastructure list give counts 3 and
            // 0, so optionContainer is passed true and noteContainer false.
            storeFeatureCount = storeFeatureList != null ? storeFeatureList.size() : 0;
            infrastructureCount = infrastructureList != null ? infrastructureList.size() : 0;
            isOptionContainerVisible = (storeFeatureCount) > (0);
            isNoteContainerVisible = (infrastructureCount) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setTags receives the list even when it is null, with STORE_FEATURE here and
            // INFRASTRUCTURE for detailList.
            app.room.adapter.RoomBindingsKt.setTags(this.optionList, storeFeatureList, com.jaldara.cn.home.room.store.TagType.STORE_FEATURE);
            app.blur.ViewExtensionsKt.setViewVisible(this.optionContainer, isOptionContainerVisible);
            app.room.adapter.RoomBindingsKt.setTags(this.detailList, infrastructureList, com.jaldara.cn.home.room.store.TagType.INFRASTRUCTURE);
            app.blur.ViewExtensionsKt.setViewVisible(this.noteContainer, isNoteContainerVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
