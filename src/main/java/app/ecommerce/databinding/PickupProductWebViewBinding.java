/*
 * Shows or hides the root of a web-view layout based on the image-text list of the product held in
 * the view model's LiveData. setViewModel sets bit 2, a change in the observed LiveData sets bit
 * 1, and invalidateAll sets bit 4. executeBindings treats any of these (mask 7) alike: it
 * re-registers the LiveData, reads its current product and shows the root only when that product's
 * image-text list is non-null and not empty. Bits 8 and 0x10 are set during a pass to record
 * whether that list was null.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceImageText;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;
import com.jaldara.cn.services.webview.SbuxWebView;
import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

import java.util.List;

public class PickupProductWebViewBinding extends PickupProductWebViewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public PickupProductWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR.viewModel is bound here; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((ECommercePickupProductDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommercePickupProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 triggers a full re-read, registering the new view model's LiveData in place of
            // the old one.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for local field 0; only BR._all sets bit 1.
     */
    public final boolean onChangeProductLiveData(LiveData<ECommercePickupProduct> productLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so bits set during the pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ECommercePickupProductDetailViewModel viewModel = this.mViewModel;
        long viewModelDirty = dirtyFlags & 7L;
        List<ECommerceImageText> productImageText = null;
        boolean imageTextVisible = false;
        int imageTextNonNull;
        if (viewModelDirty != 0L) {
            LiveData<ECommercePickupProduct> viewModelProduct;
            if (viewModel != null) {
                viewModelProduct = viewModel.getPickupProduct();
            } else {
                viewModelProduct = null;
            }
            // Observes the LiveData as local field 0, so a new value calls back into
            // onFieldChange; passing null drops the previous registration.
            updateLiveDataRegistration(0, viewModelProduct);
            ECommercePickupProduct productLiveDataValue;
            if (viewModelProduct != null) {
                productLiveDataValue = viewModelProduct.getValue();
            } else {
                productLiveDataValue = null;
            }
            if (productLiveDataValue != null) {
                productImageText = productLiveDataValue.getImageText();
            }
            if (productImageText != null) {
                imageTextNonNull = 1;
            } else {
                imageTextNonNull = 0;
            }
            if (viewModelDirty != 0L) {
                if (imageTextNonNull != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            imageTextNonNull = 0;
        }
        // For example, a null list sets bit 8 and leaves imageTextVisible false, an empty list
        // sets 0x10 but !isEmpty() is false, and a list with one entry makes it true.
        boolean imageTextNotEmpty = (0x10L & dirtyFlags) != 0L ? !(productImageText != null ? productImageText.isEmpty() : false) : false;
        long bindDirty = dirtyFlags & 7L;
        if (bindDirty != 0L && imageTextNonNull != 0) {
            imageTextVisible = imageTextNotEmpty;
        }
        // The root's visibility is changed only in passes where some tracked bit was set.
        if (bindDirty != 0L) {
            ViewExtensionKt.setVisibleOrGone(mboundView0, imageTextVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside mask 7, so the next pass re-evaluates everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProductLiveData((LiveData) object, fieldId);
    }

    public PickupProductWebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the product LiveData; the web view at slot 1 is handed to the
        // base class.
        super(bindingComponent, view, 1, (SbuxWebView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
