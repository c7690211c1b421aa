/*
 * Fills a reservation detail layout from a RoomStore with its name, slogan, address, distance and
 * a formatted business-hours line. setStore, setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits, updates the text when the
 * store bit or the full-rebind bit is set, and attaches the two click listeners only on a full
 * rebind. onItemClick reads the current viewModel and store at click time, so both must be set for
 * a click to do anything.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;
import com.jaldara.cn.home.room.store.RoomStore;

/**
 * Binds store details into the reservation detail layout and forwards clicks on appCompatTextView and
 * thirdImageView. Dirty bits: 0x1 store, 0x2 view model, 0x4 full rebind.
 */
public class RoomReservationDetailBinding7 extends RoomReservationDetailBinding6 implements app.ui.listener.PositionClickListener.ItemClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers seven views that have ids but no binding expressions, in slots 8 to 14. The
        // root and seven bound views take slots 0 to 7, so 15 slots are passed to mapBindings in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_dividing_line, 8);
        sViewsWithIds.put(R.id.store_business_time_title, 9);
        sViewsWithIds.put(R.id.horizontal_dividing_second_line, 10);
        sViewsWithIds.put(R.id.store_location_layout, 11);
        sViewsWithIds.put(R.id.guide_text, 12);
        sViewsWithIds.put(R.id.store_location_icon, 13);
        sViewsWithIds.put(R.id.right_arrow, 14);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Listeners are built once in the constructor; each passes its fixed position, 1 or 2, to
     * onItemClick, which switches on it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    
    public RoomReservationDetailBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, seven tagged views and seven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RoomReservationDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (count 0), so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (SbuxDivider) bindings[8]
            , (SbuxDivider) bindings[10]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[6]
            );
        // Clears the binding tags of the root and of the seven views updated in executeBindings.
        this.appCompatTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.thirdImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 selects the listener block, and through mask 0x5 it also selects the text block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the store and roomReservationViewModel ids; any other id returns false without
        // changing state.
        if (BR.store == variableId) {
            setStore((RoomStore) variable);
        }
        else if (BR.roomReservationViewModel == variableId) {
            setViewModel((RoomReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStore(@Nullable RoomStore Store) {
        this.store = Store;
        synchronized (this) {
            // 0x1 falls in mask 0x5, so a new store refreshes all five text views but leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RoomReservationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 matches neither mask in executeBindings, so setting the view model refreshes no
            // view. onItemClick reads this field directly at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomReservationViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String storeGetBusinessStartTime = null;
        String storeGetStoreAddress = null;
        String storeGetBusinessEndTime = null;
        // Read once into a local, so every value in this pass comes from the same store even if
        // setStore replaces the field meanwhile.
        RoomStore store = this.store;
        String androidxDatabindingViewDataBindingSafeUnboxStoreStoreGetStoreName = null;
        String androidxDatabindingViewDataBindingSafeUnboxStoreStoreGetStoreSlogan = null;
        String androidxDatabindingViewDataBindingSafeUnboxStoreGetDistance = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null store every string stays null, and the views below receive null
                // text.
                if (store != null) {
                    // read store.businessStartTime
                    storeGetBusinessStartTime = store.getBusinessStartTime();
                    // read store.storeAddress
                    storeGetStoreAddress = store.getStoreAddress();
                    // read store.businessEndTime
                    storeGetBusinessEndTime = store.getBusinessEndTime();
                    // read store.storeName
                    androidxDatabindingViewDataBindingSafeUnboxStoreStoreGetStoreName = store.getStoreName();
                    // read store.storeSlogan
                    androidxDatabindingViewDataBindingSafeUnboxStoreStoreGetStoreSlogan = store.getStoreSlogan();
                    // read store.distance
                    androidxDatabindingViewDataBindingSafeUnboxStoreGetDistance = store.getDistance();
                }
        }
        // batch finished
        java.lang.String dateViewAndroidStringStoreBusinessTimeTextAndroidStringStoreBusinessTimeTextAndroidStringStoreRegularClosedDay = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Formats store_business_time_text with the start and end times as its two arguments.
            // The call runs even for a null store, which then passes null for both.
            String dateViewAndroidStringStoreBusinessTimeText = sixthTextView.getResources().getString(R.string.store_business_time_text, storeGetBusinessStartTime, storeGetBusinessEndTime);
            dateViewAndroidStringStoreBusinessTimeTextAndroidStringStoreBusinessTimeTextAndroidStringStoreRegularClosedDay = dateViewAndroidStringStoreBusinessTimeText;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; the listeners are final, so later store or view
            // model changes need no reattachment.
            this.appCompatTextView.setOnClickListener(mCallback2);
            this.thirdImageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, storeGetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthTextView, dateViewAndroidStringStoreBusinessTimeTextAndroidStringStoreBusinessTimeTextAndroidStringStoreRegularClosedDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTextView, androidxDatabindingViewDataBindingSafeUnboxStoreStoreGetStoreSlogan);
            // Distance goes through RoomBindingsKt.setStoreDistance instead of a plain setText.
            app.room.adapter.RoomBindingsKt.setStoreDistance(this.firstTextView, androidxDatabindingViewDataBindingSafeUnboxStoreGetDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhTextView, androidxDatabindingViewDataBindingSafeUnboxStoreStoreGetStoreName);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RoomReservationDetailViewModel viewModel = this.viewModel;
        // store
        RoomStore store = this.store;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        int callbackId = position;
        // Position 1 comes from thirdImageView's listener and 2 from appCompatTextView's, and both
        // branches make the same call. Any other position does nothing.
        switch(callbackId) {
            case 1: {
                // is viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // is true
                    // store != null
                    boolean storeJavaLangObjectNull = false;
                    // store
                    storeJavaLangObjectNull = (store) != (null);
                    // Both viewModel and store must be non-null; otherwise the click is dropped
                    // without any call.
                    if (storeJavaLangObjectNull) {

                        // viewModel.emitError(store.getStoreTel())
                        viewModel.emitError(store.getStoreTel());
                    }
                }



                break;
            }
            case 2: {
                // is viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // is true
                    // store != null
                    boolean storeJavaLangObjectNull = false;
                    // store
                    storeJavaLangObjectNull = (store) != (null);
                    if (storeJavaLangObjectNull) {

                        // viewModel.emitError(store.getStoreTel())
                        viewModel.emitError(store.getStoreTel());
                    }
                }



                break;
            }
        }
    }
}
