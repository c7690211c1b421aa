/*
 * Binds the payment-method section. It renders the given pay channels into a container through
 * PayChannelBinder and shows the section only when the list is non-empty. setPayChannels and
 * setViewModel each set their own bit under the object lock and request a rebind. executeBindings
 * takes and clears the mask and uses the bits to decide which of the two steps to run.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import giftcard.revamp.paychannel.PayChannelBinder;

import java.util.List;

public class RevampQrcodePayMethodBinding extends RevampPayMethodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 2. Slot 0 is the root content layout, and slot 1
        // is the channel container, found by its binding tag.
        sViewsWithIds.put(R.id.pay_method_title, 2);
    }

    public RevampQrcodePayMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tagged channel container and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RevampQrcodePayMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.channelContainer.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and 0x5 tests, so the first pass both renders
                // and sets visibility.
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
        if (BR.payChannels == variableId) {
            // The cast is unchecked, so a list with other element types passes here and fails only
            // where the elements are read as PayChannel.
            setPayChannels((List<PayChannel>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RevampQrcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayChannels(@Nullable List<PayChannel> payChannels) {
        this.payChannels = payChannels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payChannels);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RevampQrcodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<PayChannel> payChannels = this.payChannels;
        RevampQrcodeViewModel viewModel = this.viewModel;
        // A null list counts as size 0. Example: null or an empty list gives false, and a list of
        // three channels gives true. The result is false whenever neither 0x1 nor 0x4 is set, but
        // then the visibility step below does not run.
        boolean hasPayChannels = ((dirtyFlags & 0x5L) != 0) && (((payChannels != null) ? payChannels.size() : 0) > 0);
        // Rendering reruns on any change, including a view model change alone, because the binder
        // receives both the list and the view model.
        if ((dirtyFlags & 0x7L) != 0) {
            PayChannelBinder.renderPayChannels(this.channelContainer, payChannels, viewModel);
        }
        // Visibility depends only on the list, so a view model change alone (0x2) leaves the
        // section as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.setViewVisible(this.contentLayout, hasPayChannels);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: payChannels
        0x2L: viewModel
        0x4L: invalidate all
    */
}
