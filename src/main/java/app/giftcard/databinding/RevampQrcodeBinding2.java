/*
 * Binds a QR code popup layout to a RevampQrcodeViewModel and a RevampSvcSelectionViewModel, and
 * decides which of three included QR layouts is shown. Setters and LiveData change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the lock, reads view model values only for the groups that changed, and writes them
 * to views and the included bindings. It then runs the included bindings' own passes. Click
 * listeners built in the constructor route back through onItemClick to the current viewModel. The
 * three includes share this binding's lifecycle owner, its invalidation and its pending-state
 * checks.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.text.TextViewExtKt;
import app.di.BR;
import app.giftcard.adapter.revamp.RevampQrcodeAdapter;
import giftcard.reward.listeners.PositionClickListener;
import app.giftcard.revamp.list.RevampSvcSelectionViewModel;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel;

import java.util.List;

public class RevampQrcodeBinding2 extends RevampQrcodeBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        // Declares 17 slots. The three included layouts sit inside the view at slot 7 and fill
        // slots 11, 12 and 13, which the constructor casts to RevampQrcodeBinding6,
        // RevampQrcodeBinding5 and RevampQrcodeBinding4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            7,
            new String[] {"layout_revamp_qr_code", "layout_revamp_partner_qr_code_without_pay_channel", "layout_revamp_partner_qr_code_with_pay_channel"},
            new int[] {11, 12, 13},
            new int[] {R.layout.layout_revamp_qr_code,
                R.layout.layout_revamp_partner_qr_code_without_pay_channel,
                R.layout.layout_revamp_partner_qr_code_with_pay_channel});
        // Slots found by view id: layout_popup 10, pay_channel_stub 8, background_image 14,
        // content_layout 15, top_view 16. Slot 8 is a ViewStub, which the constructor wraps in a
        // ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_popup, 10);
        sViewsWithIds.put(R.id.pay_channel_stub, 8);
        sViewsWithIds.put(R.id.background_image, 14);
        sViewsWithIds.put(R.id.content_layout, 15);
        sViewsWithIds.put(R.id.top_view, 16);
    }
    /**
     * Bit meanings: 0x1 is the payChannels LiveData, 0x2 the levelLabel LiveData, 0x4 to 0x10 the
     * three includes, 0x20 svcViewModel, 0x40 viewModel and 0x80 full invalidation. Larger bits
     * such as 0x200 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RevampQrcodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RevampQrcodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[14]
            , (ConstraintLayout) bindings[16]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[3]
            , (View) bindings[10]
            , (RevampQrcodeBinding4) bindings[13]
            , (RevampQrcodeBinding5) bindings[12]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (ConstraintLayout) bindings[7]
            , (RevampQrcodeBinding6) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the stub to this binding, so a binding created when the stub inflates is tied to
        // it.
        this.payChannelStub.setContainingBinding(this);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.hintText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 are the sourceId values onItemClick switches on. 1 is footerLayout, 2 is
        // mboundView6 and 3 is closeButton.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after the listeners exist, because the 0x80 pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80 alone. Every input group mask in executeBindings includes 0x80, so
                // the next pass redoes all groups.
                mDirtyFlags = 128L;
        }
        // The includes are invalidated too, because their own passes run from this binding's
        // executeBindings.
        this.qrcodeView.invalidateAll();
        this.partnerQrcodeWithoutPayChannelView.invalidateAll();
        this.partnerQrcodeWithPayChannelView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, since this binding's executeBindings is what flushes
        // it.
        if (this.qrcodeView.hasPendingBindings()) {
            return true;
        }
        if (this.partnerQrcodeWithoutPayChannelView.hasPendingBindings()) {
            return true;
        }
        if (this.partnerQrcodeWithPayChannelView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only svcViewModel and viewModel are accepted; any other id returns false and changes
        // nothing.
        if (BR.svcViewModel == variableId) {
            setSvcViewModel((RevampSvcSelectionViewModel) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so their LiveData observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.qrcodeView.setLifecycleOwner(lifecycleOwner);
        this.partnerQrcodeWithoutPayChannelView.setLifecycleOwner(lifecycleOwner);
        this.partnerQrcodeWithPayChannelView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData slots registered in executeBindings. Ids 2 to 4 are the
        // included bindings, in the order qrcodeView, partnerQrcodeWithoutPayChannelView,
        // partnerQrcodeWithPayChannelView. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayChannels((LiveData<List<PayChannel>>) object, fieldId);
            case 1 :
                return onChangeViewModelLevelLabel((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeIncludeQrCode((RevampQrcodeBinding6) object, fieldId);
            case 3 :
                return onChangeIncludePartnerQrCode((RevampQrcodeBinding5) object, fieldId);
            case 4 :
                return onChangeIncludePartnerPayChannel((RevampQrcodeBinding4) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPayChannels(LiveData<List<PayChannel>> viewModelPayChannels, int fieldId) {
        // Only a whole-object change (BR.all) sets bit 0x1. A specific property id returns false
        // and leaves the flags untouched.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLevelLabel(LiveData<String> viewModelLevelLabel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The includes follow the same rule, each mapping to its own bit: 0x4, 0x8 or 0x10. No group
     * mask in executeBindings tests these bits, so they only keep hasPendingBindings true until
     * the next pass clears them.
     */
    public final boolean onChangeIncludeQrCode(RevampQrcodeBinding6 qrcodeView, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludePartnerQrCode(RevampQrcodeBinding5 partnerQrcodeWithoutPayChannelView, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludePartnerPayChannel(RevampQrcodeBinding4 partnerQrcodeWithPayChannelView, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSvcViewModel(@Nullable RevampSvcSelectionViewModel svcViewModel) {
        // 0x20 marks svcViewModel. Only the 0xa0 group in executeBindings reads it.
        this.svcViewModel = svcViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.svcViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RevampQrcodeViewModel viewModel) {
        // Setting viewModel raises 0x40, which is part of every view-model group (0xc0, 0xc1,
        // 0xc2), so all its derived values are recomputed.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. Changes that arrive during the pass
            // then set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RevampSvcSelectionViewModel svcViewModel = this.svcViewModel;
        RevampQrcodeViewModel viewModel = this.viewModel;
        boolean viewModelIsPartner;
        List<PayChannel> payChannels;
        int includeQrCodeVisibility;
        int viewModelCloseIconRes;
        String viewModelLevelLabelGetValue;
        String viewModelDefaultName;
        String viewModelTitle;

        // 0xc3 covers everything read from viewModel: its two LiveData fields, viewModel itself
        // and full invalidation. Otherwise every local takes a neutral default.
        if ((dirtyFlags & 0xc3L) != 0) {
            long payChannelsFlags = dirtyFlags & 0xc1L;
            if (payChannelsFlags != 0) {
                LiveData<List<PayChannel>> viewModelPayChannels;
                if (viewModel != null) {
                    viewModelPayChannels = viewModel.getPayChannels();
                    viewModelIsPartner = viewModel.isPartner();
                } else {
                    viewModelIsPartner = false;
                    viewModelPayChannels = null;
                }
                // Re-registering slot 0 on each pass moves observation to the current LiveData, or
                // drops it when viewModel or its LiveData is null.
                updateLiveDataRegistration(0, viewModelPayChannels);
                if (payChannelsFlags != 0) {
                    if (viewModelIsPartner) {
                        // These local bits record the branch taken: 0x200 and 0x2000 for a
                        // partner, 0x100 and 0x1000 otherwise. Only 0x200 and 0x2000 are read
                        // again, where they gate the size checks below.
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= viewModelIsPartner ? 0x8000L : 0x4000L;
                }
                if (viewModelPayChannels != null) {
                    payChannels = viewModelPayChannels.getValue();
                } else {
                    payChannels = null;
                }
                // the plain qr code layout is hidden for partner cards
                includeQrCodeVisibility = (dirtyFlags & 0xc0L) != 0 && viewModelIsPartner ? View.GONE : View.VISIBLE;
            } else {
                includeQrCodeVisibility = View.VISIBLE;
                viewModelIsPartner = false;
                payChannels = null;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> viewModelLevelLabel;
                if (viewModel != null) {
                    viewModelLevelLabel = viewModel.getLevelLabel();
                } else {
                    viewModelLevelLabel = null;
                }
                // Slot 1 follows the current levelLabel LiveData in the same way that slot 0
                // follows payChannels.
                updateLiveDataRegistration(1, viewModelLevelLabel);
                if (viewModelLevelLabel != null) {
                    viewModelLevelLabelGetValue = viewModelLevelLabel.getValue();
                } else {
                    viewModelLevelLabelGetValue = null;
                }
            } else {
                viewModelLevelLabelGetValue = null;
            }

            // Title, default name and close icon come from plain getters and are read only when
            // viewModel itself changed or everything did. A null viewModel gives null text and
            // icon 0.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelDefaultName = viewModel.getDefaultName();
                viewModelCloseIconRes = viewModel.getCloseIconRes();
                viewModelTitle = viewModel.getTitle();
            } else {
                viewModelTitle = null;
                viewModelDefaultName = null;
                viewModelCloseIconRes = 0;
            }
        } else {
            payChannels = null;
            viewModelLevelLabelGetValue = null;
            viewModelTitle = null;
            viewModelDefaultName = null;
            viewModelCloseIconRes = 0;
            includeQrCodeVisibility = View.VISIBLE;
            viewModelIsPartner = false;
        }

        boolean payChannelsSizeGreaterThanZero;
        boolean payChannelsSizeEqualsZero;
        // The size is needed only on the partner branch. A partner with 2 pay channels gives
        // greaterThanZero true and equalsZero false. A partner with null or empty channels gives
        // the reverse.
        if ((dirtyFlags & 0x2200L) != 0) {
            int payChannelsSize;
            if (payChannels != null) {
                payChannelsSize = payChannels.size();
            } else {
                payChannelsSize = 0;
            }
            payChannelsSizeGreaterThanZero = (0x200L & dirtyFlags) != 0 && payChannelsSize > 0;
            payChannelsSizeEqualsZero = (0x2000L & dirtyFlags) != 0 && payChannelsSize == 0;
        } else {
            payChannelsSizeGreaterThanZero = false;
            payChannelsSizeEqualsZero = false;
        }

        long partnerFlags = dirtyFlags & 0xc1L;
        int partnerPayChannelVisibility;
        int partnerQrCodeVisibility;
        if (partnerFlags != 0) {
            // A non-partner card forces both flags to false, so both partner layouts end up GONE.
            if (!viewModelIsPartner) {
                payChannelsSizeGreaterThanZero = false;
            }
            if (!viewModelIsPartner) {
                payChannelsSizeEqualsZero = false;
            }
            if (partnerFlags != 0) {
                // The bits 0x800/0x400 and 0x20000/0x10000 record the outcome on the local copy
                // and are not read afterwards.
                dirtyFlags |= payChannelsSizeGreaterThanZero ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= payChannelsSizeEqualsZero ? 0x20000L : 0x10000L;
            }
            // Trace for a partner with 3 channels: the pay-channel layout is VISIBLE, the partner
            // QR layout is GONE, and the plain QR layout is GONE by the rule above. A non-partner
            // card shows only the plain QR layout.
            partnerPayChannelVisibility = payChannelsSizeGreaterThanZero ? View.VISIBLE : View.GONE;
            partnerQrCodeVisibility = payChannelsSizeEqualsZero ? View.VISIBLE : View.GONE;
        } else {
            partnerPayChannelVisibility = View.VISIBLE;
            partnerQrCodeVisibility = View.VISIBLE;
        }

        // Listeners are attached only on full invalidation. They are fixed objects that read
        // viewModel at click time, so a view model change needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeButton.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback2);
            this.footerLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewExtKt.setImageResourceIfNotNull(this.closeButton, viewModelCloseIconRes);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.partnerQrcodeWithPayChannelView.setViewModel(viewModel);
            this.partnerQrcodeWithoutPayChannelView.setRevampQrcodeViewModel(viewModel);
            // The stub's binding exists only after inflation; until then, nothing is passed to it
            // here.
            if (this.payChannelStub.isInflated()) {
                this.payChannelStub.getBinding().setVariable(BR.viewModel, viewModel);
            }
            RevampQrcodeAdapter.bindQrCode(this.qrcodeView.getRoot(), viewModel);
            this.qrcodeView.setViewModel(viewModel);
            // Applied here rather than in the 0xc1 block, so a change to payChannels alone leaves
            // the plain QR layout's visibility as it was.
            this.qrcodeView.getRoot().setVisibility(includeQrCodeVisibility);
            TextViewBindingAdapter.setText(this.noteText, viewModelDefaultName);
        }
        // 0xa0 is svcViewModel (0x20) plus invalidate-all (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
            this.partnerQrcodeWithPayChannelView.setQrCodeData(svcViewModel);
            this.partnerQrcodeWithoutPayChannelView.setGiftCardViewModel(svcViewModel);
            this.qrcodeView.setQrcodeState(svcViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs on payChannels changes as well as viewModel changes, so an updated channel list
            // can switch between the two partner layouts.
            this.partnerQrcodeWithPayChannelView.getRoot().setVisibility(partnerPayChannelVisibility);
            this.partnerQrcodeWithoutPayChannelView.getRoot().setVisibility(partnerQrCodeVisibility);
            if (this.payChannelStub.isInflated()) {
                this.payChannelStub.getBinding().setVariable(BR.payChannels, payChannels);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null value, from a null viewModel or an empty LiveData, is passed straight through
            // to setText.
            TextViewBindingAdapter.setText(this.hintText, viewModelLevelLabelGetValue);
        }
        // The includes run after this binding has given them new values, so they apply those
        // values in this same pass.
        ViewDataBinding.executeBindingsOn(this.qrcodeView);
        ViewDataBinding.executeBindingsOn(this.partnerQrcodeWithoutPayChannelView);
        ViewDataBinding.executeBindingsOn(this.partnerQrcodeWithPayChannelView);
        if (this.payChannelStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.payChannelStub.getBinding());
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Unknown source ids do nothing. Each case reads viewModel at click time and ignores the
        // click when it is null.
        switch (sourceId) {
            case 2: {
                RevampQrcodeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onQrImageClick();
                }
                break;
            }
            case 3: {
                RevampQrcodeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDismiss();
                }
                break;
            }
            // The footer dismisses, just as the close button does.
            case 1: {
                RevampQrcodeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDismiss();
                }
                break;
            }
        }
    }
}
