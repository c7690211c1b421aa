/*
 * Abstract data-binding base that holds one text view, one image view and a public view-model
 * field, and leaves setViewModel for a concrete subclass to implement.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.ui.meal.CalleVioFoodListViewModel;

public abstract class CalleVioFoodListBinding3 extends ViewDataBinding {

    // Nullable Fields
    public CalleVioFoodListViewModel viewModel;

    // Non Nullable Fields
    @NonNull
    public final AppCompatTextView  textView;
    @NonNull
    public final ImageView  imageView;

    public CalleVioFoodListBinding3(Object o, View view, int count, AppCompatTextView  textView,
            ImageView imageView) {
        // The binding object, root view and count go straight to ViewDataBinding, and the two
        // views are then kept as final references.
        super(o, view, count);
        this.textView = textView;
        this.imageView = imageView;
    }
    public abstract void setViewModel(@Nullable CalleVioFoodListViewModel viewModel);
}
