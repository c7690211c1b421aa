/*
 * Binds a pickup pending-order card to a PickupPendingOrderViewModel, filling a title, a quantity
 * status line, a time text with its text size, and an address. Four LiveData sources from the view
 * model are registered in local field slots 0 to 3, and onFieldChange routes each slot's change to
 * a handler that sets one dirty bit. executeBindings snapshots and clears the bits under the lock,
 * rereads only the sources whose bits are set, and writes only the views those bits affect.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.home.revamp.ordercard.ordering.pickup.PickupPendingOrderViewModel;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.ui.text.TextViewUtils;
import kotlin.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class PickupPendingOrderBinding2 extends PickupPendingOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit map: 0x1 text size, 0x2 product summary pair, 0x4 card title, 0x8 keyword, 0x10 view
     * model replaced, 0x20 full invalidation.
     */
    public long dirtyFlags = -1L;

    public PickupPendingOrderBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings collects six views: the root at index 0, the bound text views at 1 to 4, and
        // the VIEW_IDS entry at 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, PickupPendingOrderBinding2.INCLUDES, PickupPendingOrderBinding2.VIEW_IDS));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean errorTrap = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((PickupPendingOrderViewModel)variable);
        }
        else {
            errorTrap = false;
        }
        return errorTrap;
    }

    @Override
    public void setViewModel(@Nullable final PickupPendingOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Handler for slot 2, which holds the card-title LiveData registered in executeBindings; bit
     * 0x4 rewrites only the address text.
     */
    public final boolean onChangeProductName(final LiveData<String> productName, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PickupPendingOrderViewModel viewModel = this.mViewModel;
        boolean showStatus = false;
        String keyword = null;
        String statusText;
        String homeCardTitle2;
        String first;
        Integer textSize;
        // 0x3F covers every input bit. When none is set, all values stay null and no view is
        // touched, because each later check is a subset of this mask.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // 0x31 means text size, view model or full invalidation. Each source mask here joins
            // its own bit with 0x30, so a new view model refreshes everything.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                LiveData<Integer> textSizeLiveData;
                if (viewModel != null) {
                    textSizeLiveData = viewModel.getTextSizeLiveData();
                }
                else {
                    textSizeLiveData = null;
                }
                // Registering in slot 0 replaces whatever LiveData that slot held before, so after
                // a view-model swap the old source is no longer observed.
                this.updateLiveDataRegistration(0, (LiveData)textSizeLiveData);
                if (textSizeLiveData != null) {
                    textSize = textSizeLiveData.getValue();
                }
                else {
                    textSize = null;
                }
            }
            else {
                textSize = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData<Pair<String, Integer>> productSummary;
                if (viewModel != null) {
                    productSummary = viewModel.getProductSummary();
                }
                else {
                    productSummary = null;
                }
                this.updateLiveDataRegistration(1, (LiveData)productSummary);
                Pair<String, Integer> liveData;
                if (productSummary != null) {
                    liveData = productSummary.getValue();
                }
                else {
                    liveData = null;
                }
                Integer second;
                if (liveData != null) {
                    first = liveData.getFirst();
                    second = liveData.getSecond();
                }
                else {
                    second = null;
                    first = null;
                }
                // The pair's second value is formatted into the resource string whether or not the
                // status ends up visible.
                statusText = String.format(this.statusText.getResources().getString(R.string.home_pending_order_pickup_product_quality), second);
                // safeUnbox turns a missing value into 0, so the status shows only for two or
                // more: a pair (name, 3) shows it, while (name, 1) or no pair hides it.
                if (ViewDataBinding.safeUnbox(second) > 1) {
                    showStatus = true;
                }
            }
            else {
                statusText = null;
                first = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                LiveData<String> homeCardTitle;
                if (viewModel != null) {
                    homeCardTitle = viewModel.getHomeCardTitle();
                }
                else {
                    homeCardTitle = null;
                }
                this.updateLiveDataRegistration(2, (LiveData)homeCardTitle);
                if (homeCardTitle != null) {
                    homeCardTitle2 = homeCardTitle.getValue();
                }
                else {
                    homeCardTitle2 = null;
                }
            }
            else {
                homeCardTitle2 = null;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                LiveData keywordLiveData;
                if (viewModel != null) {
                    keywordLiveData = viewModel.getKeywordLiveData();
                }
                else {
                    keywordLiveData = null;
                }
                this.updateLiveDataRegistration(3, keywordLiveData);
                if (keywordLiveData != null) {
                    keyword = (String)keywordLiveData.getValue();
                }
            }
        }
        else {
            first = null;
            keyword = null;
            textSize = null;
            homeCardTitle2 = null;
            statusText = null;
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, first);
            TextViewBindingAdapter.setText(this.statusText, statusText);
            ViewExtensionsKt.setViewVisible(this.statusText, showStatus);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.timeText, keyword);
        }
        // The text and the text size of timeText are driven by different bits, so a size change
        // does not rewrite the text.
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewUtils.setTextSize(this.timeText, textSize);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText(this.addressText, homeCardTitle2);
        }
    }

    /**
     * Handler for slot 1, the product-summary pair; bit 0x2 refreshes the title and the status
     * text.
     */
    public final boolean onChangeQuantityPrice(final LiveData<Pair<String, Integer>> quantityPrice, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 3, the keyword LiveData; bit 0x8 refreshes only the text of timeText.
     */
    public final boolean onChangeCaption(final MutableLiveData<String> caption, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 0, the text-size LiveData; bit 0x1 reapplies only the text size.
     */
    public final boolean onChangeBadgeCount(final LiveData<Integer> badgeCount, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside every mask in executeBindings, and assigning it replaces any pending
            // bits instead of adding to them.
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration indices used in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeCaption((MutableLiveData<String>)object, fieldId);
            }
            case 2: {
                return this.onChangeProductName((LiveData<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeQuantityPrice((LiveData<Pair<String, Integer>>)object, fieldId);
            }
            case 0: {
                return this.onChangeBadgeCount((LiveData<Integer>)object, fieldId);
            }
        }
    }

    public PickupPendingOrderBinding2(final DataBindingComponent component, final View view, final Object[] array) {
        // 4 is the number of observable slots. The array entries fill the superclass's text views
        // by position, so their order must match that constructor's parameters.
        super(component, view, 4, (AppCompatTextView)array[3], (AppCompatTextView)array[4], (AppCompatTextView)array[2], (AppCompatTextView)array[1], (AppCompatTextView)array[5]);
        (this.rootLayout = (ConstraintLayout)((Object[])array)[0]).setTag((Object)null);
        // Clears the mapping markers on the bound views; the id-only view at index 5 keeps its
        // tag.
        this.titleText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.addressText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.order_product_title, 5);
    }
}
