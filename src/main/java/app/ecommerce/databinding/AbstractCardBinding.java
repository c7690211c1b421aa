package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Root layout plus two icons and three text views, all final fields set once by the subclass
 * constructor.
 */
public abstract class AbstractCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Argument order is icon, title, tvTitle, unlike the field order, so the first text view
     * passed becomes title.
     */
    public AbstractCardBinding(Object obj, View view, int i, AppCompatImageView ivBg, AppCompatTextView tvSubtitle, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.icon = ivBg;
        this.title = tvSubtitle;
        this.tvTitle = appCompatTextView2;
    }
}
