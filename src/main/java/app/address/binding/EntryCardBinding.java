/*
 * Declares the views of an entry card layout: a background image, a bubble label, the card itself,
 * and title and subtitle texts. It also holds the EntryCardRepresentation that these views show,
 * which subclasses store through setRepresentation and read when binding.
 */
package app.address.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.dynamic.ui.widget.pool.EntryCardRepresentation;

public abstract class EntryCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backgroundView;
    @NonNull
    public final TextView bubbleText;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Read by the subclass at bind time and at click time. It is null until setRepresentation is
     * called, and getRepresentation returns that null too.
     */
    public EntryCardRepresentation mRepresentation;

    public EntryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backgroundView
        , TextView bubbleText
        , CardView card
        , TextView subTitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.bubbleText = bubbleText;
        this.card = card;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }

    public abstract void setRepresentation(@Nullable EntryCardRepresentation representation);

    @Nullable
    public EntryCardRepresentation getRepresentation() {
        return mRepresentation;
    }
}
