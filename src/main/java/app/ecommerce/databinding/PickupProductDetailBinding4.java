/*
 * Binds the notice section of a pickup product detail screen: a recycler filled with the product's
 * notices, with the whole section hidden when there are none. setProduct marks bit 1 and requests
 * a rebind. executeBindings reads the notice list once and uses it both for the section visibility
 * and for the list adapter. A view model variable is accepted but not stored.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice;
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;

import java.util.List;

public class PickupProductDetailBinding4 extends PickupProductDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    static {
        // The title has an id but no binding expression, so mapBindings places it at slot 2.
        VIEWS_WITH_IDS.put(R.id.title, 2);
    }

    public PickupProductDetailBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 is the root, 1 the tagged recycler, and 2 the title found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public PickupProductDetailBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object data) {
        // Returns true for product or viewModel and false for any other id.
        if (BR.product == fieldId) {
            setProduct((ECommercePickupProduct) data);
        } else if (BR.viewModel != fieldId) {
            return false;
        } else {
            setViewModel((ECommercePickupProductDetailViewModel) data);
        }
        return true;
    }

    @Override
    public void setProduct(@Nullable ECommercePickupProduct product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 1 marks a new product; bit 4 is the full invalidation.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean noticeEmpty;
        long changedFlags;
        synchronized (this) {
            changedFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ECommercePickupProduct item = this.mProduct;
        List<ECommerceProductNotice> notice = null;
        int noticeNotEmpty = 0;
        boolean noticeEmpty2 = false;
        // 5 covers bits 1 and 4, the only inputs this pass depends on.
        if ((changedFlags & 5) != 0) {
            if (item != null) {
                notice = item.getNotice();
            }
            if (notice != null) {
                // This flag records only that the list is non-null; emptiness is checked further
                // down.
                noticeNotEmpty = 1;
            } else {
                noticeNotEmpty = 0;
            }
            if ((changedFlags & 5) != 0) {
                if (noticeNotEmpty != 0) {
                    // 16 is added for a non-null list and 8 for a null one; only 16 is tested
                    // afterwards.
                    changedFlags |= 16;
                } else {
                    changedFlags |= 8;
                }
            }
        }
        // Example: a list of two notices sets 16, isEmpty is false and the section is shown. An
        // empty list also sets 16, but isEmpty is true, so the section stays hidden.
        if ((changedFlags & 16) != 0) {
            if (notice != null) {
                noticeEmpty = notice.isEmpty();
            } else {
                noticeEmpty = false;
            }
            if (!noticeEmpty) {
                noticeEmpty2 = true;
            }
        }
        if ((changedFlags & 5) != 0) {
            // A null list skips the check above, so the result is forced to false and the section
            // is hidden.
            if (noticeNotEmpty == 0) {
                noticeEmpty2 = false;
            }
            // The root itself is hidden, so the title and the recycler disappear together.
            ViewExtensionKt.setVisibleOrGone(this.root, noticeEmpty2);
            // The list is passed even when it is null or empty, so the recycler is rebound with
            // the same value that decided the visibility.
            ProductDetailViewsKt.bindNoticeList(this.recycler, notice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies mask 5, so the first pass binds the current product.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and requests no rebind, so the view model has no effect on this layout.
     */
    @Override
    public void setViewModel(@Nullable ECommercePickupProductDetailViewModel viewModel) {
    }
}
