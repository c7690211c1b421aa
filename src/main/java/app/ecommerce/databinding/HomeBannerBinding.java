/*
 * Holds a banner carousel layout with a container, an auto-scrolling pager, a placeholder image
 * and a page indicator, none of which receive data-bound values. There are no variables and no
 * observed fields. invalidateAll only sets bit 0x1 so hasPendingBindings reports true, and
 * executeBindings just clears it without touching any view.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.home.widget.ViewPagerIndicator;
import com.jaldara.cn.ecommerce.widget.AutoScrollViewPager;

public class HomeBannerBinding extends BannerCarouselBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means pending; it starts at -1 and invalidateAll resets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.no_content_holder, 1);
        sViewsWithIds.put(R.id.bannerViewPager, 2);
        sViewsWithIds.put(R.id.pager_indicator, 3);
    }

    public HomeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingField) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slot 0 is the container, found by tag, and the other casts
        // follow the slots in sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AutoScrollViewPager) bindings[2], (AppCompatImageView) bindings[1], (ViewPagerIndicator) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it, so callers never see an unknown-variable
        // result.
        return true;
    }
}
