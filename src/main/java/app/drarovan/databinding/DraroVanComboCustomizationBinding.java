/*
 * Abstract data binding for layout_combo_customization. It holds the layout's close image, item
 * list, divider and text views as final fields and declares two layout variables, an expanded flag
 * and a Promotion, set through abstract setters that a subclass implements. Instances come from
 * the static inflate overloads; the three-argument one only supplies the default component to the
 * four-argument one.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.model.Promotion;

abstract public class DraroVanComboCustomizationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final RecyclerView itemsRecycler;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    /**
     * Boxed Boolean, so the expanded variable can be null as well as true or false; setExpanded
     * accepts null too.
     */
    public Boolean mExpanded;
    public Promotion mPromotion;

    public DraroVanComboCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView closeImage, RecyclerView itemsRecycler
        , View dividerView, AppCompatTextView titleText, AppCompatTextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.itemsRecycler = itemsRecycler;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setPromotion(@Nullable Promotion promotion);

    @NonNull
    public static DraroVanComboCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraroVanComboCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout's binding must be a DraroVanComboCustomizationBinding subclass for this cast
        // to pass, or ClassCastException is thrown; with attachToRoot true the new view is added
        // to root.
        return (DraroVanComboCustomizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_combo_customization, root, attachToRoot, component);
    }

}
