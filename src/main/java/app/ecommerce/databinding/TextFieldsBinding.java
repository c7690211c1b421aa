/*
 * Holds an image view and two text views, plus three public fields: titleText, subtitleText and a
 * boxed Boolean selected. These fields have no setters or getters here and start as null, so
 * unboxing selected before it is set throws.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {
    public String titleText;
    public String subtitleText;
    public Boolean selected;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView textView2;
    public TextFieldsBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
