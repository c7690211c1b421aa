/*
 * Binds the partner QR layout: the note text shows the view model's default name, and the
 * pay-channel list is shown only while the view model's channel LiveData holds a non-empty list.
 * Setting the view model, or a change of that LiveData, marks dirty bits and requests a rebind.
 * executeBindings then reads the current values, re-registers the LiveData observer and updates
 * both views. Setters and executeBindings exchange the dirty bits under the binding's own lock.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.di.BR;
import com.jaldara.cn.giftcard.R;
import app.giftcard.revamp.list.RevampSvcSelectionViewModel;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;

/**
 * Binding of layout_revamp_partner_qr_code_with_pay_channel: shows the member's name and the
 * pay-channel list, which is visible while the view model offers pay channels.
 */
public class RevampQrcodeBindingImpl extends RevampQrcodeBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the views that carry only an id to binding slots 3 to 6; slots 0 to 2 are the
        // tagged views that expressions touch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewards_hint_layout, 3);
        sViewsWithIds.put(R.id.reload_button, 4);
        sViewsWithIds.put(R.id.svc_pay_hint_icon, 5);
        sViewsWithIds.put(R.id.qrcode, 6);
    }

    /**
     * Dirty bits: 0x1 means the channel LiveData changed, 0x2 means the view model was set, and
     * 0x8 means everything was invalidated.
     */
    public long mDirtyFlags = -1L;

    public RevampQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of binding slots, one per view of the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RevampQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.payChannelsLive.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            );
        // Clears the binding tags of the views that have expressions once they are mapped.
        this.cardContainer.setTag(null);
        this.noteText.setTag(null);
        this.payChannelList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending bits.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than qrCodeData and viewModel, so callers can tell that
        // the variable is not in this layout.
        boolean variableSet = true;
        if (BR.qrCodeData == variableId) {
            setQrCodeData((RevampSvcSelectionViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RevampQrcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQrCodeData(@Nullable RevampSvcSelectionViewModel QrCodeData) {
        // Kept for the parent's binding; nothing in this layout reads it.
        this.qrCodeData = QrCodeData;
    }
    @Override
    public void setViewModel(@Nullable RevampQrcodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, reports the change to bindable-property listeners, then
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the channel LiveData, is observed; LiveData changes arrive as BR._all.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one step, so a change that arrives during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RevampQrcodeViewModel viewModel = this.viewModel;
        String defaultName = null;
        int payChannelListVisibility = View.GONE;
        // 0xb is 0x8 | 0x2 | 0x1, so any dirty bit runs the update.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<List<com.jaldara.cn.giftcard.revamp.data.model.PayChannel>> channels = null;
            if (viewModel != null) {
                defaultName = viewModel.getDefaultName();
                channels = viewModel.getPayChannelsLive();
            }
            // Moves the observer to the current view model's LiveData, or drops it when there is
            // none; LiveData is observed only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, channels);
            List<com.jaldara.cn.giftcard.revamp.data.model.PayChannel> list = channels != null ? channels.getValue() : null;
            // A list of two channels makes the list VISIBLE; a null view model, a null value or an
            // empty list makes it GONE.
            payChannelListVisibility = list != null && !list.isEmpty() ? View.VISIBLE : View.GONE;
            TextViewBindingAdapter.setText(this.noteText, defaultName);
            this.payChannelList.setVisibility(payChannelListVisibility);
        }
    }
}
