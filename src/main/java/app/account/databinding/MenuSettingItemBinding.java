/*
 * Binds one settings menu row: an icon and a title from a representation, plus a click on the
 * whole row. setRepresentation stores the model, sets bit 1 and schedules a rebind; bit 2 marks a
 * full refresh, and the mask 3 accepts either bit. The row click goes through a ClickListener
 * built with source id 1, which calls back into onItemClick. onItemClick reads the current
 * representation at click time and invokes its click handler.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

import app.di.BR;
import app.listener2.ClickListener;
import app.ui.text.ImageLoadingKt;

public class MenuSettingItemBinding extends MenuSettingBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id. Slots 1 (icon) and 2 (title) and slot 0 (root) have no
        // entry, and the array holds 4 slots.
        sViewsWithIds.put(R.id.function_arrow, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public MenuSettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MenuSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-refresh bit; it alone attaches the click listener below.
                mDirtyFlags = 2L;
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
        if (BR.model == variableId) {
            // Only the model id is accepted; any other id returns false.
            setRepresentation((com.jaldara.cn.account.me.model.MenuSettingRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepresentation(@Nullable com.jaldara.cn.account.me.model.MenuSettingRepresentation representation) {
        this.mMenuSetting = representation;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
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
        java.lang.Object menuSettingIcon = null;
        com.jaldara.cn.account.me.model.MenuSettingRepresentation menuSetting = this.mMenuSetting;
        java.lang.String menuSettingTitle = null;

        // Both a dirty bit and a non-null representation are needed. Otherwise icon and title stay
        // null and are still written below, which clears the row.
        if ((dirtyFlags & 3L) != 0 && menuSetting != null) {

                // read menuSetting.getIcon()
                menuSettingIcon = menuSetting.getIcon();
                // read menuSetting.title()
                menuSettingTitle = menuSetting.title();
        }
        if ((dirtyFlags & 3L) != 0) {

            // The fallback drawable is resolved from the icon view's own context on each pass, and
            // the same drawable fills both of the last two arguments.
            ImageLoadingKt.loadImage(this.rightIcon, menuSettingIcon,
                    AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.account_invoice),
                    AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.account_invoice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuSettingTitle);
        }
        // For example, a new representation after the first pass gives flags 1, and 1 & 2 is 0, so
        // the listener is not re-attached. It still reaches the new model because onItemClick
        // reads mMenuSetting when the click happens.
        if ((dirtyFlags & 2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    // onClickListener
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // menuSetting != null
        boolean menuSettingJavaLangObjectNull = false;
        // menuSetting
        com.jaldara.cn.account.me.model.MenuSettingRepresentation menuSetting = this.mMenuSetting;



        // A click before any representation is set does nothing.
        menuSettingJavaLangObjectNull = (menuSetting) != (null);
        if (menuSettingJavaLangObjectNull) {




            menuSetting.onMenuSettingClick();
        }
    }
}
