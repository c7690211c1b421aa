/*
 * Holds the views of a promo card: the card, its background image and a title and subtitle text. A
 * concrete subclass passes them in once.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card with one ivBg and two text lines. It declares no bindable variables.
 */
public abstract class PromoCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card, AppCompatImageView ivBg, AppCompatTextView titleText,
        AppCompatTextView subtitleText) {
        // The titleText and subtitleText parameters share a type, so swapping them compiles but
        // exchanges the two lines on screen.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.ivBg = ivBg;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
