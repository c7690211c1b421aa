/*
 * Binds one Channel item to a title, an action button and an icon image. setChannel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes the bits and,
 * when either is set, copies the title, button text and picture into the three views. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.member.binding.CardViewBinding;

import com.jaldara.cn.account.revamp.member.data.model.Channel;
import app.di.BR;

public class ChannelItemBinding extends ChannelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every bound view is located by its binding tag; the layout has no id-only
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ChannelItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root layout at 0, the icon at 1, the title at 2 and the button at 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean returnValue = false;
        if (BR.channel == variableId) {
            setChannel((com.jaldara.cn.account.revamp.member.data.model.Channel) value);
            returnValue = true;
        }
        return returnValue;
    }

    public void setChannel(@Nullable com.jaldara.cn.account.revamp.member.data.model.Channel channel) {
        // Bit 0x1 marks the channel. Together with the 0x2 full-refresh bit it forms the 0x3 mask
        // checked when binding.
        this.channel = channel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setChannel call made during binding
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable com.jaldara.cn.account.revamp.member.data.model.Channel channel = this.channel;
        String channelTitle = null;
        String channelButton = null;
        String channelPic = null;

        // With a null channel the three locals stay null, and the views below are set from null
        // values rather than keeping the previous channel's content.
        if ((dirtyFlags & 0x3L) != 0 && channel != null) {
            // read channel.title
            channelTitle = channel.getTitle();
            // read channel.button
            channelButton = channel.getButton();
            // read channel.pic
            channelPic = channel.getPic();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, channelButton);
            CardViewBinding.loadImage(this.iconView, channelPic);
            TextViewBindingAdapter.setText(this.titleView, channelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial full refresh queued by the constructor.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ChannelItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(component, root, 0, (AppCompatButton) bindings[3], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
