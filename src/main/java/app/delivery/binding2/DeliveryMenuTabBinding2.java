/*
 * Concrete data binding for a menu tab header: it maps six views out of the inflated layout, one
 * of them a nested header binding, and pushes four variables into them. Each setter stores its
 * value, sets a bit in mDirtyFlags under the instance lock and requests a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose masks match. The nested
 * header binding receives both view models, shares the lifecycle owner, and is invalidated,
 * checked for pending work and executed along with this binding.
 */
package app.delivery.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.common.request.ViewExtensionsKtKt;
import com.jaldara.cn.baseui.tab.SbuxTabLayout;
import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;
import com.jaldara.cn.mod.R;

public class DeliveryMenuTabBinding2 extends DeliveryMenuBinding {
    
    /**
     * Declares the include of mod_layout_menu_header_expend at bindings index 3 under root index
     * 0; it is built in the static block and sized to the same 6 slots that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no binding expressions; their indices 4 and 5 are where the
     * constructor reads the tab layout and the new-tag image.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final ConstraintLayout rootContainer;
    // Dirty bits: 0x1 header binding, 0x2 loading, 0x4 enabled, 0x8 deliveryModel, 0x10 menuHeaderModel, 0x20 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree using INCLUDES and VIEWS_WITH_IDS and returns a six-element
     * array that the other constructor reads by index.
     */
    public DeliveryMenuTabBinding2(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent,@NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public DeliveryMenuTabBinding2(androidx.databinding.DataBindingComponent dataBindingComponent,View view, Object[] objects) {
        // The 1 is the local-field count: the included header binding is observed as local field
        // 0, which onFieldChange relies on. Array order is fixed as 0 root, 1 back button, 2
        // title, 3 header binding, 4 tab layout, 5 tab tag image, and each cast throws
        // ClassCastException if the layout puts a different type at that index.
        super(dataBindingComponent, view, 1, (AppCompatImageView)objects[1], (DeliveryMenuHeaderBinding3)objects[3], (SbuxTabLayout)objects[4], (AppCompatImageView)objects[5], (TextView)objects[2]);
        // Clearing the tags removes the markers mapBindings matched on; setRootTag then links the
        // root view to this binding, and invalidateAll schedules the first full bind.
        this.backButton.setTag(null);
        this.rootContainer = (ConstraintLayout)objects[0];
        this.rootContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Dispatches on the BR id; an id it does not know returns false, and a value of the wrong
        // type throws ClassCastException from the cast.
        if (BR.loading == n) {
            setLoading((Boolean) object);
        } else if (BR.enabled == n) {
            setEnabled((Boolean) object);
        } else if (BR.deliveryModel == n) {
            setDeliveryModel((DeliveryViewModel) object);
        } else {
            if (BR.menuHeaderModel != n) {
                return false;
            }
            setMenuHeaderModel((DeliveryMenuHeaderViewModel) object);
        }
        return true;
    }

    @Override
    public void setMenuHeaderModel(@Nullable DeliveryMenuHeaderViewModel deliveryMenuHeaderViewModel) {
        // The field is written outside the lock, so only the dirty bit is guarded;
        // notifyPropertyChanged informs observers of this binding and requestRebind asks for
        // executeBindings to run.
        this.mMenuHeaderModel = deliveryMenuHeaderViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.menuHeaderModel);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean bool) {
        this.mLoading = bool;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean b = this.mLoading;
        Boolean b2 = this.mEnabled;
        DeliveryViewModel deliveryViewModel = this.mDeliveryModel;
        DeliveryMenuHeaderViewModel deliveryMenuHeaderViewModel = this.mMenuHeaderModel;
        // 0x22 is loading (0x2) plus full rebind (0x20). Example: setLoading(true) leaves 0x2, so
        // this branch runs, safeUnbox gives true and the _zh drawable is chosen; a null loading
        // unboxes to false and picks the _en one.
        long dirtyFlags4 = dirtyFlags & 0x22L;
        Drawable drawable = null;
        if (dirtyFlags4 != 0L) {
            boolean w0 = ViewDataBinding.safeUnbox(b);
            if (dirtyFlags4 != 0L) {
                if (w0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            AppCompatImageView view = this.backButton;
            int n6;
            if (w0) {
                n6 = R.drawable.ic_mod_group_order_enter_zh;
            } else {
                n6 = R.drawable.ic_mod_group_order_enter_en;
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), n6);
        }
        // 0x24 covers enabled or a full rebind; a null enabled unboxes to false, and false is what
        // reaches setViewVisible.
        long dirtyFlags5 = dirtyFlags & 0x24L;
        boolean w2 = false;
        if (dirtyFlags5 != 0L) {
            w2 = ViewDataBinding.safeUnbox(b2);
        }
        // 0x28 and 0x30 forward the delivery model and the header model into the nested binding;
        // bit 0x1 appears in none of the masks in this method.
        long dirtyFlags6 = dirtyFlags & 0x28L;
        long dirtyFlags7 = dirtyFlags & 0x30L;
        if (dirtyFlags5 != 0L) {
            AppCompatImageView view2 = this.backButton;
            ViewExtensionsKt.setViewVisible(view2, w2);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            ViewExtensionsKt.loadImage(this.backButton, drawable, null, 0);
        }
        if (dirtyFlags6 != 0L) {
            DeliveryMenuHeaderBinding3 headerBinding = this.menuHeader;
            headerBinding.setDeliveryViewModel(deliveryViewModel);
        }
        if (dirtyFlags7 != 0L) {
            DeliveryMenuHeaderBinding3 headerBinding2 = this.menuHeader;
            headerBinding2.setDeliveryMenuHeaderViewModel(deliveryMenuHeaderViewModel);
        }
        // Only a full rebind matches this mask, so the gradient is applied after invalidateAll and
        // not on each variable change.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextView titleView = this.titleText;
            ViewExtensionsKtKt.setGradientBackground(titleView, ViewDataBinding.getColorFromResource(titleView, R.color.baseui_natural_gray), 0, 0, 0, 0, 0, 16, 0, 0, 0, 0);
        }
        // Runs the nested header's own pending bindings on every pass, after the values above have
        // been handed to it.
        ViewDataBinding.executeBindingsOn(this.menuHeader);
    }

    @Override
    public void setEnabled(@Nullable Boolean bool) {
        this.mEnabled = bool;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setDeliveryModel(@Nullable DeliveryViewModel deliveryViewModel) {
        this.mDeliveryModel = deliveryViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.deliveryModel);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for local field 0; only a change to the BR.menuHeader property
     * sets bit 0x1 and returns true, which the base class takes as a reason to rebind.
     */
    public final boolean onChildBindingChanged(DeliveryMenuHeaderBinding3 deliveryMenuHeaderBinding, int n) {
        if (n == BR.menuHeader) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.menuHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x20; every mask in executeBindings includes 0x20, so all its
        // branches run, and the bits replaced here are matched by those same branches anyway.
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }
        this.menuHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChildBindingChanged((DeliveryMenuHeaderBinding3) object, n2);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.menuHeader.setLifecycleOwner(lifecycleOwner);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] { "mod_layout_menu_header_expend" }, new int[] { 3 }, new int[] { R.layout.mod_layout_menu_header_expend });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tab_layout, 4);
        VIEWS_WITH_IDS.put(R.id.tabNewTag, 5);
    }
}
