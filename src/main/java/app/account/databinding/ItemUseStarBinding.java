/*
 * Declares typed references to the views of the star-redemption list item, an inflate path for
 * R.layout.account_item_use_star, and four bindable variables: food, text, checked and selected.
 * Each variable has an abstract setter and a getter that reads a protected field. The
 * three-argument inflate forwards to the four-argument one with the default component.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.FoodModel;

public abstract class ItemUseStarBinding extends ViewDataBinding {

    /**
     * The four variables are protected so a subclass setter can store them. Each stays null until
     * something assigns it.
     */
    protected FoodModel food;
    protected String text;
    /**
     * Boxed Boolean, so null is a third state besides true and false.
     */
    protected Boolean checked;
    protected Boolean selected;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    public final androidx.appcompat.widget.AppCompatImageView descriptionInfo;
    public final androidx.appcompat.widget.AppCompatImageView arrowView;
    public final com.jaldara.cn.baseui.image.SbuxImageView imageView;
    /**
     * Forwards with the default component. parent may be null when attachToParent is false.
     */
    @NonNull
    public static ItemUseStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from androidx.databinding.DataBindingUtil.i.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public final androidx.appcompat.widget.AppCompatButton redeem;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    /**
     * Takes the views in a different order from the field declarations. Each argument is matched
     * by name, so callers must follow this parameter order, not the field order.
     */
    public ItemUseStarBinding(Object component, View root, int index, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatImageView descriptionInfo, com.jaldara.cn.baseui.image.SbuxImageView imageView, androidx.appcompat.widget.AppCompatButton redeem, androidx.constraintlayout.widget.ConstraintLayout layout, androidx.appcompat.widget.AppCompatImageView arrowView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView valueView) {
        super(component, root, index);
        this.titleView = titleView;
        this.descriptionInfo = descriptionInfo;
        this.imageView = imageView;
        this.redeem = redeem;
        this.layout = layout;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @NonNull
    public static ItemUseStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal returns the binding for this layout rather than a bare View.
        return inflateInternal(inflater, R.layout.account_item_use_star, parent, attachToParent, component);
    }

    public abstract void setText(@Nullable String text);

    /**
     * Returns the stored field as-is, with no default, so callers must handle null.
     */
    @Nullable
    public String getText() {
        return text;
    }
    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * May be null, which is distinct from false.
     */
    @Nullable
    public Boolean getSelected() {
        return selected;
    }
    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return checked;
    }
    public abstract void setFood(@Nullable FoodModel food);

    /**
     * Returns the last stored model, or null.
     */
    @Nullable
    public FoodModel getFood() {
        return food;
    }
}
