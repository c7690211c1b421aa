/*
 * Holds typed references to seven views of an item layout: two ConstraintLayouts, one image view
 * and four AppCompatTextViews. It declares no variables. SrkitItemBinding extends it and fills
 * these fields from the views it maps.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class SrkitItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final AppCompatTextView descriptionView;

    @NonNull
    public final SbuxImageView iconView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The parameter order differs from the field order, with titleView first, so callers must pass
     * views by parameter position. Each view is stored exactly as given.
     */
    public SrkitItemBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView titleView,
            ConstraintLayout buttonContainer,
            ConstraintLayout contentContainer,
            SbuxImageView iconView,
            AppCompatTextView descriptionView,
            AppCompatTextView priceView,
            AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.buttonContainer = buttonContainer;
        this.contentContainer = contentContainer;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
    }

}
