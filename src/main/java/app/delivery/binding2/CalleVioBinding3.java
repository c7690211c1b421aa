package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.ui.meal.CalleVioViewModel;

/**
 * Holds the title and icon views. The calleVioViewModel field is set only through the abstract
 * setter that a subclass implements.
 */
public abstract class CalleVioBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    // variables
    public CalleVioViewModel calleVioViewModel;

    public CalleVioBinding3(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }


    /**
     * An implementation is expected to store the value and schedule a rebind.
     */
    public abstract void setCalleVioViewModel(@Nullable CalleVioViewModel viewModel);
}
