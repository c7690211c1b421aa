/*
 * Shows a room order's detail card: three rows for reservation code, payment method and remark,
 * filled from the view model's detailInfo LiveData, plus one clickable view that asks the view
 * model to show the reservation code. setViewModel and LiveData changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings then reads the current RoomOrderInfo, sets
 * each row's text and hides a row's container when its string is empty. The click view is wired
 * once, through a numbered OnClickListener whose callback lands in onItemClick, which reads the
 * view model at click time.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;
import app.ui.binding.adapter.ViewBindingAdapters;
import app.di.BR;
import app.home.generated.callback.OnClickListener;
import o.x.a.m0.n.h.order.RoomOrderInfo;

public class RoomOrderDetailBinding6 extends RoomOrderDetailBinding5 implements OnClickListener.Listener {
    /**
     * No included layouts; views tagged only by id take slots 8 to 10 so the constructor can hand
     * them to the superclass.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.info_order_code_title, 8);
        sViewsWithIds.put(R.id.info_divider, 9);
        sViewsWithIds.put(R.id.info_pay_title, 10);
    }

    // views
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public RoomOrderDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array, slots 0 to 10, which the second constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RoomOrderDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange; slot 0 of the array is
        // the card root.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Drops the layout tags that mapped each view to its slot, since the fields now hold the
        // views directly.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Runs after mCallback24 exists because the first pass attaches that listener to
        // mboundView5 under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and is the only bit that attaches the click listener;
                // it also lies in mask 0x7, so every row is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.orderDetailViewModel is accepted; any other id leaves state untouched and
        // returns false.
        if (BR.orderDetailViewModel == variableId) {
            setViewModel((com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel ViewModel) {
        // Bit 0x2 lies in mask 0x7, so the rows re-read the new model's detailInfo; the click
        // listener is not re-attached because onItemClick reads mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the detailInfo LiveData registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailInfo((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetailInfo(LiveData<RoomOrderInfo> ViewModelDetailInfo, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel viewModel = this.mViewModel;
        // 0x7 covers detailInfo, the view model and invalidate, every bit in use, so any pending
        // change rewrites all three rows.
        long dirtyDetailInfo = dirtyFlags & 0x7L;
        java.lang.String viewModelDetailInfoOrderCode = null;
        java.lang.String viewModelDetailInfoPayInfo = null;
        java.lang.String viewModelDetailInfoRemark = null;
        boolean viewModelDetailInfoOrderCodeNotEmpty = false;
        boolean viewModelDetailInfoPayInfoNotEmpty = false;
        boolean viewModelDetailInfoRemarkNotEmpty = false;

        if (dirtyDetailInfo != 0) {
                LiveData<RoomOrderInfo> viewModelDetailInfo = null;
                RoomOrderInfo viewModelDetailInfoValue = null;
                if (viewModel != null) {
                    // read viewModel.detailInfo
                    viewModelDetailInfo = viewModel.getDetailInfo();
                }
                // Keeps slot 0 observing the current detailInfo instance; with no view model null
                // is passed and the registration is cleared.
                updateLiveDataRegistration(0, viewModelDetailInfo);

                if (viewModelDetailInfo != null) {
                    // read viewModel.detailInfo.getValue()
                    viewModelDetailInfoValue = viewModelDetailInfo.getValue();
                }

                // Without a value all three strings stay null.
                if (viewModelDetailInfoValue != null) {
                    viewModelDetailInfoOrderCode = viewModelDetailInfoValue.getReservationCode();
                    viewModelDetailInfoPayInfo = viewModelDetailInfoValue.getPaymentMethod();
                    viewModelDetailInfoRemark = viewModelDetailInfoValue.getRemark();
                }
                // a null value counts as not empty, so its row stays visible
                boolean viewModelDetailInfoOrderCodeIsEmpty = viewModelDetailInfoOrderCode != null ? viewModelDetailInfoOrderCode.isEmpty() : false;
                boolean viewModelDetailInfoPayInfoIsEmpty = viewModelDetailInfoPayInfo != null ? viewModelDetailInfoPayInfo.isEmpty() : false;
                boolean viewModelDetailInfoRemarkIsEmpty = viewModelDetailInfoRemark != null ? viewModelDetailInfoRemark.isEmpty() : false;
                // For example, a remark of "" gives isEmpty true, so its NotEmpty flag is false
                // and mboundView6 is hidden.
                viewModelDetailInfoOrderCodeNotEmpty = !viewModelDetailInfoOrderCodeIsEmpty;
                viewModelDetailInfoPayInfoNotEmpty = !viewModelDetailInfoPayInfoIsEmpty;
                viewModelDetailInfoRemarkNotEmpty = !viewModelDetailInfoRemarkIsEmpty;
        }
        if (dirtyDetailInfo != 0) {
            // Each LinearLayout gets the visibility and the TextView after it gets the text: views
            // 1 and 2 for the code, 3 and 4 for payment, 6 and 7 for the remark.
            ViewBindingAdapters.setVisible(this.mboundView1, viewModelDetailInfoOrderCodeNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailInfoOrderCode);
            ViewBindingAdapters.setVisible(this.mboundView3, viewModelDetailInfoPayInfoNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailInfoPayInfo);
            ViewBindingAdapters.setVisible(this.mboundView6, viewModelDetailInfoRemarkNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailInfoRemark);
        }
        // Attached only under bit 0x4, that is after invalidateAll; setViewModel does not
        // re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not consulted because mCallback24 is the only listener, so every click ends
        // here; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.showReservationCode();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
