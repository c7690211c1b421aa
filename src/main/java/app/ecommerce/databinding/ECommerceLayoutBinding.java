/*
 * Keeps final references to a header include, a constraint container, an image and a title text
 * view, each assigned once in the constructor from views a subclass passes in.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds an included header binding plus a container, ivCup and title views.
 */
public abstract class ECommerceLayoutBinding extends ViewDataBinding {

    /**
     * The header is an IconTextBinding rather than a view, so its own views and variables are
     * reached through that binding object.
     */
    @NonNull
    public final IconTextBinding header;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCup;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    public ECommerceLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , IconTextBinding header
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView ivCup
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.container = container;
        this.ivCup = ivCup;
        this.title = title;
    }

}
