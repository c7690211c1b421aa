/*
 * Drives a rewards card from a DeliveryBaseConfirmOrderViewModel. setViewModel stores the model.
 * Four LiveData values from it (the coupon count registered twice, the selected count and the
 * available count) are observed in local slots 0 to 3, and each change sets its own dirty bit
 * through onFieldChange. executeBindings snapshots the bits and recomputes only the sections they
 * touch. Before any text is built, it records which string to load as extra bits above 0x20. The
 * results toggle the no-rewards and party-entrance views, the applied-count text and icon, and the
 * title and subtitle texts set through setHtmlText.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import com.jaldara.cn.delivery.confirm.vm.DeliveryBaseConfirmOrderViewModel;
import com.jaldara.cn.mod.R;

public class DeliveryRewardsBinding extends DeliveryConfirmOrderBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views in slots 7 to 11 are located by id; they reach the superclass, but executeBindings
        // writes none of them.
        sViewsWithIds.put(R.id.tvRewardsText, 7);
        sViewsWithIds.put(R.id.rewardsDivider, 8);
        sViewsWithIds.put(R.id.rewardsStatusLayout, 9);
        sViewsWithIds.put(R.id.rewardsIcon, 10);
        sViewsWithIds.put(R.id.cardPartyEntranceImage, 11);
    }
    @NonNull
    public final CardView rewardsCard;

    @NonNull
    public final LinearLayout noRewardsLayout;

    @NonNull
    public final AppCompatTextView rewardsAppliedText;

    @NonNull
    public final AppCompatImageView rewardsAllIcon;

    @NonNull
    public final CardView partyEntranceCard;
    // bits 0-3: the view model's LiveData fields, bit 4: the view model itself
    public long mDirtyFlags = -1L;
    public DeliveryRewardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root card at 0, bound views at 1 to 6 and id-only views at 7 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DeliveryRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData slot handled in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[11]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            );
        this.rewardsCard = (CardView) bindings[0];
        this.rewardsCard.setTag(null);
        this.noRewardsLayout = (LinearLayout) bindings[3];
        this.noRewardsLayout.setTag(null);
        this.rewardsAppliedText = (AppCompatTextView) bindings[4];
        this.rewardsAppliedText.setTag(null);
        this.rewardsAllIcon = (AppCompatImageView) bindings[5];
        this.rewardsAllIcon.setTag(null);
        this.partyEntranceCard = (CardView) bindings[6];
        this.partyEntranceCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryBaseConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryBaseConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every section mask in executeBindings, so a new view model
            // recomputes all texts and visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasRewards((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelAppliedCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModelAvailableCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeModelAllCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelHasRewards(androidx.lifecycle.MutableLiveData<Boolean> ModelHasRewards, int fieldId) {
        // Only a whole-value change (BR.all) marks the slot dirty and returns true so a rebind
        // follows; other field ids are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAppliedCount(androidx.lifecycle.MutableLiveData<Integer> ModelAppliedCount, int fieldId) {
        // Sets bit 0x2, which feeds the applied-count text (mask 0x32) and the remaining-count
        // subtitle (mask 0x36).
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAvailableCount(LiveData<Integer> ModelAvailableCount, int fieldId) {
        // Sets bit 0x4, which only the remaining-count subtitle mask 0x36 reads.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAllCount(LiveData<Integer> ModelAllCount, int fieldId) {
        // Sets bit 0x8; only the title section (mask 0x38) reads it, although slot 3 observes the
        // same coupon count as slot 0.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by observers during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeliveryBaseConfirmOrderViewModel viewModel = this.mViewModel;
        boolean hasRewards;
        LiveData viewModelAppliedCount;
        LiveData<Integer> viewModelAvailableCount;
        Integer appliedCountValue;
        Integer availableCountValue;
        int appliedCount;
        boolean appliedMoreThanOne;
        int remainingCount;
        boolean noneRemaining;
        Integer allCountValue;
        boolean allMoreThanOne;
        boolean noRewards;
        int allIconVisibility;
        int appliedTextVisibility;
        // 0x3f is every source bit: the four LiveData slots, the view model and invalidateAll
        // (0x20).
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 selects the coupon-count section: slot 0, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData viewModelHasRewards;
                if (viewModel != null) {
                    viewModelHasRewards = viewModel.getCouponCount();
                } else {
                    viewModelHasRewards = null;
                }
                // Observes the coupon count in slot 0 so its changes come back through
                // onFieldChange; a null registration drops the earlier observer.
                updateLiveDataRegistration(0, viewModelHasRewards);
                // A null view model or a null value counts as no rewards, which shows
                // noRewardsLayout.
                // the order has rewards when its coupon count is above 0
                hasRewards = ViewDataBinding.safeUnbox(
                        viewModelHasRewards != null ? (Integer) viewModelHasRewards.getValue() : null) > 0;
                // noRewards is the opposite of hasRewards, so noRewardsLayout and
                // partyEntranceCard always get opposite visibility flags.
                noRewards = ViewDataBinding.safeUnbox(!hasRewards);
            } else {
                hasRewards = false;
                noRewards = false;
            }
            // 0x36 selects the remaining-count subtitle, which needs both the selected and the
            // available count.
            if ((dirtyFlags & 0x36L) != 0L) {
                if (viewModel != null) {
                    viewModelAppliedCount = viewModel.getSelectedCouponCount();
                    viewModelAvailableCount = viewModel.getAvailableCouponCount();
                } else {
                    viewModelAppliedCount = null;
                    viewModelAvailableCount = null;
                }
                updateLiveDataRegistration(1, viewModelAppliedCount);
                updateLiveDataRegistration(2, viewModelAvailableCount);
                if (viewModelAppliedCount != null) {
                    appliedCountValue = (Integer) viewModelAppliedCount.getValue();
                } else {
                    appliedCountValue = null;
                }
                if (viewModelAvailableCount != null) {
                    availableCountValue = viewModelAvailableCount.getValue();
                } else {
                    availableCountValue = null;
                }
                appliedCount = ViewDataBinding.safeUnbox(appliedCountValue);
                int availableCount = ViewDataBinding.safeUnbox(availableCountValue);
                // Within that section, 0x32 narrows to the applied-count text, which ignores the
                // available count.
                long appliedTextFlags = dirtyFlags & 0x32L;
                if (appliedTextFlags != 0L) {
                    appliedMoreThanOne = appliedCount > 1;
                    boolean anyApplied = appliedCount > 0;
                    if (appliedTextFlags != 0L) {
                        // Bit 0x8000 later loads the applied_2 string with the count, and 0x4000
                        // the argument-free applied_1 string; for example, 3 applied picks 0x8000,
                        // while 1 or 0 picks 0x4000.
                        if (appliedMoreThanOne) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x32L) != 0L) {
                        dirtyFlags |= anyApplied ? 0x2000L : 0x1000L;
                    }
                    // With none applied, the text keeps its space but is INVISIBLE rather than
                    // removed.
                    appliedTextVisibility = anyApplied ? View.VISIBLE : View.INVISIBLE;
                } else {
                    appliedTextVisibility = View.VISIBLE;
                    appliedMoreThanOne = false;
                }
                // For example, 5 available and 2 applied leaves 3; only exactly 0 counts as none
                // remaining.
                remainingCount = availableCount - appliedCount;
                noneRemaining = remainingCount == 0;
                if ((dirtyFlags & 0x36L) != 0L) {
                    // 0x20000 makes the subtitle the available_0 string; 0x10000 sends it through
                    // the remaining-count block below.
                    if (noneRemaining) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                // Neutral defaults when neither count nor the model changed; the matching views
                // are not written below.
                appliedCount = 0;
                remainingCount = 0;
                appliedTextVisibility = View.VISIBLE;
                appliedMoreThanOne = false;
                noneRemaining = false;
                viewModelAppliedCount = null;
                viewModelAvailableCount = null;
                appliedCountValue = null;
                availableCountValue = null;
            }
            // 0x38 selects the title section: slot 3, a new view model or a full invalidation.
            long allCountFlags = dirtyFlags & 0x38L;
            if (allCountFlags != 0L) {
                LiveData<Integer> viewModelAllCount;
                if (viewModel != null) {
                    viewModelAllCount = viewModel.getCouponCount();
                } else {
                    viewModelAllCount = null;
                }
                // Slot 3 observes the same getCouponCount LiveData as slot 0.
                updateLiveDataRegistration(3, viewModelAllCount);
                if (viewModelAllCount != null) {
                    allCountValue = viewModelAllCount.getValue();
                } else {
                    allCountValue = null;
                }
                int allCount = ViewDataBinding.safeUnbox(allCountValue);
                boolean anyAll = allCount > 0;
                allMoreThanOne = allCount > 1;
                if (allCountFlags != 0L) {
                    dirtyFlags |= anyAll ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    // 0x800 picks the all_n string and 0x400 the all_1 string, both given the raw
                    // count; for example, 4 picks all_n, while 1 or 0 picks all_1.
                    if (allMoreThanOne) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The icon is INVISIBLE, not removed, when the count is 0 or null.
                allIconVisibility = anyAll ? View.VISIBLE : View.INVISIBLE;
            } else {
                allMoreThanOne = false;
                allIconVisibility = View.VISIBLE;
                allCountValue = null;
            }
        } else {
            hasRewards = false;
            allMoreThanOne = false;
            appliedCount = 0;
            remainingCount = 0;
            appliedMoreThanOne = false;
            noneRemaining = false;
            noRewards = false;
            allIconVisibility = View.VISIBLE;
            appliedTextVisibility = View.VISIBLE;
            allCountValue = null;
            viewModelAppliedCount = null;
            viewModelAvailableCount = null;
            appliedCountValue = null;
            availableCountValue = null;
        }
        // Each string resource is loaded only when its selector bit is set, so strings that are
        // not chosen are never fetched.
        String allText = (dirtyFlags & 0x400L) != 0L
                ? this.titleText.getResources().getString(R.string.delivery_cart_rewards_all_1, allCountValue)
                : null;
        String appliedText;
        boolean oneRemaining;
        // Runs when the applied_2 text (0x8000) or the remaining-count subtitle (0x10000) is
        // pending.
        if ((dirtyFlags & 0x18000L) != 0L) {
            if (viewModel != null) {
                // The selected count is read again and re-registered in slot 1, so
                // appliedCountValue holds its current value.
                viewModelAppliedCount = viewModel.getSelectedCouponCount();
            }
            updateLiveDataRegistration(1, viewModelAppliedCount);
            if (viewModelAppliedCount != null) {
                appliedCountValue = (Integer) viewModelAppliedCount.getValue();
            }
            appliedText = (dirtyFlags & 0x8000L) != 0L
                    ? this.rewardsAppliedText.getResources().getString(R.string.delivery_cart_rewards_applied_2,
                            appliedCountValue)
                    : null;
            long remainingFlags = dirtyFlags & 0x10000L;
            if (remainingFlags != 0L) {
                appliedCount = ViewDataBinding.safeUnbox(appliedCountValue);
            }
            if (remainingFlags != 0L) {
                if (viewModel != null) {
                    viewModelAvailableCount = viewModel.getAvailableCouponCount();
                }
                updateLiveDataRegistration(2, viewModelAvailableCount);
                // Falls back to the value read earlier when the LiveData is null; for example, 3
                // available and 2 applied gives 1, which picks available_1, while 4 and 2 gives 2
                // and available_n with 2.
                remainingCount = ViewDataBinding.safeUnbox(
                        viewModelAvailableCount != null ? viewModelAvailableCount.getValue() : availableCountValue)
                        - appliedCount;
                oneRemaining = remainingCount == 1;
                if (remainingFlags != 0L) {
                    dirtyFlags |= oneRemaining ? 0x200L : 0x100L;
                }
            } else {
                oneRemaining = false;
            }
        } else {
            oneRemaining = false;
            appliedText = null;
        }
        String allNText = (dirtyFlags & 0x800L) != 0L
                ? this.titleText.getResources().getString(R.string.delivery_cart_rewards_all_n, allCountValue)
                : null;
        // When the title section ran, a count above 1 swaps in all_n; otherwise the all_1 text
        // loaded above stays. Outside that section the title text is null, but the view is not
        // written.
        long allFlags = dirtyFlags & 0x38L;
        if (allFlags != 0L) {
            if (allMoreThanOne) {
                allText = allNText;
            }
        } else {
            allText = null;
        }
        long appliedFlags = dirtyFlags & 0x32L;
        // appliedMoreThanOne false means 0 or 1 applied, so the argument-free applied_1 string is
        // used.
        if (appliedFlags != 0L) {
            if (!appliedMoreThanOne) {
                appliedText = this.rewardsAppliedText.getResources().getString(R.string.delivery_cart_rewards_applied_1);
            }
        } else {
            appliedText = null;
        }
        String remainingText = (dirtyFlags & 0x100L) != 0L
                ? this.subtitleText.getResources().getString(R.string.delivery_cart_rewards_available_n,
                        Integer.valueOf(remainingCount))
                : null;
        // Outside the 0x10000 path remainingText is discarded, which covers the none-remaining
        // case handled by available_0 below.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (oneRemaining) {
                remainingText = this.subtitleText.getResources()
                        .getString(R.string.delivery_cart_rewards_available_1);
            }
        } else {
            remainingText = null;
        }
        long availableFlags = dirtyFlags & 0x36L;
        // None remaining takes priority: for example, 2 available and 2 applied yields available_0
        // regardless of remainingText.
        String availableText = availableFlags != 0L
                ? noneRemaining
                        ? this.subtitleText.getResources().getString(R.string.delivery_cart_rewards_available_0)
                        : remainingText
                : null;
        // Each view group is written only when its section mask matched, leaving the other views
        // as they were.
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.noRewardsLayout, noRewards);
            ViewExtensionsKt.setViewVisible(this.partyEntranceCard, hasRewards);
        }
        if (appliedFlags != 0L) {
            TextViewBindingAdapter.setText(this.rewardsAppliedText, appliedText);
            this.rewardsAppliedText.setVisibility(appliedTextVisibility);
        }
        if (allFlags != 0L) {
            this.rewardsAllIcon.setVisibility(allIconVisibility);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.titleText, allText);
            // The title is hidden when its text is null or empty, after the text is set through
            // setHtmlText.
            ViewExtensionsKt.setViewVisible(this.titleText, !android.text.TextUtils.isEmpty(allText));
        }
        if (availableFlags != 0L) {
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.subtitleText, availableText);
            ViewExtensionsKt.setViewVisible(this.subtitleText, !android.text.TextUtils.isEmpty(availableText));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a full invalidation recomputes every section.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
