/*
 * Binds a refund bottom sheet that nests two copies of the same included row layout and fills them
 * from a refund view model. The parent tracks six dirty bits: 0x1 and 0x2 for the first and second
 * row bindings, 0x4 for totalStarLive, 0x8 for totalAmountLive, 0x10 for a new view model and 0x20
 * for a full invalidate. executeBindings reads both LiveData values, writes fixed titles and check
 * states on invalidate, and pushes subtitles and the view model into the rows. It then runs each
 * row's pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * both rows.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel;

import app.di.BR;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ECommerceRefundBottomDetailBinding extends RefundDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        // Seven slots in all: the root at 0, the two included rows at 1 and 2, and four id-mapped
        // views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both entries name the same layout, which gives two independent row bindings under the
        // root.
        sIncludes.setIncludes(0, new String[]{"layout_e_commerce_refund_bottom_detail", "layout_e_commerce_refund_bottom_detail"},
                new int[]{1, 2}, new int[]{R.layout.layout_e_commerce_refund_bottom_detail, R.layout.layout_e_commerce_refund_bottom_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_term, 3);
        sViewsWithIds.put(R.id.cb_term, 4);
        sViewsWithIds.put(R.id.text_term, 5);
        sViewsWithIds.put(R.id.refund_request_button, 6);
    }

    public ECommerceRefundBottomDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ECommerceRefundBottomDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the two row bindings and the two LiveData sources. The
        // casts follow the tables above: check box at 4, its container at 3, rows at 1 and 2,
        // button at 6 and text at 5.
        super(bindingComponent, root, 4, (CheckBox) bindings[4],
                (LinearLayoutCompat) bindings[3], (RefundBinding) bindings[1],
                (FloatingResizableActionPillCompact) bindings[6], (RefundBinding) bindings[2],
                (AppCompatTextView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each row as contained, so its rebind requests route through this binding instead
        // of being scheduled on their own.
        setContainedBinding(this.firstActionRow);
        setContainedBinding(this.secondActionRow);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The rows are invalidated too, so a full refresh also rebuilds the nested views.
        firstActionRow.invalidateAll();
        secondActionRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts as pending for the whole sheet.
        if (firstActionRow.hasPendingBindings()) {
            return true;
        }
        if (secondActionRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of masks 0x34, 0x38 and 0x30 below, so a new view model rereads
            // both totals and resets both rows' view models.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The rows need the same owner so that their own LiveData observers follow the host
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstActionRow.setLifecycleOwner(lifecycleOwner);
        secondActionRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefundModel((RefundBinding) object, fieldId);
            case 1:
                return onChangeTermModel((RefundBinding) object, fieldId);
            // Slot 2 is registered in executeBindings with totalStarLive, and slot 3 with
            // totalAmountLive.
            case 2:
                return onChangeTermTitleData((LiveData<String>) object, fieldId);
            case 3:
                return onChangeTermTextData((LiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRefundModel(RefundBinding refundBinding, int fieldId) {
        // Only BR._all counts; any other field id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTermModel(RefundBinding termModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTermTitleData(LiveData<String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTermTextData(LiveData<String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during the pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textStarCount = null;
        ECommerceRefundViewModel viewModel = this.mViewModel;
        java.lang.String textAmount = null;
        LiveData<String> viewModelTotalAmountLive = null;
        LiveData<String> viewModelTotalStarLive = null;
        java.lang.String viewModelTotalStarLiveGetValue = null;
        java.lang.String viewModelTotalAmountLiveGetValue = null;

        // Mask 0x3c covers both LiveData bits, the view model bit and the invalidate bit; a
        // row-change bit 0x1 or 0x2 on its own skips these reads.
        if ((dirtyFlags & 0x3cL) != 0) {



            // Example: a star total update sets 0x4, so 0x34 matches and 0x38 does not. Only the
            // star text is reread, and only the second row's subtitle is set below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalStarLive
                        viewModelTotalStarLive = viewModel.getTotalStarLive();
                    }
                    // Registering null when there is no view model removes the observer on any
                    // earlier LiveData.
                    updateLiveDataRegistration(2, viewModelTotalStarLive);


                if (viewModelTotalStarLive != null) {
                    // read viewModel.totalStarLive.getValue()
                    viewModelTotalStarLiveGetValue = viewModelTotalStarLive.getValue();
                }

                    textStarCount = viewModelTotalStarLiveGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmountLive
                        viewModelTotalAmountLive = viewModel.getTotalAmountLive();
                    }
                    updateLiveDataRegistration(3, viewModelTotalAmountLive);


                if (viewModelTotalAmountLive != null) {
                    // read viewModel.totalAmountLive.getValue()
                    viewModelTotalAmountLiveGetValue = viewModelTotalAmountLive.getValue();
                }

                    // Each text stays null unless its own block ran, and the matching subtitle
                    // write below uses the same mask, so an unchanged subtitle is never
                    // overwritten with null.
                    textAmount = viewModelTotalAmountLiveGetValue;
            }
        }

        // first bind only: fixed titles and check states of both rows
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstActionRow.setChecked(Boolean.FALSE);
            this.firstActionRow.setSelected(Boolean.FALSE);
            this.firstActionRow.setTitle(getRoot().getResources().getString(R.string.e_commerce_refund_term_title2));
            this.secondActionRow.setChecked(Boolean.TRUE);
            this.secondActionRow.setSelected(Boolean.TRUE);
            this.secondActionRow.setTitle(getRoot().getResources().getString(R.string.e_commerce_refund_term_title1));
        }
        // The amount goes to the first row's subtitle; the star count goes to the second row's
        // subtitle further down.
        if ((dirtyFlags & 0x38L) != 0) {

            this.firstActionRow.setSubtitle(textAmount);
        }
        // Only a new view model or a full invalidate resets the rows' view models; LiveData
        // updates skip this step.
        if ((dirtyFlags & 0x30L) != 0) {

            this.firstActionRow.setViewModel(viewModel);
            this.secondActionRow.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.secondActionRow.setSubtitle(textStarCount);
        }
        // Runs last so the rows flush the values just pushed into them within this same pass.
        executeBindingsOn(firstActionRow);
        executeBindingsOn(secondActionRow);
    }
}
