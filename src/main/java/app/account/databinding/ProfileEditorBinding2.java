/*
 * Binds the profile editor and sets the first row's state from the profile LiveData of
 * ProfileEditorViewModel. setViewModel stores the model and sets bit 0x2. executeBindings then
 * fetches the LiveData, registers it as observed field 0 and reads its current value. When that
 * LiveData changes, onFieldChange routes the change to onChangeProfileData. That method sets bit
 * 0x1 so the next pass reads the value again. Whether the birthday is set decides if firstLayout
 * is clickable, and which of firstIcon and firstArrow gets a true visibility value.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import com.jaldara.cn.account.R;

public class ProfileEditorBinding2 extends ProfileEditorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids 4 to 21 are views found only by id. Slots 1 to 3 are the tagged row, icon and arrow
        // that executeBindings updates. Slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.profile_editor_container, 5);
        sViewsWithIds.put(R.id.edit_photo, 6);
        sViewsWithIds.put(R.id.edit_photo_text, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.edit_photo_arrow, 9);
        sViewsWithIds.put(R.id.edit_nickname, 10);
        sViewsWithIds.put(R.id.edit_nickname_text, 11);
        sViewsWithIds.put(R.id.set_nickname_text, 12);
        sViewsWithIds.put(R.id.edit_nickname_arrow, 13);
        sViewsWithIds.put(R.id.edit_gender, 14);
        sViewsWithIds.put(R.id.edit_gender_text, 15);
        sViewsWithIds.put(R.id.set_gender_text, 16);
        sViewsWithIds.put(R.id.edit_gender_arrow, 17);
        sViewsWithIds.put(R.id.edit_birthday_text, 18);
        sViewsWithIds.put(R.id.set_birthday_text, 19);
        sViewsWithIds.put(R.id.birthday_reward_hint, 20);
        sViewsWithIds.put(R.id.set_nickname_fragment, 21);
    }

    
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileEditorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, three tagged views and eighteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ProfileEditorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observable field is tracked: the profile LiveData at
        // local id 0.
        super(bindingComponent, root, 1
            
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.jaldara.cn.alvidex.widget.whatsnew.FloatingBubbleView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        this.firstLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.firstArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. executeBindings tests mask 0x7, so any of the three
                // bits causes a full refresh.
                mDirtyFlags = 4;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is the view-model bit. Setting it makes the next pass fetch the new model's
            // LiveData and register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, in executeBindings. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileData((androidx.lifecycle.LiveData<com.jaldara.cn.account.me.profile.model.CustomerProfile>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProfileData(androidx.lifecycle.LiveData<com.jaldara.cn.account.me.profile.model.CustomerProfile> ProfileData, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true. Returning true is what
        // requests a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel viewModel = this.mViewModel;
        boolean birthdaySet = false;
        androidx.lifecycle.LiveData<com.jaldara.cn.account.me.profile.model.CustomerProfile> profileData = null;
        com.jaldara.cn.account.me.profile.model.CustomerProfile profileDataValue = null;
        boolean androidxLifecycleLiveDataComStarbucksCnAccountMeProfileModelCustomerProfileViewModelProfileIsBirthdaySet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // With no view model, profileData stays null. Registering null then drops any
                    // earlier registration, so an old model's LiveData stops triggering rebinds.
                    if (viewModel != null) {
                        // read viewModel.profile
                        profileData = viewModel.getProfileLiveData();
                    }
                    // The registration runs again on every pass, because a new view model may
                    // return a different LiveData.
                    updateLiveDataRegistration(0, profileData);

                if (profileData != null) {
                    // read viewModel.profile.getValue
                    profileDataValue = profileData.getValue();
                }


                // If the LiveData has no value yet, birthdaySet stays false. The result is then
                // the same as a profile with no birthday set.
                if (profileDataValue != null) {
                    // read viewModel.profile.getValue.isBirthdaySet()
                    birthdaySet = profileDataValue.isBirthdaySet();
                }
                // read !viewModel.profile.getValue.isBirthdaySet()
                androidxLifecycleLiveDataComStarbucksCnAccountMeProfileModelCustomerProfileViewModelProfileIsBirthdaySet = !birthdaySet;
            }
        }
        // Example: with the birthday set, firstLayout is not clickable, setViewVisible gets false
        // for firstIcon and true for firstArrow. With no birthday or no profile, all three values
        // flip.
        if ((dirtyFlags & 0x7L) != 0) {

            this.firstLayout.setClickable(androidxLifecycleLiveDataComStarbucksCnAccountMeProfileModelCustomerProfileViewModelProfileIsBirthdaySet);
            ViewExtensionsKt.setViewVisible(this.firstIcon, androidxLifecycleLiveDataComStarbucksCnAccountMeProfileModelCustomerProfileViewModelProfileIsBirthdaySet);
            ViewExtensionsKt.setViewVisible(this.firstArrow, birthdaySet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
