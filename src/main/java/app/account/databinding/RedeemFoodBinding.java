/*
 * Concrete binding for a redeemable food item. It maps the inflated view tree onto views inherited
 * from ItemUseStarBinding plus its own root layout and redeem button, and copies four variables
 * onto them: food, selected, text and checked. Each setter stores its value, ORs in a dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the bits and refreshes only
 * the views whose masks match. The constructor ends with invalidateAll so that the first pass
 * binds everything. The flags are guarded by synchronizing on the instance.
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

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.FoodModel;
import com.jaldara.cn.baseui.image.SbuxImageView;
import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.image.ImageExtensionsKt;

public class RedeemFoodBinding extends ItemUseStarBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps ids of untagged views to their slots in the bindings array: star_icon to 7,
     * redeem_layout to 8 and description_info to 9. The remaining slots are found through binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton redeemButton;

    // Dirty bits: 0x1 food, 0x2 selected, 0x4 text, 0x8 checked, 0x10 full rebind.
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.star_icon, 7);
        viewsWithIds.put(R.id.redeem_layout, 8);
        viewsWithIds.put(R.id.description_info, 9);
    }

    public RedeemFoodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array gets ten slots, indexes 0 to 9, which matches the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public RedeemFoodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which agrees with
        // onFieldChange returning false. The slot order passed up must match the parameter order
        // of ItemUseStarBinding's constructor.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (SbuxImageView) bindings[1]
                , (AppCompatButton) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the binding tags that mapBindings read to find these views, so the tag is free
        // again for other uses.
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redeemButton = (AppCompatButton) bindings[4];
        this.redeemButton.setTag(null);
        this.redeem.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root view finds
        // this instance.
        setRootTag(root);

        // Sets the full-rebind bit, so the first executeBindings passes every mask even while all
        // four variables are still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x10 overlaps every mask tested in executeBindings,
            // so any single bits still pending would add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Each known BR id casts its value to the matching type, so a value of the wrong type
        // throws ClassCastException. An unknown id returns false so the caller can tell the
        // variable was not handled here.
        if (BR.food == variableId) {
            setFood((FoodModel) value);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) value);
        } else if (BR.text == variableId) {
            setText((String) value);
        } else if (BR.checked == variableId) {
            setChecked((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFood(@Nullable FoodModel Food) {
        // The field is written before the lock is taken. If this runs after executeBindings has
        // taken its snapshot, the bit set here survives and the next pass picks the new value up.
        this.food = Food;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property-change listeners. requestRebind schedules
        // executeBindings rather than running it at once, so several setters in a row share one
        // pass.
        notifyPropertyChanged(BR.food);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Bit 0x2 feeds the 0x12 mask in executeBindings, which controls the text sizes and max
        // lines.
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        // Bit 0x4 feeds the 0x14 mask, which writes this text to both redeem views.
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Bit 0x8 feeds the 0x18 mask, which decides which of the two redeem views gets true.
        this.checked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodModel food = this.food;
        String title = this.text;
        Boolean checked = this.checked;
        Boolean selected = this.selected;
        int resColor = 0;
        String simpleText = null;
        float textSize = 0;
        float titleSize = 0;
        boolean invisibility = false;
        boolean visible = false;
        int maxLines = 0;
        String image = null;
        String price = null;
        String description = null;

        // The 0x11 mask matches a food change or a full rebind. A null food leaves all four
        // strings null, and those nulls are then passed to the text and image setters below.
        if ((dirtyFlags & 0x11L) != 0) {
            if (food != null) {
                simpleText = food.getStar();
                description = food.getDesc();
                image = food.getImageLarge();
                price = food.getTitle();
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null selected into false, so an unset value gets the unselected
            // sizes and line count.
            boolean isSelectedButton = ViewDataBinding.safeUnbox(selected);

            if ((dirtyFlags & 0x12L) != 0) {
                if (isSelectedButton) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Worked case: setSelected(true) sets 0x2. Since 0x2 & 0x12 is nonzero, valueView gets
            // the big size and one line, and redeemButton gets the middle size. Since 0x2 & 0x11
            // is 0, the food texts are left untouched. A false value gives small sizes and three
            // lines instead.
            float textSizeTitle = isSelectedButton ? this.valueView.getResources().getDimension(R.dimen.account_text_size_big)
                    : this.valueView.getResources().getDimension(R.dimen.account_text_size_small);
            maxLines = isSelectedButton ? 1 : 3;
            textSize = isSelectedButton ? this.redeemButton.getResources().getDimension(R.dimen.account_text_size_middle)
                    : this.redeemButton.getResources().getDimension(R.dimen.account_text_size_small);
            titleSize = textSizeTitle;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The colour resource never changes, so it is applied only on a full rebind.
            resColor = R.color.transparent;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // A null checked unboxes to false, so visible is false and invisibility is true.
            visible = ViewDataBinding.safeUnbox(checked);
            invisibility = ViewDataBinding.safeUnbox(!visible);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The description goes to titleView, the star text to subtitleView and the food title
            // to valueView.
            TextViewBindingAdapter.setText(this.titleView, description);
            ImageExtensionsKt.bindImage(this.imageView, image, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, simpleText);
            TextViewBindingAdapter.setText(this.valueView, price);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The colour is set only when the full-rebind bit is present, which happens at
            // construction and after any later invalidateAll.
            this.imageView.setBackgroundColorWhenError(resColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both views show the same text. The 0x14 mask matches setText or a full rebind.
            TextViewBindingAdapter.setText(this.redeemButton, title);
            TextViewBindingAdapter.setText(this.redeem, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // redeem receives checked and redeemButton receives its negation, so the two views
            // always get opposite values.
            ViewExtensionsKt.setViewVisible(this.redeemButton, invisibility);
            ViewExtensionsKt.setViewVisible(this.redeem, visible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // getDimension already returns pixels, and TextViewBindingAdapter.setTextSize applies
            // its value as a pixel size, so no unit conversion is needed here.
            TextViewBindingAdapter.setTextSize(this.redeemButton, textSize);
            this.valueView.setMaxLines(maxLines);
            TextViewBindingAdapter.setTextSize(this.valueView, titleSize);
        }
    }

}
