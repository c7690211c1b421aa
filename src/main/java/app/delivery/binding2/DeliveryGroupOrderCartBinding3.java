/*
 * Binds a group-order cart card to a DeliveryGroupOrderCartViewModel. It shows a title,
 * description, subtitle, instruction title and invite text, with string resources as fallbacks,
 * and it toggles two visibilities. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. Each watched ObservableField or LiveData reports through onFieldChange, which
 * routes by local field id to the on…Changed method that sets that source's bit. executeBindings
 * snapshots and clears the bits under the lock, re-reads and re-registers only the sources whose
 * masks match, and then writes only the views those masks cover.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel;
import com.jaldara.cn.mod.R;
import app.di.BR;

public class DeliveryGroupOrderCartBinding3 extends DeliveryGroupOrderCartBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.groupOrderPlaceholderConstraintLayout, 7);
        sViewsWithIds.put(R.id.iconPlaceholder, 8);
        sViewsWithIds.put(R.id.instructionIconView, 9);
    }

    public DeliveryGroupOrderCartBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the views with binding expressions at 1–6, and the id-only
        // views 7–9 listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DeliveryGroupOrderCartBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of watched sources; it matches local field ids 0–5 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (MaterialTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            );
        // These views were located by their layout tags during mapBindings. Once they are mapped,
        // their tags are reset to null.
        this.cardRoot.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.actionContainer.setTag(null);
        this.badgeText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit. Every per-source mask below (0xc1, 0xc2, 0xc4, 0xc8,
            // 0xd0, 0xe0) includes it, so one pass after invalidateAll re-reads all six sources
            // and writes every bound view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryGroupOrderCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryGroupOrderCartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also part of every per-source mask, so a new view model makes the next pass
            // fetch all six sources from it and move each listener registration to the new
            // objects.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the binding's own viewModel property. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * @return true if the field data is obsolete when it changed.
     */
    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<String> ViewModelDescription, int fieldId) {
        // Only the BR._all id marks the description dirty (0x2); a notification carrying any other
        // field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 holds the LiveData from getInstructionTitle, and its bit is 0x10, which only
     * mask 0xd0 covers.
     */
    public final boolean onEtaChanged(LiveData<String> ViewModelEta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 holds the LiveData from getBtnTextLive; bit 0x20 drives priceText through mask
     * 0xe0.
     */
    public final boolean onInviteTextChanged(LiveData<String> ViewModelInviteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 holds the Boolean LiveData from getInstructionVisible; bit 0x8 drives
     * actionContainer visibility through mask 0xc8.
     */
    public final boolean onInviteVisibleChanged(LiveData<Boolean> ViewModelInviteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 holds the LiveData from getSubDescription; bit 0x4 drives quantityText text
     * and visibility through mask 0xc4.
     */
    public final boolean onSubtitleChanged(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0 holds the ObservableField from getTitleValue; bit 0x1 drives titleView through
     * mask 0xc1.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot numbers passed to the registration calls in
        // executeBindings; an unknown id returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onDescriptionChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onInviteVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onEtaChanged((LiveData<String>) object, fieldId);
            case 5 :
                return onInviteTextChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives while the
            // pass runs sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryGroupOrderCartViewModel viewModel = this.viewModel;
        String viewModelTitleString;
        boolean viewModelTitleNotNull;
        boolean viewModelDescriptionNotNull;
        String viewModelInviteTextString;
        String viewModelSubtitleString;
        String viewModelEtaString;
        int inviteVisibility;
        int subtitleVisibility;
        String viewModelDescriptionString;
        boolean viewModelInviteTextNotEmpty;

        // 0xff covers the six source bits, 0x40 and 0x80. When none are set, every local value
        // takes the neutral default from the final else branch.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: if only the description changed (0x2), then 0x2 & 0xc1 is 0, so the title
            // is neither re-read nor rewritten in this pass.
            long titleFlags = dirtyFlags & 0xc1L;
            if (titleFlags != 0) {
                androidx.databinding.ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitleValue();
                }
                // Registering slot 0 against the field just read means later changes to that field
                // come back through onFieldChange with local id 0. A new view model's field
                // replaces the old one in that slot.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleString = viewModelTitle.get();
                } else {
                    viewModelTitleString = null;
                }
                // Only null counts as missing here; an empty title string stays as it is and is
                // shown blank rather than replaced by the placeholder.
                viewModelTitleNotNull = viewModelTitleString != null;
                if (titleFlags != 0) {
                    dirtyFlags |= viewModelTitleNotNull ? 0x800L : 0x400L;
                }
            } else {
                viewModelTitleNotNull = false;
                viewModelTitleString = null;
            }

            long descriptionFlags = dirtyFlags & 0xc2L;
            if (descriptionFlags != 0) {
                androidx.databinding.ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescriptionValue();
                }
                updateRegistration(1, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionString = viewModelDescription.get();
                } else {
                    viewModelDescriptionString = null;
                }
                viewModelDescriptionNotNull = viewModelDescriptionString != null;
                if (descriptionFlags != 0) {
                    dirtyFlags |= viewModelDescriptionNotNull ? 0x20000L : 0x10000L;
                }
            } else {
                viewModelDescriptionString = null;
                viewModelDescriptionNotNull = false;
            }

            long subtitleFlags = dirtyFlags & 0xc4L;
            // inviteVisibility starts at GONE before the subtitle block. Only the
            // instruction-visible block below can switch it to VISIBLE.
            inviteVisibility = View.GONE;
            if (subtitleFlags != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubDescription();
                }
                updateLiveDataRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleString = viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleString = null;
                }
                // A null or zero-length subtitle both give false. For example, "" has length 0, so
                // quantityText is set to GONE.
                boolean viewModelSubtitleNotEmpty = (viewModelSubtitleString != null ? viewModelSubtitleString.length() : 0) > 0;
                if (subtitleFlags != 0) {
                    dirtyFlags |= viewModelSubtitleNotEmpty ? 0x2000L : 0x1000L;
                }
                subtitleVisibility = viewModelSubtitleNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                // This default is never applied, because quantityText is written only under mask
                // 0xc4, the same test that chose this branch.
                subtitleVisibility = View.VISIBLE;
                viewModelSubtitleString = null;
            }

            long inviteVisibleFlags = dirtyFlags & 0xc8L;
            if (inviteVisibleFlags != 0) {
                LiveData<Boolean> viewModelInviteVisible = null;
                if (viewModel != null) {
                    viewModelInviteVisible = viewModel.getInstructionVisible();
                }
                updateLiveDataRegistration(3, viewModelInviteVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so the container
                // keeps the GONE set above.
                boolean viewModelInviteVisibleValue = ViewDataBinding.safeUnbox(viewModelInviteVisible != null ? viewModelInviteVisible.getValue() : null);
                if (inviteVisibleFlags != 0) {
                    dirtyFlags |= viewModelInviteVisibleValue ? 0x8000L : 0x4000L;
                }
                if (viewModelInviteVisibleValue) {
                    inviteVisibility = View.VISIBLE;
                }
            } else {
                // Like the subtitle default, this VISIBLE is discarded, because actionContainer is
                // written only when mask 0xc8 matches.
                inviteVisibility = View.VISIBLE;
            }

            // 0xd0 is the instruction-title bit 0x10 plus the viewModel and full-rebind bits.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> viewModelEta = null;
                if (viewModel != null) {
                    viewModelEta = viewModel.getInstructionTitle();
                }
                updateLiveDataRegistration(4, viewModelEta);
                if (viewModelEta != null) {
                    viewModelEtaString = viewModelEta.getValue();
                } else {
                    viewModelEtaString = null;
                }
            } else {
                viewModelEtaString = null;
            }

            long inviteTextFlags = dirtyFlags & 0xe0L;
            if (inviteTextFlags != 0) {
                LiveData<String> viewModelInviteText = null;
                if (viewModel != null) {
                    viewModelInviteText = viewModel.getBtnTextLive();
                }
                updateLiveDataRegistration(5, viewModelInviteText);
                if (viewModelInviteText != null) {
                    viewModelInviteTextString = viewModelInviteText.getValue();
                } else {
                    viewModelInviteTextString = null;
                }
                // The same null-or-empty test as the subtitle: "" and null both count as empty and
                // lead to the fallback text below.
                viewModelInviteTextNotEmpty = (viewModelInviteTextString != null ? viewModelInviteTextString.length() : 0) > 0;
                if (inviteTextFlags != 0) {
                    dirtyFlags |= viewModelInviteTextNotEmpty ? 0x200L : 0x100L;
                }
            } else {
                viewModelInviteTextString = null;
                viewModelInviteTextNotEmpty = false;
            }
        } else {
            viewModelInviteTextString = null;
            viewModelDescriptionString = null;
            viewModelInviteTextNotEmpty = false;
            inviteVisibility = View.VISIBLE;
            subtitleVisibility = View.VISIBLE;
            viewModelSubtitleString = null;
            viewModelEtaString = null;
            viewModelTitleString = null;
            viewModelTitleNotNull = false;
            viewModelDescriptionNotNull = false;
        }

        // Fall back to placeholder texts when the view model has no value
        long inviteTextDirty = dirtyFlags & 0xe0L;
        // For invite text the fallback covers empty strings too. With "" or null, priceText shows
        // delivery_group_order_invite_friend.
        if (inviteTextDirty != 0) {
            if (!viewModelInviteTextNotEmpty) {
                viewModelInviteTextString = this.priceText.getResources().getString(R.string.delivery_group_order_invite_friend);
            }
        } else {
            viewModelInviteTextString = null;
        }
        long titleDirty = dirtyFlags & 0xc1L;
        if (titleDirty != 0) {
            // The title fallback applies only when the field's value is null, reading
            // delivery_group_order_place_holder_title through titleView's resources.
            if (!viewModelTitleNotNull) {
                viewModelTitleString = this.titleView.getResources().getString(R.string.delivery_group_order_place_holder_title);
            }
        } else {
            viewModelTitleString = null;
        }
        long descriptionDirty = dirtyFlags & 0xc2L;
        // The description follows the title's null-only rule, using
        // delivery_group_order_place_holder_des; when the description is not dirty the value is
        // null and never written.
        String placeholderDescription = descriptionDirty != 0
                ? (viewModelDescriptionNotNull ? viewModelDescriptionString : this.subtitleView.getResources().getString(R.string.delivery_group_order_place_holder_des))
                : null;

        if (descriptionDirty != 0) {
            // Each view is written only when its own mask matches, so views tied to sources that
            // did not change keep their current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, placeholderDescription);
        }
        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Uses the value worked out above: VISIBLE only when the instruction-visible LiveData
            // holds true, and GONE otherwise.
            this.actionContainer.setVisibility(inviteVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // badgeText receives the instruction title as is; a null value from a missing LiveData
            // or view model is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, viewModelEtaString);
        }
        if (inviteTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelInviteTextString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Text and visibility change together, so an empty subtitle both clears quantityText
            // and hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelSubtitleString);
            this.quantityText.setVisibility(subtitleVisibility);
        }
    }
    // Pending-update bits: 0x1..0x20 observed fields, 0x40 viewModel, 0x80 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
