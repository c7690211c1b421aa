/*
 * Shows store details from a single ECommerceStoreDetail variable. The store's closing-time string
 * goes to the primary text, its name to the secondary text, and the whole object goes to a button
 * adapter. setStoreDetail sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings runs whenever either bit is set. No LiveData or observable fields are watched,
 * so the views change only through those two calls.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail;

public class ECommerceStoreDetailBinding extends StoreDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final AppBarLayout appBarLayout;

    static {
        sIncludes = null;
        // Only the close button is found by ID (slot 4); slots 0 to 3 hold the app bar root, the
        // right button and the two texts, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 4);
    }

    public ECommerceStoreDetailBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    public ECommerceStoreDetailBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 0 means no observed fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonRight.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 only forces the first pass; mask 0x3 in executeBindings treats it the same as a
            // new store detail.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.storeDetail == variableId) {
            setStoreDetail((ECommerceStoreDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreDetail(@Nullable ECommerceStoreDetail storeDetail) {
        this.mStoreDetail = storeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeDetail);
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
        ECommerceStoreDetail storeDetail = this.mStoreDetail;
        java.lang.String textSecondaryAndLabelPlaceMWaitAndLa40minutesPlaceMallStoreRi = null;
        java.lang.String storeDetailTodayCloseBusinessTime = null;

        // With a null store detail both strings stay null, yet the next block still runs and
        // clears the texts.
        if ((dirtyFlags & 0x3L) != 0 && storeDetail != null) {
                storeDetailTodayCloseBusinessTime = storeDetail.getTodayCloseBusinessTimeStr();
                textSecondaryAndLabelPlaceMWaitAndLa40minutesPlaceMallStoreRi = storeDetail.getName();
        }

        // updateNearbyButton receives the store detail even when it is null. For example,
        // setStoreDetail(null) sets 0x1, and the button adapter then gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                app.ecommerce.store.paging.StoreBindingAdaptersKt.updateNearbyButton(this.buttonRight, storeDetail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrimary, storeDetailTodayCloseBusinessTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondary, textSecondaryAndLabelPlaceMWaitAndLa40minutesPlaceMallStoreRi);
        }
    }
    // one bit per variable; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
