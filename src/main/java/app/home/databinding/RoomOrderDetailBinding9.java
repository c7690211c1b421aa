/*
 * Binds an order-detail card to a RoomOrderDetailViewModel: status banner texts and invoice
 * visibility, a message text, and a status-title color picked from the order. Three LiveData
 * sources are observed in slots 0 to 2. Each change to them, and each setViewModel or
 * invalidateAll call, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, rereads only the sources whose mask is hit, and writes only the
 * matching views. Within this class, mDirtyFlags is changed under the instance lock, so bits set
 * during a pass lead to a later pass instead of being lost.
 */
package app.home.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

import app.di.BR;
import o.x.a.m0.n.h.order.OrderStatusInfo;
import app.ui.binding.adapter.ViewBindingAdapters;

@SuppressWarnings("unchecked")
public class RoomOrderDetailBinding9 extends RoomOrderDetailBinding8  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null: the layout includes no other layouts, and mapBindings gets no
     * id-to-index table, so it fills the array from tagged views.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;

    public RoomOrderDetailBinding9(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Locates the 6 bound views into an array indexed by binding position, then hands it to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RoomOrderDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the observed-field count, matching LiveData slots 0 to 2. Indices 0 to 4
        // become the superclass view fields, and index 5 becomes messageText.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that were used to find the views during
        // lookup.
        this.statusDescription.setTag(null);
        this.messageText = (android.widget.TextView) bindings[5];
        this.messageText.setTag(null);
        this.cardView.setTag(null);
        this.layoutContainer.setTag(null);
        this.ticket.setTag(null);
        this.statusTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Assigns only bit 0x10, which lies inside each of the masks 0x19, 0x1a and 0x1c, so the next
     * pass rereads every source and rewrites every view. Plain assignment is used instead of OR
     * because the other bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from a change notice until the executeBindings call that clears the bits.
     */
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
     * Accepts only BR.viewModel. Any other id changes nothing, and the false result tells the
     * caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoomOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Maps the slot given to updateLiveDataRegistration back to its dirty bit: 0 is status, 1 is
     * order, 2 is title. Unknown slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((LiveData<OrderStatusInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData<RoomOrder>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a BR._all notice, the id a LiveData change reports. Returning true
     * asks for a rebind.
     */
    public final boolean onChangeViewModelStatus(LiveData<OrderStatusInfo> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelStatus, for the order bit 0x2.
     */
    public final boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<RoomOrder> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, for the title bit 0x4.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A notice that arrives while the views
        // are being written sets a fresh bit and schedules another pass, instead of being cleared
        // by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model, a LiveData or its value is
        // null: null texts, false visibility flags and highlight false.
        int viewModelOrderStatusTextViewAndroidColorPrimaryLabelColor = 0;
        RoomOrder viewModelOrderValue = null;
        OrderStatusInfo viewModelStatusValue = null;
        RoomOrderDetailViewModel viewModel = this.viewModel;
        LiveData<OrderStatusInfo> viewModelStatus = null;
        LiveData<RoomOrder> viewModelOrder = null;
        boolean viewModelOrderValueShouldHighlightOrderStatus = false;
        java.lang.String viewModelTitleValue = null;
        LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelStatusValueStatusTitle = null;
        boolean viewModelStatusValueHasDownloadableInvoice = false;
        boolean viewModelStatusValueShowPaidInvoiceBtn = false;
        java.lang.String viewModelStatusValueStatusDesc = null;
        java.lang.String viewModelStatusValueInvoiceActionText = null;

        // 0x1f is the union of all five flags, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is status 0x1 + viewModel 0x8 + invalidate 0x10. The banner is reread when its
            // LiveData changes, when the view model is replaced, or when everything is
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getBannerInfo();
                }
                // Registers slot 0 on the LiveData just read, even when it is null, so the slot
                // always follows the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusValue = viewModelStatus.getValue();
                }

                // With no status value, all five banner fields keep their defaults, so the texts
                // are cleared and both invoice views get false.
                if (viewModelStatusValue != null) {
                    // read viewModel.status.getValue().getStatusTitle()
                    viewModelStatusValueStatusTitle = viewModelStatusValue.getStatusTitle();
                    // read viewModel.status.getValue().getHasDownloadableInvoice()
                    viewModelStatusValueHasDownloadableInvoice = viewModelStatusValue.getHasDownloadableInvoice();
                    // read viewModel.status.getValue().getShowPaidInvoiceBtn()
                    viewModelStatusValueShowPaidInvoiceBtn = viewModelStatusValue.getShowPaidInvoiceBtn();
                    // read viewModel.status.getValue().getStatusDesc()
                    viewModelStatusValueStatusDesc = viewModelStatusValue.getStatusDesc();
                    // read viewModel.status.getValue().getInvoiceActionText()
                    viewModelStatusValueInvoiceActionText = viewModelStatusValue.getInvoiceActionText();
                }
            }
            // 0x1a is order 0x2 + viewModel 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrderLiveData();
                }
                updateLiveDataRegistration(1, viewModelOrder);

                if (viewModelOrder != null) {
                    // read viewModel.order.getValue()
                    viewModelOrderValue = viewModelOrder.getValue();
                }

                // A missing order leaves highlight false, which selects the primary label color
                // below.
                if (viewModelOrderValue != null) {
                    // read viewModel.order.getValue().shouldHighlightOrderStatus()
                    viewModelOrderValueShouldHighlightOrderStatus = viewModelOrderValue.shouldHighlightOrderStatus();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOrderValueShouldHighlightOrderStatus) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // green when the order status is highlighted, primary label color otherwise
                viewModelOrderStatusTextViewAndroidColorPrimaryLabelColor = getColorFromResource(this.statusTitle,
                        viewModelOrderValueShouldHighlightOrderStatus ? R.color.appres_starbucks_app_green : R.color.appres_primary_label_color);
            }
            // 0x1c is title 0x4 + viewModel 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
        }
        // Views are written only for groups whose bits were dirty. For example, a title change
        // alone (0x4) touches just messageText, because 0x4 & 0x19 and 0x4 & 0x1a are both 0.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusDescription, viewModelStatusValueStatusDesc);
            ViewBindingAdapters.setVisible(this.layoutContainer, viewModelStatusValueHasDownloadableInvoice);
            ViewBindingAdapters.setVisible(this.ticket, viewModelStatusValueShowPaidInvoiceBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticket, viewModelStatusValueInvoiceActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTitle, viewModelStatusValueStatusTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.statusTitle.setTextColor(viewModelOrderStatusTextViewAndroidColorPrimaryLabelColor);
        }
    }
    /**
     * Sets bit 0x8, which every mask includes, so the next pass rereads all three LiveData from
     * the new model and re-registers their slots. Passing null resets every bound view to the
     * defaults above.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable RoomOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
