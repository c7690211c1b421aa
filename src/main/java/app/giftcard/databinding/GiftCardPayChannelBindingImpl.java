/*
 * Binds a pay-channel row, a LinearLayout root holding one ImageView, to a click listener and a
 * PayChannel. Each setter records its value and one dirty bit (0x1 listener, 0x2 channel, 0x4 full
 * refresh). executeBindings then applies only the parts whose bits are set: the listener on the
 * row, and the channel's image URL loaded into the image with default_pay_channel passed for both
 * drawable arguments.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.text.ImageLoadingKt;
import app.di.BR;

import com.jaldara.cn.giftcard.R;

public class GiftCardPayChannelBindingImpl extends PayChannelItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id. The root and the image are both found by binding tag, which
        // gives a bindings array of length 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // State tracking
    public long mDirtyFlags = -1L;
    public GiftCardPayChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GiftCardPayChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so both views are kept as fields here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so a full invalidate reapplies the
                // listener and reloads the image.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids fall through to false and change nothing.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.payChannel == variableId) {
            setPayChannel((com.jaldara.cn.giftcard.revamp.data.model.PayChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Marks only bit 0x1, so the next pass resets the listener without reloading the image.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPayChannel(@Nullable com.jaldara.cn.giftcard.revamp.data.model.PayChannel PayChannel) {
        this.mPayChannel = PayChannel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payChannel);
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
        java.lang.String payChannelImageUrl = null;
        // Both values are read once into locals, so the pass works on one consistent pair.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.jaldara.cn.giftcard.revamp.data.model.PayChannel payChannel = this.mPayChannel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (payChannel != null) {
                    // read payChannel.imageUrl
                    payChannelImageUrl = payChannel.getImageUrl();
                }
        }
        // Mask 0x5 is the listener bit 0x1 plus the full-refresh bit 0x4. A changed pay channel
        // alone (0x2) leaves the listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        // Mask 0x6 is the channel bit 0x2 plus 0x4. With a null channel the URL stays null and
        // loadImage is still called. The same default_pay_channel drawable is fetched twice, once
        // for each of the last two parameters.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageLoadingKt.loadImage(this.mboundView1, payChannelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.default_pay_channel), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.default_pay_channel));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): payChannel
        flag 2 (0x4L): null
    flag mapping end*/
}
