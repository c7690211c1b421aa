/*
 * Binding for a food item view: a name text, an icon image and a price text, plus a public
 * FoodModel field.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.data.model.FoodModel;

public abstract class FoodItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Public and mutable; this class declares no setter for it.
     */
    public FoodModel mFood;

    /**
     * nameText and priceText share a type and differ only by position, so swapping them compiles
     * but binds the wrong view.
     */
    public FoodItemBinding(Object _bindingComponent, View _root, int localFieldCount
            , AppCompatTextView nameText
            , AppCompatImageView iconImage
            , AppCompatTextView priceText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.priceText = priceText;
    }

}
