/*
 * Binds a pager layout that has no variables and no binding expressions: it maps the root, the
 * view pager and the indicator container to array indices 0 to 2. The dirty flag only tracks
 * whether an invalidation is still pending.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldara.cn.delivery.widget.appbar.AppbarViewPagerCirculationIndicator;
import com.jaldara.cn.mod.R;

public class DeliveryPagerBinding extends AppbarResourcePlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Both views carry ids but no expressions, so they are mapped to indices 1 and 2 and the
        // root takes index 0.
        viewsWithIds.put(R.id.imageViewPager, 1);
        viewsWithIds.put(R.id.indicatorContainer, 2);
    }

    public DeliveryPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, DeliveryPagerBinding.includes, DeliveryPagerBinding.viewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public DeliveryPagerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // No observable slots. Only the root's binding tag needs clearing.
        super(bindingComponent, view, 0, (ConstraintLayout) array[0], (ViewPager) array[1], (AppbarViewPagerCirculationIndicator) array[2]);
        this.rootLayout30.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
