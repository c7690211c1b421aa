/*
 * Keeps typed references to six text views and two dividers of one layout, filled once by the
 * constructor. It declares no bound variable, so text reaches these views only through direct
 * calls on the fields.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final View dividerTwo;

    /**
     * The arguments follow field order: four texts, the first divider, two texts, then the second
     * divider. Most arguments share the AppCompatTextView type, so two swapped arguments still
     * compile but wire the wrong views.
     */
    public ContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
        AppCompatTextView textFour, View dividerOne, AppCompatTextView textFive,
        AppCompatTextView textSix, View dividerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.dividerOne = dividerOne;
        this.textFive = textFive;
        this.textSix = textSix;
        this.dividerTwo = dividerTwo;
    }
}
