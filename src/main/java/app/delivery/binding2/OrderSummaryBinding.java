/*
 * Binds an order-summary panel from five variables: enabled, visible, count, position and a
 * ModalContent selectedItem. Each setter stores its value, sets its own dirty bit (enabled 0x1,
 * selectedItem 0x2, count 0x4, position 0x8, visible 0x10) and requests a rebind. invalidateAll
 * sets 0x20, which is part of every mask that writes views. executeBindings copies and clears the
 * mask, works out each value only when one of its inputs is dirty, then writes the views under the
 * same masks. The item's image and body drive closeButton, dividerView, titleText and footer;
 * count and position are formatted as prices; visible flips the subtitle toggle; enabled and
 * visible together can cap titleText at 4 lines.
 */
package app.delivery.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

public class OrderSummaryBinding extends AppBarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id into slots 9 to 14; slots 0 to 8 hold the
        // tagged views that carry bindings.
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.toolbar, 9);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.space1, 10);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tvPackagingFeeRole, 11);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.rvPackagingFee, 12);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tvDiscountPriceTitle, 13);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tvTotalPriceTitle, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView8;

    public OrderSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one for each index from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: no variable is watched for changes, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.dividerView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.footer.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that writes views (0x21, 0x22, 0x24, 0x28, 0x30,
                // 0x31), so after construction every view is written once.
                mDirtyFlags = 0x20L;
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
        // Each cast follows the BR id, so a value of the wrong type throws ClassCastException;
        // count and position unbox an Integer into an int parameter, so a null Integer for them
        // throws NullPointerException.
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.selectedItem == variableId) {
            setSelectedItem((app.mop.mod.model.ModalContent) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // The Boolean stays boxed; executeBindings unboxes it with safeUnbox, so null behaves as
        // false.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable app.mop.mod.model.ModalContent SelectedItem) {
        this.selectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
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
        // The fields are read once into locals, so every step in the pass uses the same values.
        java.lang.Boolean enabled = this.enabled;
        app.mop.mod.model.ModalContent selectedItem = this.selectedItem;
        int count = this.count;
        int position = this.position;
        java.lang.Boolean visible = this.visible;
        boolean enabledUnboxed = false;
        boolean notEnabled = false;
        java.lang.String selectedItemDescription = null;
        java.lang.String selectedItemImage = null;
        boolean hasDescription = false;
        boolean hasImage = false;
        boolean countPositive = false;
        java.lang.String countText = null;
        java.lang.String positionText = null;
        boolean visibleUnboxed = false;
        Drawable chevronDrawable = null;
        java.lang.String toggleText = null;
        // By default titleText has no line cap; only the 0x31 step below can lower it.
        boolean maxLinesUnlimited = true;
        int maxLines = 0;

        // 0x31 covers enabled, visible and full invalidation because maxLines depends on both
        // booleans; bit 0x100 (enabled true) or 0x200 records the branch, and only 0x100 is tested
        // later.
        if ((dirtyFlags & 0x31L) != 0) {
                enabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                notEnabled = !enabledUnboxed;
                if (notEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // TextUtils.isEmpty treats null and empty strings alike; a null selectedItem leaves both
        // strings null and hides closeButton, dividerView and footer.
        if ((dirtyFlags & 0x22L) != 0) {
                if (selectedItem != null) {
                    // read selectedItem.body
                    selectedItemDescription = selectedItem.getBody();
                    // read selectedItem.image
                    selectedItemImage = selectedItem.getImage();
                }
                hasDescription = !TextUtils.isEmpty(selectedItemDescription);
                hasImage = !TextUtils.isEmpty(selectedItemImage);
        }
        // Example: count 0 makes countPositive false, so the mboundView8 group is hidden while
        // priceText still gets the formatted value.
        if ((dirtyFlags & 0x24L) != 0) {
                // read (count) > (0)
                countPositive = (count) > (0);
                // read PriceFormatter.formatNegativeYuanFloat(count)
                countText = app.mop.common.format.PriceFormatter.formatNegativeYuanFloat(count);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read PriceFormatter.formatYuanFloat(position)
                positionText = app.mop.common.format.PriceFormatter.formatYuanFloat(position);
        }
        // visible true picks the up chevron and the collapse text; false or null picks the down
        // chevron and the see-more text.
        if ((dirtyFlags & 0x30L) != 0) {
                visibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                if (visibleUnboxed) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                }
                chevronDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subtitleText.getContext(), ((visibleUnboxed) ? (com.jaldara.cn.mod.R.drawable.drarovan_chevron_up_l) : (com.jaldara.cn.mod.R.drawable.drarovan_chevron_down_l)));
                toggleText = ((visibleUnboxed) ? (this.subtitleText.getResources().getString(com.jaldara.cn.mod.R.string.drarovan_collapse)) : (this.subtitleText.getResources().getString(com.jaldara.cn.mod.R.string.drarovan_see_more)));
        }
        // If only enabled changed (mask 0x1), the 0x30 step did not run, so with enabled true
        // visible is unboxed here and maxLines below sees its real value.
        if ((dirtyFlags & 0x100L) != 0) {
                visibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x30L) != 0) {
                        if (visibleUnboxed) {
                                dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                        }
                }
        }
        // Cases: enabled false keeps maxLinesUnlimited true and gives Integer.MAX_VALUE; enabled
        // true with visible true also gives Integer.MAX_VALUE; enabled true with visible false or
        // null gives 4 lines.
        if ((dirtyFlags & 0x31L) != 0) {
                // unlimited lines unless enabled and not visible
                if (!notEnabled) {
                        maxLinesUnlimited = visibleUnboxed;
                }
                if (maxLinesUnlimited) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                maxLines = ((maxLinesUnlimited) ? (Integer.MAX_VALUE) : (4));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // hasImage sets the visibility of both closeButton and dividerView, so the divider
            // shows only when there is an image.
            app.blur.ViewExtensionsKt.setViewVisible(this.closeButton, hasImage);
            app.blur.ViewExtensionsKt.loadImage(this.closeButton, selectedItemImage, null, 0);
            app.blur.ViewExtensionsKt.setViewVisible(this.dividerView, hasImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, selectedItemDescription);
            app.blur.ViewExtensionsKt.setViewVisible(this.footer, hasDescription);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.mboundView8, countPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, countText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.subtitleText, chevronDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, toggleText);
        }
        // The subtitle toggle shows only when enabled is true; a null enabled hides it.
        if ((dirtyFlags & 0x21L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleText, enabledUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Integer.MAX_VALUE lets the description use as many lines as it needs, while 4
            // truncates it until visible becomes true.
            this.titleText.setMaxLines(maxLines);
        }
        // position is formatted with formatYuanFloat, while count above uses
        // formatNegativeYuanFloat.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, positionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
