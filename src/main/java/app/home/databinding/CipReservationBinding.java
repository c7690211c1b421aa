/*
 * Binds a reservation popup from a single reservation variable, writing a store name, a tip text
 * and a remotely loaded image inside a FrameLayout root. setReservation marks bit 0x1 and requests
 * a rebind, while invalidateAll marks 0x2. When either bit is set, executeBindings reads three
 * getters from the reservation and writes all three views. The other views (left days, time icon,
 * period, address icon, button) are only located and handed to the superclass; this class never
 * writes them.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.home.R;

public class CipReservationBinding extends LayoutRoomCipPopupDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids let mapBindings place untagged views in slots 4 to 8 of the nine-slot array.
        // Slots 1 to 3 are found by binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftDays, 4);
        sViewsWithIds.put(R.id.timeIcon, 5);
        sViewsWithIds.put(R.id.periodTime, 6);
        sViewsWithIds.put(R.id.addressIcon, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CipReservationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CipReservationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from the slots: slot 2 goes first
        // and slot 1 seventh. A layout change must keep both the id table and this cast list in
        // step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Only the three bound views carried binding tags, so only they are cleared here along
        // with the root.
        this.codeText.setTag(null);
        this.qrIcon.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so a refresh rewrites all
                // bound views.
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
        // Only reservation is recognised; any other id returns false.
        if (BR.reservation == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted and
            // clears the bound views on the next pass.
            setReservation((com.jaldara.cn.services.startup.CipReservation) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setReservation(@Nullable com.jaldara.cn.services.startup.CipReservation Item) {
        this.mReservation = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reservation);
        // Schedules executeBindings instead of binding immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps a concurrent setReservation from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null reservation, all three strings stay null, and the views below are still
        // written with those nulls.
        com.jaldara.cn.services.startup.CipReservation tip = mReservation;
        java.lang.String storeName = null;
        java.lang.String tipTipText = null;
        java.lang.String backgroundImageUrl = null;

        // Mask 0x3 covers both the variable bit and the refresh bit, so any change re-reads all
        // three values together.
        if ((dirtyFlags & 0x3) != 0) {

            if (tip != null) {
                // read tip.backgroundImageUrl
                backgroundImageUrl = tip.getBackgroundImageUrl();
                // read tip.storeName
                storeName = tip.getStoreName();
                // read tip.tip
                tipTipText = tip.getTip();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3) != 0) {
            // As wired here, the store name goes to codeText and the tip goes to titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, storeName);
            // The image is loaded into qrIcon. The same placeholder drawable fills both
            // fallback arguments.
            ImageLoadingKt.loadImage(this.qrIcon, backgroundImageUrl,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.qrIcon.getContext(), R.drawable.home_star_news_placeholder),
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.qrIcon.getContext(), R.drawable.home_star_news_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tipTipText);
        }
    }
}
