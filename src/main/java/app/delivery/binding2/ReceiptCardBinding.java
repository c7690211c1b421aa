/*
 * Holds the five views of a receipt card: a title, icon, subtitle and value inside a card layout.
 * Constructor arguments arrive as title, layout, icon, subtitle and value.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView valueText;

    public ReceiptCardBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        // The two plain TextViews map by position: textView fills subtitleText and textView2 fills
        // valueText, so swapping them still compiles but shows text in the wrong place.
        this.titleText = appCompatTextView;
        this.cardLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.subtitleText = textView;
        this.valueText = textView2;
    }

}
