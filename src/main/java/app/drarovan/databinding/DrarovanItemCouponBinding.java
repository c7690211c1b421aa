/*
 * Binds one coupon row by mapping a CouponUIModel and a selected flag onto three buttons, an
 * image, three text views and the root's alpha. Each setter stores its value in the inherited
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose inputs changed. The model drives
 * the buttons, image, texts and alpha, while the selected flag drives only the detail button. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel;

import app.di.BR;

/**
 * Binding of drarovan_item_coupon: one coupon row of the coupon list (CouponAdapter's coupon
 * rows; vouchers use drarovan_item_coupon_voucher). Dirty bits: 0x1 couponModel, 0x2 selected,
 * 0x4 full rebind.
 */
public class DrarovanItemCouponBinding extends CouponItemBinding2 {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this row.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two views that have ids but no binding expression take slots 8 and 9 of the bindings
        // array. Slots 0 to 7 hold the root and the seven views bound in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponLayout, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Read and written only inside synchronized(this) blocks after construction; the constructor's
     * invalidateAll replaces this all-bits value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DrarovanItemCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9: the root, seven bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DrarovanItemCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable fields are watched, which matches
        // onFieldChange returning false. The casts must follow the superclass constructor's
        // parameter order, since a swap between same-typed buttons or text views would still
        // compile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate each view, once the view is held
        // in a field.
        this.applyButton.setTag(null);
        this.removeButton.setTag(null);
        this.detailButton.setTag(null);
        this.couponImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.expiryTextView.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 lies in both masks 0x5 and 0x6 tested in
            // executeBindings, so both update blocks run on the next pass whatever else was
            // pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one a setter set before its requested rebind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. For a known id the cast is
        // unchecked, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.couponModel == variableId) {
            setCouponModel((CouponUIModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponModel(@Nullable CouponUIModel CouponModel) {
        this.mCouponModel = CouponModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of the property, and requestRebind schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(BR.couponModel);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Only bit 0x2 is marked, so the next pass updates just the detail button and leaves
            // model-driven views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponUIModel couponModel = this.mCouponModel;
        Boolean selected = this.mSelected;
        boolean selectedValue = false;
        String name = null;
        String image = null;
        String expiredDateStr = null;
        CharSequence availableCountText = null;
        boolean feasible = false;
        boolean chosen = false;
        boolean expiryVisible = false;
        boolean availableCountVisible = false;
        String applyText = null;
        String removeText = null;
        float alpha = 0.0f;

        // Mask 0x6 means selected changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null selected unboxes to false and hides the rules button.
            selectedValue = ViewDataBinding.safeUnbox(selected);
        }
        // Mask 0x5 means the model changed or a full rebind is pending. A null model leaves every
        // string and the state null, so it matches neither state. For example, null gives alpha
        // 0.6, a disabled but visible apply button with the usage text, a hidden remove button,
        // and hidden description and expiry.
        if ((dirtyFlags & 0x5L) != 0) {
            Boolean exchangeableValue = null;
            String state = null;
            if (couponModel != null) {
                name = couponModel.getName();
                image = couponModel.getImage();
                expiredDateStr = couponModel.getExpiredDateStr();
                availableCountText = couponModel.getAvailableCountText();
                exchangeableValue = couponModel.getExchangeable();
                state = couponModel.getState();
            }
            // A null exchangeable unboxes to false, which selects the usage strings over the
            // redeem ones below.
            boolean exchangeable = ViewDataBinding.safeUnbox(exchangeableValue);
            // TextUtils.equals accepts a null state without throwing and returns false for it.
            feasible = TextUtils.equals(state, CouponUIModel.COUPON_STATE_FEASIBLE);
            chosen = TextUtils.equals(state, CouponUIModel.COUPON_STATE_CHOOSE);
            // isEmpty treats both null and an empty string as no date. Description visibility
            // tests only for null, so an empty count text still shows an empty description view.
            expiryVisible = !TextUtils.isEmpty(expiredDateStr);
            availableCountVisible = availableCountText != null;
            applyText = this.applyButton.getResources().getString(exchangeable ? R.string.drarovan_coupon_redeem : R.string.drarovan_coupon_usage);
            removeText = this.removeButton.getResources().getString(exchangeable ? R.string.drarovan_coupon_remove_redeem : R.string.drarovan_coupon_remove_usage);
            // FEASIBLE and CHOSEN rows are opaque; any other state, or none, is dimmed.
            alpha = (feasible || chosen) ? 1.0f : 0.6f;
        }
        // Runs under the same mask as the computation, so views are never written with the
        // placeholder defaults declared above.
        if ((dirtyFlags & 0x5L) != 0) {
            // The apply button is enabled only for FEASIBLE; a CHOSEN coupon shows the remove button
            // instead.
            this.applyButton.setEnabled(feasible);
            TextViewBindingAdapter.setText(this.applyButton, applyText);
            app.blur.ViewExtensionsKt.setViewVisible(this.applyButton, !chosen);
            TextViewBindingAdapter.setText(this.removeButton, removeText);
            app.blur.ViewExtensionsKt.setViewVisible(this.removeButton, chosen);
            // The same default coupon drawable is passed as both drawable arguments of loadImage.
            app.ui.text.ImageLoadingKt.loadImage(this.couponImageView, image, AppCompatResources.getDrawable(this.couponImageView.getContext(), R.drawable.drarovan_icon_coupon_default), AppCompatResources.getDrawable(this.couponImageView.getContext(), R.drawable.drarovan_icon_coupon_default));
            TextViewBindingAdapter.setText(this.titleTextView, name);
            TextViewBindingAdapter.setText(this.descriptionTextView, availableCountText);
            app.blur.ViewExtensionsKt.setViewVisible(this.descriptionTextView, availableCountVisible);
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.expiryTextView, expiredDateStr);
            app.blur.ViewExtensionsKt.setViewVisible(this.expiryTextView, expiryVisible);
            // View.setAlpha exists only from API 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(alpha);
            }
        }
        // TRUE shows the detail button and FALSE hides it; model changes alone never reach this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.detailButton, selectedValue);
        }
    }
}
