/*
 * Binds a drinking-hint screen to a JoinGroupViewModel, reacting to its error-message and
 * join-result LiveData and driving two nested bindings, closeIcon and view5. Setters and change
 * callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates just the views whose bits were
 * set. onFieldChange routes changes by local id: 0 and 1 for the nested bindings, 2 for the error
 * LiveData and 3 for the join-result LiveData.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry;
import app.di.BR;
import app.drarovan.base.viewmodel.JoinGroupViewModel;
import app.ui.text.ImageLoadingKt;

public class DrinkingHintBinding extends ProductDetailBinding3 {

    /**
     * The view in slot 0 includes the star-animation layout at slot 4, and the view in slot 1
     * includes the join-group layout at slot 5; these slots feed the casts of bindings[4] and
     * bindings[5] in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Maps view ids to slots 6 to 21, so mapBindings stores those views even though no expression
     * updates them; the root, the tagged views in slots 1 to 3 and the two includes fill the rest
     * of the 22-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"congratulation_star_animation_layout"}, new int[]{4}, new int[]{R.layout.congratulation_star_animation_layout});
        sIncludes.setIncludes(1, new String[]{"drarovan_layout_join_to_group"}, new int[]{5}, new int[]{R.layout.drarovan_layout_join_to_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.barista, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.tvContentTitle, 11);
        sViewsWithIds.put(R.id.textTop, 12);
        sViewsWithIds.put(R.id.preparingTextView, 13);
        sViewsWithIds.put(R.id.preparingIcon, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.ivDrinkingHint, 16);
        sViewsWithIds.put(R.id.buttonContainer, 17);
        sViewsWithIds.put(R.id.imageView, 18);
        sViewsWithIds.put(R.id.tvHint, 19);
        sViewsWithIds.put(R.id.buttonGotIt, 20);
        sViewsWithIds.put(R.id.lottieAnimationView, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout buttonContainerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flags: 1 = join group layout, 2 = star animation layout, 4 = error message,
    // 8 = join group result, 16 = productInfo, 32 = invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Sizes the binding array at 22 so that every slot index from 0 to 21 cast below is valid.
     */
    public DrinkingHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    public DrinkingHintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 passed up matches the four local field ids, 0 to 3, that onFieldChange dispatches
        // on; each bindings[n] cast must agree with the view found for slot n, or a
        // ClassCastException is thrown here.
        super(bindingComponent, view, 4, (AppCompatImageView) bindings[8],
                (LinearLayoutCompat) bindings[17],
                (AppCompatButton) bindings[20]
                , (MotionLayoutBinding) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[9],
                (SbuxImageView) bindings[16],
                (AppCompatImageView) bindings[2],
                (DrarovanLayoutJoinToGroupBinding) bindings[5],
                (LottieAnimationView) bindings[21]
                , (ConstraintLayout) bindings[1],
                (ImageView) bindings[14],
                (TextView) bindings[13],
                (RecyclerView) bindings[15],
                (NestedScrollView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (AppCompatTextView) bindings[19]
                , (View) bindings[7]);
        // Clears the binding tags that mapBindings read from the views carrying expressions.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonContainerLayout = (ConstraintLayout) bindings[3];
        this.buttonContainerLayout.setTag(null);
        this.view1.setTag(null);
        setRootTag(view);
        // Forces a first full pass: the all-ones initial flags are replaced with 32, which enables
        // every section of executeBindings.
        invalidateAll();
    }

    /**
     * Bit 16 makes the next pass re-read both LiveData from the new model and move the observers
     * onto them; a null model leaves the error and entry null and hides the join-group view.
     */
    @Override
    public void setProductInfo(@Nullable JoinGroupViewModel joinGroupViewModel) {
        this.productInfo = joinGroupViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.productInfo);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) counts; it sets bit 2, which none of the masks tested
     * in executeBindings (60, 52, 56, 32) includes, so it shows only through hasPendingBindings.
     */
    public final boolean onChangeStarAnimation(MotionLayoutBinding starAnimation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String errorMessage;
        JoinToGroupEntry joinToGroupEntry;
        boolean hasJoinEntry;
        // Copies and clears the flags inside the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JoinGroupViewModel joinGroupViewModel = this.productInfo;
        // 60 is 4|8|16|32: both LiveData reads are skipped unless the error data, the join result,
        // the model or a full invalidate is pending.
        if ((dirtyFlags & 60) != 0) {
            // 52 is 4|16|32; a change to the error LiveData alone (flags 4) enters here but not
            // the 56 branch.
            if ((dirtyFlags & 52) != 0) {
                LiveData<String> errorMessageData;
                if (joinGroupViewModel != null) {
                    errorMessageData = joinGroupViewModel.getErrorMessage();
                } else {
                    errorMessageData = null;
                }
                // Moves observer slot 2 to the current error LiveData, so its later changes reach
                // onChangeSubtitle and set bit 4.
                updateLiveDataRegistration(2, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = errorMessageData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            // 56 is 8|16|32, the join-result counterpart of the 52 test.
            if ((dirtyFlags & 56) != 0) {
                LiveData<JoinToGroupEntry> joinGroupResult;
                if (joinGroupViewModel != null) {
                    joinGroupResult = joinGroupViewModel.getJoinGroupResult();
                } else {
                    joinGroupResult = null;
                }
                // Slot 3 tracks the join-result LiveData, whose changes go to onChangeJoinEntry
                // and set bit 8.
                updateLiveDataRegistration(3, joinGroupResult);
                if (joinGroupResult != null) {
                    joinToGroupEntry = joinGroupResult.getValue();
                } else {
                    joinToGroupEntry = null;
                }
                // The join-group view is shown only when the LiveData holds a non-null entry; a
                // null model or an empty LiveData hides it.
                hasJoinEntry = joinToGroupEntry != null;
            } else {
                hasJoinEntry = false;
                joinToGroupEntry = null;
            }
        } else {
            hasJoinEntry = false;
            joinToGroupEntry = null;
            errorMessage = null;
        }
        // Bit 32 is set only by invalidateAll, so the animation reset and the background styling
        // are applied on a full invalidate, not on each data change.
        if ((dirtyFlags & 32) != 0) {
            this.closeIcon.setProgress(0);
            app.util2.ViewUtilsKt.setGradientBackground(this.buttonContainerLayout, ViewDataBinding.getColorFromResource(this.buttonContainerLayout, R.color.appres_cool_neutral), 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 52) != 0) {
            ImageLoadingKt.loadImage(this.contentLayout, errorMessage, null, null);
        }
        if ((dirtyFlags & 56) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.view5.getRoot(), hasJoinEntry);
            this.view5.setEntry(joinToGroupEntry);
        }
        // Both nested bindings are flushed at the end of every pass regardless of flags, after
        // view5 has received its new entry.
        ViewDataBinding.executeBindingsOn(this.closeIcon);
        ViewDataBinding.executeBindingsOn(this.view5);
    }

    /**
     * Same rule as the star-animation callback, setting bit 1 for whole-object changes of the
     * join-group binding.
     */
    public final boolean onChangeJoinGroup(DrarovanLayoutJoinToGroupBinding joinGroup, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles observer slot 3; any change to the join-result LiveData sets bit 8, which the 56
     * mask picks up.
     */
    public final boolean onChangeJoinEntry(LiveData<JoinToGroupEntry> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles observer slot 2, the error-message LiveData registered in executeBindings, setting
     * bit 4 for the 52 mask.
     */
    public final boolean onChangeSubtitle(LiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reports pending work if any own bit is set or either nested binding still has work, so a
     * caller waiting on this binding also waits for closeIcon and view5.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.closeIcon.hasPendingBindings()) {
            return true;
        }
        if (this.view5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs 32, since bit 32 alone enables every section of executeBindings; the
     * nested bindings are invalidated too so their own state is rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.closeIcon.invalidateAll();
        this.view5.invalidateAll();
        requestRebind();
    }

    /**
     * Only BR.productInfo is accepted; any other id returns false so the caller can tell this
     * layout has no such variable, and a value that is not a JoinGroupViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.productInfo == variableId) {
            setProductInfo((JoinGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dispatches observer callbacks by local id: 0 join-group binding, 1 star-animation binding, 2
     * error LiveData, 3 join-result LiveData; unknown ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeJoinGroup((DrarovanLayoutJoinToGroupBinding) object, fieldId);
            case 1:
                return onChangeStarAnimation((MotionLayoutBinding) object, fieldId);
            case 2:
                return onChangeSubtitle((LiveData) object, fieldId);
            case 3:
                return onChangeJoinEntry((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to both nested bindings so their LiveData observation follows it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.closeIcon.setLifecycleOwner(lifecycleOwner);
        this.view5.setLifecycleOwner(lifecycleOwner);
    }
}
