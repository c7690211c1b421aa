/*
 * Binds a business-entrance model to a list row: the icon image is loaded from the entrance's icon
 * URL, the name text shows its title, and a click on the row hands the entrance to a handler. Each
 * setter stores its value, sets a dirty bit under the lock, notifies the property change and
 * requests a rebind. executeBindings takes and clears all dirty bits at once, then updates only
 * the views whose inputs changed. A PositionClickListener with id 1, built in the constructor and
 * attached on a full rebind, routes row clicks back into onItemClick.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ui.text.ImageLoadingKt;

public class BusinessEntranceItemBinding extends ItemRevampSecondCategoryBinding implements app.ui.listener.PositionClickListener.ItemClickHandler {

    /**
     * Both null: the layout has no included layouts and no id-only views, so mapBindings finds
     * only views the layout tags for binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // 0x1 handler, 0x2 position, 0x4 businessEntrance changed; 0x8 forces a full rebind
    public long mDirtyFlags = -1L;

    public BusinessEntranceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: bindings[0] is the root LinearLayout, [1] the icon and [2] the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }

    public BusinessEntranceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that data binding placed on the views for mapping.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The id 1 is passed back as the position argument of onItemClick; with a single callback
        // it is not checked there.
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings runs every branch, including
        // attaching the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a known id with a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.jaldara.cn.home.revamp.RevampHomeFragment.OnEntranceClickListener) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.businessEntrance == variableId) {
            setBusinessEntrance((com.jaldara.cn.home.revamp.data.models.BusinessEntrance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces pending bits, but every mask tested in
            // executeBindings (0xe, 0xc, 0x8) includes 0x8, so nothing is skipped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setHandler(@Nullable com.jaldara.cn.home.revamp.RevampHomeFragment.OnEntranceClickListener Handler) {
        // The handler bit 0x1 is in none of the masks used by executeBindings, so a handler change
        // alone redraws nothing; onItemClick reads mHandler when the click happens.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setBusinessEntrance(@Nullable com.jaldara.cn.home.revamp.data.models.BusinessEntrance BusinessEntrance) {
        this.mBusinessEntrance = BusinessEntrance;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.businessEntrance);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String businessEntranceIconUrl = null;
        java.lang.Integer position = mPosition;
        com.jaldara.cn.home.revamp.data.models.BusinessEntrance businessEntrance = mBusinessEntrance;
        java.lang.String businessEntranceTitle = null;

        // 0xe covers position, entrance and full rebind; the icon depends on both the URL and the
        // position.
        if ((dirtyFlags & 0xeL) != 0) {
            if (businessEntrance != null) {
                businessEntranceIconUrl = businessEntrance.getIconUrl();
            }
            // The title is read only when the entrance changed or on a full rebind, which are the
            // same cases in which the name text is written below.
            if ((dirtyFlags & 0xcL) != 0 && businessEntrance != null) {
                businessEntranceTitle = businessEntrance.getTitle();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: after setPosition(2) alone the flags are 0x2, so 0x2 & 0xe reloads the icon
            // with the current URL and position 2, while 0x2 & 0xc is zero and the name is left
            // untouched.
            ImageLoadingKt.loadImage(this.icon, businessEntranceIconUrl, position, position);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.name, businessEntranceTitle);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.jaldara.cn.home.revamp.RevampHomeFragment.OnEntranceClickListener handler = mHandler;
        // The entrance may be null and is passed on unchanged.
        com.jaldara.cn.home.revamp.data.models.BusinessEntrance entrance = mBusinessEntrance;

        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, the click is ignored.
        if (handlerJavaLangObjectNull) {
            handler.onEntranceClick(entrance);
        }
    }
}
