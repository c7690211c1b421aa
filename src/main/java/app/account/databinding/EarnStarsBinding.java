/*
 * Maps the inflated view tree of the earn-stars layout into the parent's typed view fields and
 * pushes an enabled flag and an EarnStarsModel into those views. Setters and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears the bits
 * under the lock, then recomputes and applies only the groups whose masks match. Neither variable
 * is observed, so changes made inside the model show up only after another setter call or
 * invalidateAll.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.account.R;

public class EarnStarsBinding extends EarnStarsItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 9, after the tagged
        // slots 0 to 6. The constructor reads them back from those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.rule, 8);
        sViewsWithIds.put(R.id.another_rule, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout43;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView partnerList;

    public EarnStarsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 10 slots, indexes 0 to 9. The
        // array constructor unpacks that array by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EarnStarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is watched, which is why onFieldChange
        // returns false. Each slot is cast to the type the parent expects, so a view that moves to
        // another index fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        // Clears the tags that mapping relied on, so these views keep no binding markers.
        this.titleTv.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout43 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout43.setTag(null);
        this.partnerList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.partnerList.setTag(null);
        this.valueTv.setTag(null);
        this.linkText.setTag(null);
        this.descTv.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. Because 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, one
                // pass recomputes the enabled group and the model group. It also runs the
                // error-background step, which tests 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit is a change that executeBindings has not yet applied. The read takes the
        // same lock as the writers, so it never sees a half-written long.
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
        if (BR.enabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.earnStarsModel == variableId) {
            setEarnStarsModel((com.jaldara.cn.account.revamp.member.data.model.EarnStarsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean Enabled) {
        // The field is written before bit 0x1 is set under the lock. Any executeBindings that then
        // sees the bit reads the new value.
        this.mIsEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        // Several setter calls in a row are therefore applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setEarnStarsModel(@Nullable com.jaldara.cn.account.revamp.member.data.model.EarnStarsModel EarnStarsModel) {
        // Same pattern as setIsEnabled, with bit 0x2 selecting the model group.
        this.mEarnStarsModel = EarnStarsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.earnStarsModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing together under the lock means a setter that runs afterwards sets
        // fresh bits and triggers another pass. Its change is never lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mIsEnabled;
        android.graphics.drawable.Drawable valueTvValueTvAndroidBackgroundValueTvContextContextColorsGetDrawableR_drawable_account_earn_star_btn_bgCh = null;
        java.lang.String picture = null;
        java.lang.String commonTabModelTitle = null;
        java.lang.String buttonText = null;
        boolean partnersNull = false;
        boolean enabledAndroidDatabindingSafeUnboxEnabled = false;
        int buttonBackgroundAndroidColorTransparentAndroidColorTransparent = 0;
        com.jaldara.cn.account.revamp.member.data.model.CommonTabModel commonTabModel = null;
        com.jaldara.cn.account.revamp.member.data.model.EarnStarsModel earnStarsModel = this.mEarnStarsModel;
        java.util.List<com.jaldara.cn.account.revamp.member.data.model.Partner> earnStarsModelPartners = null;
        java.lang.String description = null;
        boolean partnersNullViewVisibleViewGONE = false;

        // Mask 0x5 matches when enabled changed (0x1) or on a full pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // read android.databinding.safeUnbox(enabled)
                enabledAndroidDatabindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                if ((dirtyFlags & 0x5L) != 0) {
                    // Records the branch taken: 0x10 for true, 0x8 for false.
                    dirtyFlags |= (enabledAndroidDatabindingSafeUnboxEnabled) ? (0x10L) : (0x8L);
                }


                // true gives the _ch background and false or null gives the _en one. Both are
                // loaded with valueTv's own context, so its theme applies.
                if (enabledAndroidDatabindingSafeUnboxEnabled) {
                    // read AppCompatResources.getDrawable(valueTv.getContext(), R.drawable.account_earn_star_btn_bg_ch)
                    valueTvValueTvAndroidBackgroundValueTvContextContextColorsGetDrawableR_drawable_account_earn_star_btn_bgCh = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.valueTv.getContext(), R.drawable.account_earn_star_btn_bg_ch);
                }
                else {
                    // read AppCompatResources.getDrawable(valueTv.getContext(), R.drawable.account_earn_star_btn_bg_en)
                    valueTvValueTvAndroidBackgroundValueTvContextContextColorsGetDrawableR_drawable_account_earn_star_btn_bgCh = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.valueTv.getContext(), R.drawable.account_earn_star_btn_bg_en);
                }
        }

        // Mask 0x6 matches when the model changed (0x2) or on a full pass. With a null model,
        // every value below stays null or false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (earnStarsModel != null) {
                    // read earnStarsModel.getPicture()
                    picture = earnStarsModel.getPicture();
                    // read earnStarsModel.getButtonText()
                    buttonText = earnStarsModel.getButtonText();
                    // read earnStarsModel.partners
                    earnStarsModelPartners = earnStarsModel.getPartners();
                    // read earnStarsModel.getCommonTabModel()
                    commonTabModel = earnStarsModel.getCommonTabModel();
                    // read earnStarsModel.description
                    description = earnStarsModel.getDescription();
                }
                // isEmpty is called only on a non-null list, so a null list leaves partnersNull
                // false.
                if (earnStarsModelPartners != null) {
                    // read earnStarsModel.partners.isEmpty()
                    partnersNull = earnStarsModelPartners.isEmpty();
                }
                if (commonTabModel != null) {
                    // read earnStarsModel.getCommonTabModel().getTitle()
                    commonTabModelTitle = commonTabModel.getTitle();
                }
                // Inverts the emptiness test. For example, partners = [] gives partnersNull true
                // and the list hidden. partners = null gives partnersNull false and the list
                // visible. Only a non-null empty list hides it.
                if(partnersNull) {
                        partnersNullViewVisibleViewGONE = false;
                }
                else {
                        partnersNullViewVisibleViewGONE = true;
                }
        }
        // On a full pass this picks the transparent color resource id, otherwise 0. The value is
        // applied only under that same bit below.
        buttonBackgroundAndroidColorTransparentAndroidColorTransparent = ((dirtyFlags & 0x4L) != 0) ? (R.color.transparent) : (0);
        if ((dirtyFlags & 0x6L) != 0) {

            // The same commonTabModel is bound to both titleTv and valueTv through bindTabText.
            // Its plain title string goes to descTv further down.
            app.member.binding.CardViewBinding.bindTabText(this.titleTv, commonTabModel);
            app.image.ImageExtensionsKt.bindImage(this.iconImage, picture, null, null);
            // Visibility and list data both come from the same model snapshot taken above.
            app.blur.ViewExtensionsKt.setViewVisible(this.partnerList, partnersNullViewVisibleViewGONE);
            app.member.binding.MemberListBinding.bindPartners(this.partnerList, earnStarsModelPartners);
            app.member.binding.CardViewBinding.bindTabText(this.valueTv, commonTabModel);
            // linkText receives the description as its text and the button text as its link text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, description);
            this.linkText.setLinkText(buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, commonTabModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This passes a color resource id, not a color value. It runs only when bit 0x4 is
            // set, and here only invalidateAll sets that bit.
            this.iconImage.setBackgroundColorWhenError(buttonBackgroundAndroidColorTransparentAndroidColorTransparent);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // valueTv's background changes only when enabled changed or on a full pass. A model
            // change alone leaves it as it was.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.valueTv, valueTvValueTvAndroidBackgroundValueTvContextContextColorsGetDrawableR_drawable_account_earn_star_btn_bgCh);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): earnStarsModel
        flag 2 (0x4L): null
        flag 3 (0x8L): enabled ? @drawable/account_earn_star_btn_bg_ch : @drawable/account_earn_star_btn_bg_en (false)
        flag 4 (0x10L): enabled ? @drawable/account_earn_star_btn_bg_ch : @drawable/account_earn_star_btn_bg_en (true)
    flag mapping end*/
}
