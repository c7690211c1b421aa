/*
 * Binds one star-points row from three string variables: a description, a points value (variable
 * id points, setter setTitle) and a caption that picks the row's style. Each setter stores its
 * string, sets its own dirty bit and schedules a pass. executeBindings snapshots the bits and
 * refreshes only the view properties whose inputs changed. The caption is compared with the TITLE,
 * BASE and BONUS values of StarCategory. The match sets the text colors, the star drawable,
 * whether the star and points are shown, and whether the points get a leading plus sign.
 */
package app.drarovan.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.star.model.StarCategory;

import com.jaldara.cn.drarovan.R;

public class RewardPointsBinding extends StarDescriptionBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * No view is found by id, and every slot in the four-slot array is driven by an expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // ID for executeBinding
    // 1| description
    // 2| title
    // 4| caption
    // 8| executeAll
    public long mDirtyFlags = -1L;

    public RewardPointsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RewardPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The title, icon and description views all carry expressions, so each one's mapping tag
        // is cleared.
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starIcon.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.points == variableId) {
            // The points variable is routed to setTitle and stored as mTitle.
            setTitle((String) variable);
        }
        else if (BR.caption == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.points);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = this.mDescription;
        String title = this.mTitle;
        String caption = this.mCaption;
        // Only bits 0x4 (caption) and 0x8 (executeAll) affect style, so the category values are
        // looked up only when one of them is set.
        long captionFlags = dirtyFlags & 0xcL;
        String titleValue;
        String baseValue;
        if (captionFlags != 0) {
            titleValue = StarCategory.TITLE.getValue();
            baseValue = StarCategory.BASE.getValue();
        } else {
            titleValue = null;
            baseValue = null;
        }
        int titleViewTextColor;
        boolean starVisible;
        Drawable starIconDrawable;
        boolean isBonus;
        int descViewTextColor;
        // Mask 0xe covers title, caption and executeAll. A title change alone still needs isBonus
        // to decide on the plus sign, even though the style values are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            String bonusValue = StarCategory.BONUS.getValue();
            if (captionFlags != 0) {
                boolean isTitle;
                boolean isBase;
                // A null caption matches no category. The row then gets primary colors, a visible
                // star and points, and the award star drawable.
                if (caption != null) {
                    isTitle = caption.equals(titleValue);
                    isBase = caption.equals(baseValue);
                } else {
                    isTitle = false;
                    isBase = false;
                }
                if (captionFlags != 0) {
                    // These branch bits are recorded only in the local copy. Of them, only 0x200
                    // is read again, by the plus-sign step.
                    dirtyFlags |= isTitle ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= isBase ? 0x800L : 0x400L;
                }
                titleViewTextColor = ViewDataBinding.getColorFromResource(titleView,
                        isTitle ? R.color.appres_tertiary_label_color : R.color.appres_primary_label_color);
                // the star icon and the points are hidden for a title row
                starVisible = !isTitle;
                Context context;
                int starDrawableRes;
                // BASE rows use the filled gold star. Every other caption, including BONUS and
                // TITLE, uses the award gold star.
                if (isBase) {
                    context = this.starIcon.getContext();
                    starDrawableRes = R.drawable.baseui_icon_star_fill_gold;
                } else {
                    context = this.starIcon.getContext();
                    starDrawableRes = R.drawable.baseui_icon_star_award_gold;
                }
                starIconDrawable = AppCompatResources.getDrawable(context, starDrawableRes);
            } else {
                titleViewTextColor = 0;
                starVisible = false;
                starIconDrawable = null;
            }
            if (caption != null) {
                isBonus = caption.equals(bonusValue);
            } else {
                isBonus = false;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isBonus ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (isBonus) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Bonus rows color the points in rewards gold. The color is computed only when the
            // style bits are set, which matches the step that applies it.
            descViewTextColor = (dirtyFlags & 0xcL) != 0
                    ? ViewDataBinding.getColorFromResource(descView, isBonus ? R.color.appres_rewards_gold : R.color.appres_primary_label_color)
                    : 0;
        } else {
            isBonus = false;
            titleViewTextColor = 0;
            descViewTextColor = 0;
            starVisible = false;
            starIconDrawable = null;
        }
        // Bit 0x200 is set above only when the caption equals BONUS. For a bonus row with points
        // "5" the points text becomes "+5", and for any other row this value is null.
        String descViewTextPlus = (0x300L & dirtyFlags) != 0 && (dirtyFlags & 0x200L) != 0 ? "+" + title : null;
        long titleFlags = 0xeL & dirtyFlags;
        // Non-bonus rows keep the raw points string. When none of the title, caption or executeAll
        // bits is set, the points text is not written at all.
        if (titleFlags != 0) {
            if (isBonus) {
                title = descViewTextPlus;
            }
        } else {
            title = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The description string goes into titleView and is refreshed on its own bit 0x1 or on
            // executeAll.
            TextViewBindingAdapter.setText(this.titleView, description);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setTextColor(titleViewTextColor);
            // starVisible drives both the star icon and the points view, so a TITLE row hides
            // both.
            ViewExtensionsKt.setViewVisible(this.starIcon, starVisible);
            ViewExtensionsKt.loadImage(this.starIcon, starIconDrawable, null, 0);
            this.descView.setTextColor(descViewTextColor);
            ViewExtensionsKt.setViewVisible(this.descView, starVisible);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.descView, title);
        }
    }
}
