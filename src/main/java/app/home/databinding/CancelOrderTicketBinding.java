/*
 * Binds a TicketInfo2 to one cancel-order ticket row: a check box, the title color, a subtitle
 * built from a string resource and the voucher label, a unit price and an icon. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings then reads each property
 * once, derives the colors and visibilities, and writes all the views in one pass. Whether the
 * ticket is cancelable drives the three text colors and the check box, while showRMBType drives
 * the icon.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.TicketInfo2;

import com.jaldara.cn.home.R;

public class CancelOrderTicketBinding extends CancelTicketItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CancelOrderTicketBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Six slots, all found through binding tags: index 0 is the root layout and indices 1 to 5
        // are the views handed to the superclass, with the check box at 1 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    public CancelOrderTicketBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[5],
                (AppCompatCheckBox) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            // Any non-null value that is not a TicketInfo2 makes this cast throw
            // ClassCastException.
            setViewModel((TicketInfo2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketInfo2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketInfo2 viewModel = this.viewModel;
        // Only bits 0x1 and 0x2 decide whether anything is recomputed; for example, flags of 0x2
        // after invalidateAll give a changedFlags of 0x2 and a full rebind even with a null model.
        long changedFlags = dirtyFlags & 0x3L;
        String voucherText = null;
        Object viewModelGetVoucherLabel = null;
        int titleTextColor = 0;
        boolean viewModelIsCancelable;
        String viewModelGetUnitPriceStr;
        boolean viewModelIsChecked;
        int subtitleTextColor;
        int priceTextColor;
        boolean iconImageVisible;

        if (changedFlags != 0) {
                Boolean viewModelGetShowRmbType;
                if (viewModel != null) {
                    // read viewModel.voucherLabel
                    viewModelGetVoucherLabel = viewModel.getVoucherLabel();
                    // read viewModel.cancelable
                    viewModelIsCancelable = viewModel.getCancelable();
                    // read viewModel.unitPriceStr
                    viewModelGetUnitPriceStr = viewModel.getUnitPriceStr();
                    // read viewModel.showRmbType
                    viewModelGetShowRmbType = viewModel.isShowRMBType();
                    // read viewModel.checked
                    viewModelIsChecked = viewModel.isChecked();
                }
                else {
                    // With no model, both boolean flags read false and the price and currency flag
                    // are null, so the row is drawn as not cancelable and unchecked.
                    viewModelGetUnitPriceStr = null;
                    viewModelGetShowRmbType = null;
                    viewModelIsChecked = false;
                    viewModelIsCancelable = false;
                }
            if(changedFlags != 0) {
                if(viewModelIsCancelable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // The voucher label is passed as the format argument of room_cancel_order_ticket,
                // resolved from the subtitle view's resources; with no model that argument is
                // null.
                voucherText = subtitleText.getResources().getString(R.string.room_cancel_order_ticket, viewModelGetVoucherLabel);
                // read viewModel.cancelable ? true_black : true_black40
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, viewModelIsCancelable ? R.color.appres_true_black : R.color.appres_true_black40);
                // The subtitle and price follow the same cancelable rule as the title, so all
                // three texts switch to true_black40 together for a ticket that cannot be
                // cancelled.
                subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleText, viewModelIsCancelable ? R.color.appres_true_black : R.color.appres_true_black40);
                priceTextColor = ViewDataBinding.getColorFromResource(priceText, viewModelIsCancelable ? R.color.appres_true_black : R.color.appres_true_black40);
                // read !(viewModel.showRmbType)
                iconImageVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelGetShowRmbType));
        }
        else {
            // These defaults are never written, because the update block below uses the same 0x3
            // test that skipped the computation.
            viewModelGetUnitPriceStr = null;
            viewModelIsChecked = false;
            subtitleTextColor = 0;
            priceTextColor = 0;
            iconImageVisible = false;
            viewModelIsCancelable = false;
        }
        // All views are written together; the icon's visibility is the negation of showRMBType,
        // and safeUnbox turns a null into false, so a null flag passes true for the icon.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            // The checked state is applied on every rebind, so a check made in the UI is replaced
            // by the model's isChecked value whenever the row rebinds and the two differ.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsChecked);
            ViewExtensionsKt.setViewVisible(this.checkBox, viewModelIsCancelable);
            TextViewBindingAdapter.setText(this.subtitleText, voucherText);
            this.subtitleText.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.priceText, viewModelGetUnitPriceStr);
            this.priceText.setTextColor(priceTextColor);
            ViewExtensionsKt.setViewVisible(this.iconImage, iconImageVisible);
        }
    }

}
