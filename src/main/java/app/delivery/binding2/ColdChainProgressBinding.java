/*
 * Binds a nullable Boolean loading flag to a three-view progress item: when the flag is true the
 * image gets one background drawable and the title one text color, otherwise a second drawable and
 * color. setLoading and invalidateAll record what changed as bits in mDirtyFlags and then request
 * a rebind. executeBindings later takes and clears those bits under the object lock. It applies
 * the views only when bit 0x1 (loading) or bit 0x2 (full invalidate) is set. A null loading value
 * is treated as false.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldara.cn.mod.R;

import app.di.BR;

@SuppressWarnings("unchecked")
public class ColdChainProgressBinding extends CircleProgressBinding {

    public ColdChainProgressBinding(@Nullable DataBindingComponent defaultComponent, @NonNull View[] root) {
        // mapBindings fills a three-slot array from the given root views, and the constructor
        // below reads those slots by index.
        this(defaultComponent, root, ViewDataBinding.mapBindings(defaultComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ColdChainProgressBinding(DataBindingComponent defaultComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the root view, and the 0 is the count of observable local fields,
        // which matches the empty switch in onFieldChange.
        super(defaultComponent, root[0], 0
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags once the views are mapped leaves the view tags free for other
        // use.
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding on the root views so it can be found from them later.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view even if setLoading is never
        // called.
        invalidateAll();
    }
    /**
     * Bit 0x1 means loading changed and bit 0x2 means a full invalidate; executeBindings reads
     * both through the mask 0x3.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit on its own already makes every view
                // update.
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
        // Only the loading variable is accepted; any other id returns false, and a non-Boolean
        // value for loading fails the cast.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs after this
        // point dirties the binding again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable loadingBackgroundDrawable = null;
        java.lang.Boolean loading = this.loading;
        boolean isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBoolean = false;
        int titleTextColor = 0;
        int isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBooleanModColdChainProgressBgBgDeliveryWhiteLoadingInt1ColdChainProgressBgBgDeliveryWhite = 0;
        android.content.Context isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBooleanModColdChainProgressBgBgDeliveryWhiteLoadingInt1ColdChainProgressBgBgDeliveryWhiteImageContext = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views
        // bind even while loading is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(loading)
                    isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBoolean = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBoolean) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // Example: loading = TRUE picks mod_cold_chain_progress_bg and the hint color;
                // null or FALSE picks bg_delivery_white and the tertiary label color, because
                // safeUnbox maps null to false.
                isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBooleanModColdChainProgressBgBgDeliveryWhiteLoadingInt1ColdChainProgressBgBgDeliveryWhite = isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBoolean ? R.drawable.mod_cold_chain_progress_bg : R.drawable.bg_delivery_white;
            titleTextColor = ViewDataBinding.getColorFromResource(this.title, isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBoolean ? R.color.mod_cold_chain_hint : R.color.appres_tertiary_label_color);
            isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBooleanModColdChainProgressBgBgDeliveryWhiteLoadingInt1ColdChainProgressBgBgDeliveryWhiteImageContext = isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBoolean ? image.getContext() : image.getContext();
        // AppCompatResources resolves the chosen drawable id with the image view's context.
        loadingBackgroundDrawable = AppCompatResources.getDrawable(isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBooleanModColdChainProgressBgBgDeliveryWhiteLoadingInt1ColdChainProgressBgBgDeliveryWhiteImageContext, isLoadingDataBindingBooleanVersionUtilsSafeUnboxAsBooleanModColdChainProgressBgBgDeliveryWhiteLoadingInt1ColdChainProgressBgBgDeliveryWhite);
        }
        // Views are touched only when a relevant bit was set; otherwise the last background and
        // color stay in place.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.image, loadingBackgroundDrawable);
            this.title.setTextColor(titleTextColor);
        }
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
