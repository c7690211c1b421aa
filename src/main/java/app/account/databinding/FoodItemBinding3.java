/*
 * Holds final references to a food item layout's container, image and name text views, plus a
 * FoodModel field, for a concrete binding subclass to fill and bind.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.data.model.FoodModel;

public abstract class FoodItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    /**
     * This is a plain public field with no setter here, so assigning it neither marks the binding
     * dirty nor requests a rebind.
     */
    public FoodModel foodModel;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The subclass supplies the views found in the inflated layout; _localFieldCount tells the
     * base class how many observable slots to track.
     */
    public FoodItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = constraintLayout;
        this.image = appCompatImageView;
        this.nameText = appCompatTextView;
    }
}
