/*
 * Binds a PickupReceiptViewModel to a receipt card. Its order is a LiveData, so besides
 * setViewModel (bit 0x2) and invalidateAll (0x4), a new order value raises 0x1 through
 * onChangeOrder. Any of the three makes executeBindings re-read the order and refresh all text and
 * visibility. Each pass re-registers observation on whatever LiveData getOrder returns, so
 * swapping the view model moves observation to the new order. The card's gradient background is
 * drawn only on full invalidation.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.mop.R;

public class PickupReceiptBinding extends PickupReceiptBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 16 come from these ids, and slots 0 to 9 from layout tags, with the CardView
     * root in slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPickupCode, 10);
        sViewsWithIds.put(R.id.tvHint, 11);
        sViewsWithIds.put(R.id.star_layout, 12);
        sViewsWithIds.put(R.id.star_view, 13);
        sViewsWithIds.put(R.id.fill_star_icon, 14);
        sViewsWithIds.put(R.id.tvStarHint, 15);
        sViewsWithIds.put(R.id.time_view, 16);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public PickupReceiptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots; the casts in the next constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PickupReceiptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the order LiveData, the id shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.background.setTag(null);
        // The root card view is held here because the base constructor does not take it.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.closeIcon.setTag(null);
        this.receiptDate.setTag(null);
        this.receiptStore.setTag(null);
        this.tvShareCode.setTag(null);
        this.receiptCode.setTag(null);
        this.receiptNote.setTag(null);
        this.receiptFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x4 passes both the 0x7 checks and the background check.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel ViewModel) {
        // The field is written before the bit, so the rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((androidx.lifecycle.LiveData<com.jaldara.cn.common.model.mop.PickupOrder>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrder(androidx.lifecycle.LiveData<com.jaldara.cn.common.model.mop.PickupOrder> order, int fieldId) {
        // Only BR._all counts; the true return marks 0x1 so the next pass re-reads the order.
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
            // Snapshot and clear under the lock, so an order update arriving during binding sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataPickupTitle = null;
        java.lang.String dataBonusStarsFormatted = null;
        com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel viewModel = this.mViewModel;
        java.lang.String dataBaseStarNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataEnableShareCode = false;
        com.jaldara.cn.common.model.mop.PickupOrder data = null;
        java.lang.String dataPickupTime = null;
        java.lang.Boolean dataEnableShareCode = null;
        java.lang.String dataFlowId = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.common.model.mop.PickupOrder> viewModelOrder = null;
        boolean dataBonusStarsFormattedBoolean = false;
        boolean dataBonusStarsFormattedEmpty = false;
        boolean dataBonusStarsFormattedEmptyNot = false;
        boolean dataBonusStarsFormattedVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.order
                viewModelOrder = viewModel.getOrder();
            }
            // Called even when viewModelOrder is null, so dropping the view model also stops
            // observation of the old order.
            updateLiveDataRegistration(0, viewModelOrder);


            if (viewModelOrder != null) {
                // read viewModel.order.getValue()
                data = viewModelOrder.getValue();
            }


            // A null view model, null LiveData or null value leaves every field null, so texts are
            // cleared and the conditional views are hidden.
            if (data != null) {
                // read data.enableShareCode
                dataEnableShareCode = data.getEnableShareCode();
                // read data.pickupTitle
                dataPickupTitle = data.getPickupTitle();
                // read data.baseStarNumber
                dataBaseStarNumber = data.getBaseStarNumber();
                // read data.bonusStarsFormatted
                dataBonusStarsFormatted = data.getBonusStarsFormatted();
                // read data.pickupTime
                dataPickupTime = data.getPickupTime();
                // read data.flowId
                dataFlowId = data.getFlowId();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.enableShareCode)
            androidxDatabindingViewDataBindingSafeUnboxDataEnableShareCode = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableShareCode);
            // read data.bonusStarsFormatted != null
            dataBonusStarsFormattedBoolean = (dataBonusStarsFormatted) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                // The branch bit lives only in the local copy and decides whether the isEmpty
                // check below runs, so isEmpty is never called on null.
                if(dataBonusStarsFormattedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (dataBonusStarsFormatted != null) {
                // read data.bonusStarsFormatted.empty
                dataBonusStarsFormattedEmpty = dataBonusStarsFormatted.isEmpty();
            }
            // read !data.bonusStarsFormatted.empty
            dataBonusStarsFormattedEmptyNot = !dataBonusStarsFormattedEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read (data.bonusStarsFormatted != null) ? (!data.bonusStarsFormatted.empty) : (false)
            dataBonusStarsFormattedVisible = (dataBonusStarsFormattedBoolean) ? (dataBonusStarsFormattedEmptyNot) : (false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The colour comes from appres_lightest_green, and the numeric arguments are passed as
            // given; since this runs only under 0x4, a new order or view model leaves the
            // background untouched.
            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.background, androidx.databinding.ViewDataBinding.getColorFromResource(this.background, R.color.appres_lightest_green), 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // titleText, closeIcon and receiptDate share the bonus-stars visibility. tvShareCode
            // instead follows enableShareCode, where safeUnbox turns null into false and so hides
            // it.
            app.blur.ViewExtensionsKt.setViewVisible(this.titleText, dataBonusStarsFormattedVisible);
            app.blur.ViewExtensionsKt.setViewVisible(this.closeIcon, dataBonusStarsFormattedVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptDate, dataBonusStarsFormatted);
            app.blur.ViewExtensionsKt.setViewVisible(this.receiptDate, dataBonusStarsFormattedVisible);
            // receiptStore shows flowId, receiptCode shows baseStarNumber, receiptNote shows
            // pickupTime and receiptFooter shows pickupTitle; receiptDate above shows the
            // bonus-stars text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptStore, dataFlowId);
            app.blur.ViewExtensionsKt.setViewVisible(this.tvShareCode, androidxDatabindingViewDataBindingSafeUnboxDataEnableShareCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptCode, dataBaseStarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptNote, dataPickupTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptFooter, dataPickupTitle);
        }
    }
    // dirty flag: 0x1 viewModel.order, 0x2 viewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
