/*
 * Holds an image, a list and three text views from a layout, with no data variables and no inflate
 * helper, so an instance comes only through a subclass constructor.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView middleText;
    @NonNull
    public final TextView bottomText;

    /**
     * Passes the root and field count to ViewDataBinding, then stores each view in the field of
     * the same name.
     */
    public ImageListBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView imageView, RecyclerView listView, TextView topText, TextView middleText,
        TextView bottomText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.listView = listView;
        this.topText = topText;
        this.middleText = middleText;
        this.bottomText = bottomText;
    }
}
