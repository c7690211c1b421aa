/*
 * Binds a load-more row in which a nullable Boolean loading chooses both the chevron drawable and
 * the label string. setLoading stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits; when the loading bit or the full-invalidate bit 0x2
 * is set, it resolves the drawable and the text from resources and writes them to iconView and
 * loadMoreText. There are no observed fields, so onFieldChange always returns false.
 */
package app.drarovan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.drarovan.R;
import app.di.BR;



public class CouponExpandBinding extends AvailableCouponsLoadMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-only views, so mapBindings only needs the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CouponExpandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CouponExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.loadMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the 0x3 mask covers it, so the first bind draws
                // the icon and text even if setLoading was never called.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the loading variable is accepted; other ids return false.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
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

        Boolean loadingValue = mLoading;
        String loadMoreTextString = null;
        Drawable iconDrawable = null;
        boolean loadingValueBoolean0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null loading value unboxes to false. So null or false gives
                // drarovan_chevron_up_l with drarovan_close_more_coupons, and true gives
                // drarovan_chevron_down_l with drarovan_expand_more_coupons.
                loadingValueBoolean0 = ViewDataBinding.safeUnbox(loadingValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingValueBoolean0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // The drawable is resolved through iconView's context, and AppCompatResources
                // loads it the AppCompat way.
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), ((loadingValueBoolean0) ? (R.drawable.drarovan_chevron_down_l) : (R.drawable.drarovan_chevron_up_l)));
                loadMoreTextString = ((loadingValueBoolean0) ? (loadMoreText.getResources().getString(R.string.drarovan_expand_more_coupons)) : (loadMoreText.getResources().getString(R.string.drarovan_close_more_coupons)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are written under the same 0x3 mask, so they are touched only after a
            // loading change or a full invalidate.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            TextViewBindingAdapter.setText(this.loadMoreText, loadMoreTextString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): loading is false
        flag 3 (0x8L), flag 5 (0x20L): loading is true
    flag mapping end*/

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored before the bit is set, so the bind that follows reads the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
}
