/*
 * Holds a name and an address text, the nameLayout that groups them, and an image view named
 * tvLocation. All four views are passed in once through the constructor, and no bindable variables
 * are declared.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView address;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final AppCompatImageView tvLocation;

    public TextPairCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView address, AppCompatTextView name, ConstraintLayout nameLayout,
        AppCompatImageView tvLocation) {
        // The address and name parameters share a type, so swapping the arguments compiles but
        // exchanges the two texts.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.name = name;
        this.nameLayout = nameLayout;
        this.tvLocation = tvLocation;
    }
}
